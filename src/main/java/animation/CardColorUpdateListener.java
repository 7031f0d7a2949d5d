package animation;

import android.animation.ValueAnimator;

import com.google.android.material.card.MaterialCardView;

/**
 * Writes each animated value of a colour animator (ARGB evaluator, Integer values) as the
 * card's background colour. mode is the dispatch number given by the caller.
 */
public final class CardColorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final MaterialCardView cardView;
    public final int mode;

    public CardColorUpdateListener(MaterialCardView cardView, int mode) {
        this.cardView = cardView;
        this.mode = mode;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.cardView.setCardBackgroundColor(((Integer) valueAnimator.getAnimatedValue()).intValue());
    }
}
