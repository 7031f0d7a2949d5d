package app.ui.callbacks

import androidx.viewpager2.widget.ViewPager2

/**
 * Page change callback that ignores page events.
 */
class BlankPageChangeCallback : ViewPager2.OnPageChangeCallback() {
    /**
     * The position argument is unused; any value is accepted.
     */
    override fun onPageSelected(position: Int) {
        // Intentionally empty
    }
}
