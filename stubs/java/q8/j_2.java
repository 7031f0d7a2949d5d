// Replaces ExoPlayer's video frame release helper as the app's build named it (q8.j_2; its display
// listener is private in exoplayer-core): only the vsync fields and the display listener its users
// touch.
package q8;

import android.view.Display;

public class j_2 {
    /** Vsync period in nanoseconds, or C.TIME_UNSET. */
    public long k = -9223372036854775807L;
    /** Vsync offset in nanoseconds, or C.TIME_UNSET. */
    public long l = -9223372036854775807L;

    public static final class b_2 {
        /** Told when the default display changes. */
        public interface a_2 {
            void c(Display display);
        }
    }
}
