/*
 * Animator listener that, when an animation finishes, calls the bar's e method with the event
 * value it was built with.
 */
package app.snackbar2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarDismissListener extends AnimatorListenerAdapter {

    public final BaseTransientBottomBar bar;

    public final int event;

    public SnackbarDismissListener(BaseTransientBottomBar bar, int event) {
        this.bar = bar;
        this.event = event;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        bar.e(event);
    }
}
