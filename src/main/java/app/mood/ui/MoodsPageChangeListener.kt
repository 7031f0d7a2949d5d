package app.mood.ui

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.zenrevel.android.activity.ui.dashboard.MoodsTodayFragment

class MoodsPageChangeListener(private val fragment: MoodsTodayFragment) : ViewPager.OnPageChangeListener {
    override fun n(state: Int) {}
    override fun s(position: Int, positionOffset: Float) {}
    /**
     * Hides the previous button on page 0 and the next button on the last page. Without a pager
     * adapter, next keeps its visibility.
     */
    override fun q(position: Int) {
        if (position == 0) {
            fragment.binding.previousButton.visibility = View.INVISIBLE
        }else{
            fragment.binding.previousButton.visibility = View.VISIBLE
        }
        fragment.moodPagerAdapter?.let {
            if(position < it.b() - 1) {
                fragment.binding.nextButton.visibility = View.VISIBLE
            } else {
                fragment.binding.nextButton.visibility = View.INVISIBLE
            }
        }
    }
}
