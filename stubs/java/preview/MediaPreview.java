// Replaces the unserved image zoom library's builder (a view registered for pinch-zoom preview
// with a tap callback): here the registered view only reports taps to the listener.
package preview;

import android.app.Activity;
import android.view.View;

public final class MediaPreview {

    private MediaPreview() {
    }

    public static final class Builder {
        public final Activity activity;
        public View targetView;
        public View.OnClickListener listener;
        private boolean registered;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /** Checks that the builder may still take a target. */
        public void applyTarget() {
            checkNotRegistered();
        }

        /** Checks that the builder may still take a listener. */
        public void prepareListener() {
            checkNotRegistered();
        }

        /** Registers the target view: a tap on it is handed to the listener. */
        public void build() {
            checkNotRegistered();
            if (targetView == null) {
                throw new IllegalArgumentException("Target view must not be null");
            }
            registered = true;
            final View.OnClickListener tapListener = listener;
            targetView.setOnClickListener(view -> {
                if (tapListener != null) {
                    tapListener.onClick(view);
                }
            });
        }

        private void checkNotRegistered() {
            if (registered) {
                throw new IllegalStateException("Builder already registered");
            }
        }
    }
}
