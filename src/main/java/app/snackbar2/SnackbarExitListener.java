/*
 * Animator listener that calls b on the bar's d field when the animation starts. When the
 * animation ends, it calls the bar's e method with the stored event value.
 */
package app.snackbar2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarExitListener extends AnimatorListenerAdapter {

    public final BaseTransientBottomBar bar;

    public final int event;

    public SnackbarExitListener(BaseTransientBottomBar bar, int event) {
        this.bar = bar;
        this.event = event;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        bar.d.b();
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        bar.e(event);
    }
}
