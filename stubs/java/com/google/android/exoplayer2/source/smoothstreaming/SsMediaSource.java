// Replaces ExoPlayer's SmoothStreaming media source (exoplayer-smoothstreaming, not on the class
// path): only the manifest-loading step its users call, under the name the app's build gives it.
package com.google.android.exoplayer2.source.smoothstreaming;

public interface SsMediaSource {
    /** Starts loading the manifest. */
    void z();
}
