package app.mood.ui

import android.animation.Animator
import com.zenrevel.android.activity.ui.dashboard.DashboardFragment

class DashboardAnimatorListener(private val fragment: DashboardFragment) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        // The background reset is posted only when fragment.isAdded() is true. view!! throws if the
        // fragment has no view then.
        if (fragment.isAdded()) {
            fragment.view!!.post(DashboardRunnable(fragment, 1))
        }
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {}
}
