// Replaces ExoPlayer's progressive media period as the app's build named it
// (com.google.android.exoplayer2.source.n_2): only the released flag (M) and the period callback
// (r, whose i asks to continue loading) that the app's deferred action reads.
package com.google.android.exoplayer2.source;

public class n_2 {
    /** Whether the period has been released. */
    public boolean M;
    /** The period's callback; null until the period is prepared. */
    public a_2 r;

    /** The period's callback. */
    public interface a_2 {
        /** The period asks to be given the chance to continue loading. */
        void i(n_2 period);
    }
}
