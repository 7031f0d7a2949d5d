/*
 * Copies each animation frame's value into a root layout's background color, choosing the binding
 * class by type. animatedValue is cast to Int, so the ValueAnimator must produce Int colors, such
 * as one built with ofArgb.
 */
package app.animation

import android.animation.ValueAnimator
import androidx.databinding.ViewDataBinding
import app.databinding.AudioItemBinding
import app.databinding.ProfileCardBinding

// Types 0 to 2 animate an AudioItemBinding, any other type a ProfileCardBinding
class BackgroundColorListener(
    private val viewHolder: ViewDataBinding,
    private val type: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        // A binding that does not match its type throws ClassCastException on the first update.
        when (type) {
            0 -> {
                (viewHolder as AudioItemBinding).rootLayout.setBackgroundColor(animator.animatedValue as Int)
            }
            1 -> {
                (viewHolder as AudioItemBinding).rootLayout.setBackgroundColor(animator.animatedValue as Int)
            }
            2 -> {
                (viewHolder as AudioItemBinding).rootLayout.setBackgroundColor(animator.animatedValue as Int)
            }
            else -> {
                (viewHolder as ProfileCardBinding).rootLayout.setBackgroundColor(animator.animatedValue as Int)
            }
        }
    }
}
