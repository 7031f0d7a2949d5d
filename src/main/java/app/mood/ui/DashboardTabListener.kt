/*
 * Restyles dashboard tabs as selection changes, passing 1 to customizeTabView for the newly
 * selected tab and 0 for the tab left behind; reselecting a tab does nothing.
 */
package app.mood.ui

import com.google.android.material.tabs.TabLayout
import com.zenrevel.android.activity.ui.dashboard.DashboardFragment

class DashboardTabListener(private val fragment: DashboardFragment) : TabLayout.OnTabSelectedListener {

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
