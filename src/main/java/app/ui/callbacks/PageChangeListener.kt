/*
 * Registers for ViewPager2 page selection and ignores every selected page.
 */
package app.ui.callbacks

import androidx.viewpager2.widget.ViewPager2

class PageChangeListener : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(value: Int) {
    }
}
