/*
 * Supplies one dashboard page per entry in tabTitles, choosing each page's fragment by position
 * and by the host activity's games mode.
 */
package app.mood.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.activity.observer.ActivityFragment
import app.activity.observer.PlayGamesFragment3
import app.games.dashboard.CreateQuestionFragment
import app.games.dashboard.PlayGamesFragment2
import com.zenrevel.android.activity.ui.DashboardActivity
import com.zenrevel.android.activity.ui.dashboard.DashboardFragment

class DashboardTabPagerAdapter(private val fragment: DashboardFragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount() = DashboardFragment.tabTitles.size

    override fun createFragment(position: Int): Fragment {
        // The cast throws unless hostContext is a DashboardActivity, and games mode is read again
        // for each page created.
        val activity = fragment.hostContext as DashboardActivity
        // Positions 1 and 2 get plain new fragments; position 0 and any position past 2 get a
        // PlayGamesFragment2 from the games or observer package, built with the link user id and
        // type.
        return when (position) {
            1 -> if (activity.isGamesMode()) CreateQuestionFragment() else PlayGamesFragment3()
            2 -> if (activity.isGamesMode()) PlayGamesFragment2() else ActivityFragment()
            else -> if (activity.isGamesMode()) PlayGamesFragment2.newInstance(fragment.linkUserId, fragment.linkType) else app.activity.observer.PlayGamesFragment2.newInstance(fragment.linkUserId, fragment.linkType)
        }
    }
}
