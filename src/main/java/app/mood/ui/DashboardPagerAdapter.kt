package app.mood.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.games.dashboard.PlayGamesFragment2
import com.zenrevel.android.activity.ui.dashboard.DashboardFragment

class DashboardPagerAdapter(private val fragment: DashboardFragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount() = DashboardFragment.defaultTabTitles.size

    /**
     * Every position gets a new PlayGamesFragment2 with the same link arguments. The page
     * count follows defaultTabTitles.
     */
    override fun createFragment(position: Int): Fragment = PlayGamesFragment2.newInstance(fragment.linkUserId, fragment.linkType)
}
