/*
 * Paints the holder's second card with each color a ValueAnimator produces; the animated value
 * must be an Int, or the cast throws.
 */
package app.mood.adapter

import android.animation.ValueAnimator
import app.databinding.CardViewsHolder

class CardColorListener(private val viewHolder: CardViewsHolder) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        viewHolder.secondCard.setCardBackgroundColor(animation.animatedValue as Int)
    }
}
