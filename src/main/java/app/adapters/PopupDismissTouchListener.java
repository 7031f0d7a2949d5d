/*
 * Closes a given PopupWindow when a touch lands outside it, and never consumes the event.
 */
package app.adapters;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

public final class PopupDismissTouchListener implements View.OnTouchListener {
    public final PopupWindow popupWindow;

    public PopupDismissTouchListener(final PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        final PopupWindow window = popupWindow;
        // 4 is MotionEvent.ACTION_OUTSIDE
        if (motionEvent.getAction() == 4) {
            window.dismiss();
        }
        // Returning false leaves the touch unconsumed, so other handlers still receive it.
        return false;
    }
}
