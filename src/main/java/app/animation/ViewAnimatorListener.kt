/*
 * Applies each animation frame's integer value as a background color to one view of a data-binding
 * layout. The type code given at construction chooses which view is colored.
 */
package app.animation

import android.animation.ValueAnimator
import androidx.databinding.ViewDataBinding
import app.databinding.AudioItemBinding
import app.databinding.CardPairBinding
import app.databinding.PostItemBaseBinding

// type 0 colors the audio item's root view, 1 the post card, anything else the pair card
class ViewAnimatorListener(private val binding: ViewDataBinding, private val type: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (type) {
            0 -> {
                val item = binding as AudioItemBinding
                // The animator must produce Int values, and the binding must match the type code;
                // otherwise the cast throws ClassCastException on the first frame.
                item.rootLayout.setBackgroundColor(valueAnimator.animatedValue as Int)
            }
            1 -> {
                val item = binding as PostItemBaseBinding
                item.cardView.setCardBackgroundColor(valueAnimator.animatedValue as Int)
            }
            else -> {
                val item = binding as CardPairBinding
                item.cardView.setCardBackgroundColor(valueAnimator.animatedValue as Int)
            }
        }
    }
}
