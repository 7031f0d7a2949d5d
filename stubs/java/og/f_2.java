// Replaces an image zoom library that is not served (obfuscated as og.f_2, its builder og.f_2.a_2),
// used by GameCommentAdapter on the answer's media image. Only what the caller uses: the builder
// takes the target view (d) and the tap listener (e), and c() registers the tap on the target.
// The pinch zoom itself is not reproduced, so the builder's zoom options a() and b() change nothing.
package og;

import android.app.Activity;
import android.view.View;

public final class f_2 {

    public static final class a_2 {
        public final Activity activity;
        /** The view the gestures are read on. */
        public View d;
        /** Called on a tap of the target. */
        public View.OnClickListener e;

        public a_2(Activity activity) {
            this.activity = activity;
        }

        public a_2 a() {
            return this;
        }

        public a_2 b() {
            return this;
        }

        /** Registers the tap listener on the target view. */
        public void c() {
            if (d != null) {
                d.setOnClickListener(e);
            }
        }
    }
}
