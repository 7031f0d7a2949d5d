/*
 * Supplies ViewPager2 pages for VocalsFragment: one page per entry in trendingTabTitle, with a new
 * GuestAudioFragment at every position.
 */
package app.ui.callbacks

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import meltedor.GuestAudioFragment
import com.zenrevel.android.activity.ui.audio.fragments.VocalsFragment

class VocalsPagerAdapter(vocalsFragment: VocalsFragment) :
    FragmentStateAdapter(vocalsFragment) {

    override fun getItemCount(): Int {
        return VocalsFragment.trendingTabTitle.size
    }

    override fun createFragment(position: Int): Fragment {
        return GuestAudioFragment()
    }
}
