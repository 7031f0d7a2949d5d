/*
 * Sends a tapped search suggestion to the fragment's selectMatchingMood, together with the history
 * list and adapter chosen by the item's quadrant.
 */
package app.mood.ui

import app.databinding.MoodMappingBinding
import android.view.View
import android.widget.AdapterView
import com.zenrevel.android.activity.models.UserMoodHistory
import com.zenrevel.android.activity.ui.dashboard.MoodMappingFragment

class MoodMappingItemClickListener(private val fragment: MoodMappingFragment) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // The cast throws if the search adapter's item at this position is not a UserMoodHistory.
        val item = (fragment.binding!! as MoodMappingBinding).searchInput.adapter.getItem(position) as UserMoodHistory
        // The search field is always cleared first, even when the quadrant matches nothing.
        fragment.clearSearchField()
        // Matching is exact and case-sensitive. "first" uses moodHistories, and "second", "third"
        // and "fourth" use the weekly, monthly and yearly histories, each with its own adapter.
        // Any other value only clears the field.
        when (item.quadrant) {
            "second" -> {
                fragment.selectMatchingMood(
                    item,
                    fragment.weeklyMoodHistories,
                    fragment.energyAdapter!!
                )
            }
            "third" -> {
                fragment.selectMatchingMood(
                    item,
                    fragment.monthlyMoodHistories,
                    fragment.quadrantAdapter!!
                )
            }
            "fourth" -> {
                fragment.selectMatchingMood(
                    item,
                    fragment.yearlyMoodHistories,
                    fragment.historyAdapter!!
                )
            }
            "first" -> {
                fragment.selectMatchingMood(item, fragment.moodHistories, fragment.expressionAdapter!!)
            }
        }
    }
}
