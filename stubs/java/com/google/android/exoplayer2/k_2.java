// Replaces ExoPlayer's player implementation as the app's build named it
// (com.google.android.exoplayer2.k_2): only the fields and the static check its users read.
package com.google.android.exoplayer2;

import u6.z_2;

public class k_2 {
    /** The current value handed to listeners. */
    public Object B;
    /** The current state handed to listeners. */
    public Object C;

    /** Playing means ready, asked to play and not suppressed. */
    public static boolean n0(z_2 info) {
        return info.e == Player.STATE_READY && info.l && info.m == Player.PLAYBACK_SUPPRESSION_REASON_NONE;
    }
}
