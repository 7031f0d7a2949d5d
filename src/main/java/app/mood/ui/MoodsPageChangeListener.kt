/*
 * Shows or hides the mood pager's previous and next buttons as pages are selected: previous is
 * hidden on the first page, and next is hidden on the last page.
 */
package app.mood.ui

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.zenrevel.android.activity.ui.dashboard.MoodsTodayFragment

class MoodsPageChangeListener(private val fragment: MoodsTodayFragment) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {}
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {
        if (position == 0) {
            fragment.binding.previousButton.visibility = View.INVISIBLE
        }else{
            fragment.binding.previousButton.visibility = View.VISIBLE
        }
        // Without an adapter, the next button keeps its current visibility. With a single page,
        // both buttons end up hidden.
        fragment.moodPagerAdapter?.let {
            if(position < it.count - 1) {
                fragment.binding.nextButton.visibility = View.VISIBLE
            } else {
                fragment.binding.nextButton.visibility = View.INVISIBLE
            }
        }
    }
}
