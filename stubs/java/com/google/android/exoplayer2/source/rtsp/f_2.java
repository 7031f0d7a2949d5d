// Replaces a class of ExoPlayer's RTSP module (com.google.android.exoplayer2:exoplayer-rtsp, not
// served): only its nested listener interface b_2, whose methods its users don't override.
package com.google.android.exoplayer2.source.rtsp;

public final class f_2 {
    public interface b_2 {
    }
}
