/*
 * Keeps tab styling in step with selection by calling customizeTabView with 1 for the tab just
 * selected and 0 for the one unselected, ignoring reselection.
 */
package app.mood.ui

import com.google.android.material.tabs.TabLayout
import com.zenrevel.android.activity.ui.dashboard.DashboardFragment

class DashboardTabSelectionListener(private val fragment: DashboardFragment) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab != null) {
            fragment.customizeTabView(tab, 1)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        fragment.customizeTabView(tab, 0)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
