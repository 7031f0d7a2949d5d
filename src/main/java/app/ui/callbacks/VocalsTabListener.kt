/*
 * Passes tab changes to VocalsFragment.configureTab, with 1 for selected and 0 for unselected;
 * reselecting does nothing.
 */
package app.ui.callbacks

import com.google.android.material.tabs.TabLayout
import com.zenrevel.android.activity.ui.audio.fragments.VocalsFragment

class VocalsTabListener(val fragment: VocalsFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // A null tab throws here, whereas onTabSelected skips it.
        fragment.configureTab(tab!!, 0)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.run {
            fragment.configureTab(tab, 1)
        }

    }
}
