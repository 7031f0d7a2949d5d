/*
 * Animator listener that calls a on the bar's d field when the animation starts and the bar's f
 * method when it ends, so the two calls bracket the animation.
 */
package app.snackbar2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarShowListener extends AnimatorListenerAdapter {

    public final BaseTransientBottomBar bar;

    public SnackbarShowListener(BaseTransientBottomBar bar) {
        this.bar = bar;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        bar.d.a();
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        bar.f();
    }
}
