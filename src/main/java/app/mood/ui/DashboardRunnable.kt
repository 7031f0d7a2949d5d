/*
 * Runs one of two dashboard UI actions, picked by mode: 0 moves the view pager to the host
 * activity's selected tab, and any other value restores the mood card's background.
 */
package app.mood.ui

import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.ui.DashboardActivity
import com.zenrevel.android.activity.ui.dashboard.DashboardFragment

class DashboardRunnable(private val fragment: DashboardFragment, private val mode: Int) : Runnable {
    override fun run() {
        when(mode) {
            0 -> fragment.binding.viewPager.currentItem = (fragment.hostContext as DashboardActivity).selectedTabPosition
            else -> {
                fragment.binding.cvMood.background = androidx.appcompat.content.res.AppCompatResources.getDrawable(fragment.binding.root.context, R.drawable.bg_cardview)
            }
        }
    }
}
