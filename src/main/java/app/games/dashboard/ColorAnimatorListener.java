/*
 * Applies each frame of a ValueAnimator as the background color of one view, chosen by mode: an
 * answer item's layout, a bare ConstraintLayout, or a profile footer for any other mode.
 */
package app.games.dashboard;

import android.animation.ValueAnimator;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.adapters.QuestionGamesAdapter;
import app.databinding.AnswerItemBaseBinding;
import app.databinding.BaseProfileBinding;
import app.games.ui.GameCommentAdapter;

public final class ColorAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final Object target;

    public ColorAnimatorListener(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // getAnimatedValue() must be an Integer color, such as one from ValueAnimator.ofArgb; any
        // other value throws ClassCastException.
        switch (this.mode) {
            case 0:
                ((AnswerItemBaseBinding) this.target).itemLayout.setBackgroundColor(((Integer) valueAnimator.getAnimatedValue()).intValue());
                return;
            case 1:
                ConstraintLayout constraintLayout = (ConstraintLayout) this.target;
                constraintLayout.setBackgroundColor(((Integer) valueAnimator.getAnimatedValue()).intValue());
                return;
            // Any mode other than 0 or 1 treats target as a BaseProfileBinding.
            default:
                BaseProfileBinding baseProfileBinding = (BaseProfileBinding) this.target;
                int commentViewType = GameCommentAdapter.VIEW_TYPE_ITEM;
                baseProfileBinding.footerLayout.setBackgroundColor(((Integer) valueAnimator.getAnimatedValue()).intValue());
                return;
        }
    }
}
