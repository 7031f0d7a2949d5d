package callbacks

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zenrevel.android.activity.ui.audio.fragments.FavoriteVocalsFragment
import com.zenrevel.android.activity.ui.audio.fragments.FriendsVocalsFragment
import com.zenrevel.android.activity.ui.audio.fragments.MyVocalsFragment
import com.zenrevel.android.activity.ui.audio.fragments.TrendingVocalsFragment
import com.zenrevel.android.activity.ui.audio.fragments.VocalsFragment

/**
 * The vocals tabs of a signed-in user, one page per tabTitles entry: trending, friends', my and
 * favourite vocals (the tab positions the pages save their state under).
 */
class FriendsVocalsPagerAdapter(vocalsFragment: VocalsFragment) : FragmentStateAdapter(vocalsFragment) {

    override fun getItemCount(): Int {
        return VocalsFragment.tabTitles.size
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> TrendingVocalsFragment()
            1 -> FriendsVocalsFragment()
            2 -> MyVocalsFragment()
            else -> FavoriteVocalsFragment()
        }
    }
}
