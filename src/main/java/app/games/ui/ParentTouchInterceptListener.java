/*
 * Stops a view's parent from intercepting touch events while a gesture is in progress, then lets
 * it intercept again when the gesture ends. Returns false so the view still handles each event
 * itself.
 */
package app.games.ui;

import android.view.MotionEvent;
import android.view.View;

import com.zenrevel.android.activity.ui.games.fragments.PlayGroupMemberFragment;

public final class ParentTouchInterceptListener implements View.OnTouchListener {
    /**
     * The listener holds no state, so one shared instance serves every view.
     */
    public static final ParentTouchInterceptListener INSTANCE = new ParentTouchInterceptListener();

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = PlayGroupMemberFragment.INITIAL_POSITION;
        // Requested on every event, including the first one, so the parent cannot take over the
        // gesture partway through.
        view.getParent().requestDisallowInterceptTouchEvent(true);
        // Hand touch handling back to the parent once the gesture ends (ACTION_UP).
        if ((motionEvent.getAction() & 255) == 1) {
            view.getParent().requestDisallowInterceptTouchEvent(false);
            return false;
        }
        return false;
    }
}
