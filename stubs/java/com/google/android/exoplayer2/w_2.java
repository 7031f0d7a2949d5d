// Replaces ExoPlayer's Player as the app's build named it (com.google.android.exoplayer2.w_2): only
// its listener (b_2) and event set (c_2), with the members the app's listener branches call under
// the build's names.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.util.FlagSet;

public interface w_2 {

    interface b_2 {
        /** Whether the player is now playing. */
        void l0(boolean isPlaying);

        /** The events of one round, all at once. */
        void H(c_2 events);

        /** The player error was cleared or set. */
        void Y();

        /** The state (metadata) changed. */
        void B(Object state);

        /** A value of the player changed. */
        void u(Object value);

        /** The rendering of the first frame or a discontinuity was seen. */
        void d();

        /** A value read from the playback state changed. */
        void s(Object value);
    }

    /** The set of events of one round. */
    final class c_2 {
        public final FlagSet flags;

        public c_2(FlagSet flags) {
            this.flags = flags;
        }

        public boolean contains(int event) {
            return flags.contains(event);
        }
    }
}
