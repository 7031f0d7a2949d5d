/*
 * Keeps a scrolling parent from taking over a view's touches during a gesture and lets it
 * intercept again when the finger lifts; one shared INSTANCE serves every view.
 */
package app.actionsheet;

import android.view.MotionEvent;
import android.view.View;

import com.zenrevel.android.activity.ui.bottomsheet.ActionBottomDialogFragment;

public final class ParentTouchListener implements View.OnTouchListener {
    public static final ParentTouchListener INSTANCE = new ParentTouchListener();

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = ActionBottomDialogFragment.INITIAL_VALUE;
        view.getParent().requestDisallowInterceptTouchEvent(true);
        // Masking with 255 keeps only the action bits, and 1 is ACTION_UP. Returning false still
        // lets the view handle the event.
        if ((motionEvent.getAction() & 255) == 1) {
            view.getParent().requestDisallowInterceptTouchEvent(false);
        }
        return false;
    }
}
