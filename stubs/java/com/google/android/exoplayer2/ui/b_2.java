// Replaces an ExoPlayer UI class as the app's build named it (com.google.android.exoplayer2.ui.b_2,
// not public under that name in exoplayer-ui): only the method its users call.
package com.google.android.exoplayer2.ui;

public interface b_2 {
    void m();
}
