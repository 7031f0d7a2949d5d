/*
 * A ViewPager2 page callback that ignores every event, scroll state changes included.
 */
package app.mood.ui

import androidx.viewpager2.widget.ViewPager2

class PageScrollStateCallbackAlt : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrollStateChanged(state: Int) {}
}
