package app.ui.callbacks

import androidx.viewpager2.widget.ViewPager2

/**
 * Page change callback that ignores page events.
 */
class BlankPageChangeCallback : ViewPager2.e_2() {
    /**
     * The position argument is unused; any value is accepted.
     */
    override fun c(position: Int) {
        // Intentionally empty
    }
}
