/*
 * Shows mood histories in several MoodHistoryAdapter lists and highlights the entry that matches
 * the current mood. When the view model emits in daily mode, the observer refreshes
 * historyAdapter, then picks an adapter by the first stored history's moodType. selectMatchingMood
 * inserts or updates that history in the chosen adapter's entries through upsertMoodHistory, then
 * highlights the first entry whose positivity and energy match. All lateinit lists and adapters
 * must be assigned before a daily-mode emission arrives. clearSearchField resets the search UI
 * separately.
 */
package com.zenrevel.android.activity.ui.dashboard

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.base.BaseBindingViewModelFragment
import app.auth.ActivityViewModel
import app.databinding.MoodMappingBinding
import app.mood.adapter.MoodHistoryAdapter
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.models.UserMoodHistory
import java.util.ArrayList

class MoodMappingFragment : BaseBindingViewModelFragment<ActivityViewModel, MoodMappingBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_mood_mapping
    }

    override fun getViewModelClass(): Class<ActivityViewModel> {
        return ActivityViewModel::class.java
    }

    lateinit var moodHistories: ArrayList<UserMoodHistory>
    lateinit var weeklyMoodHistories: ArrayList<UserMoodHistory>
    lateinit var monthlyMoodHistories: ArrayList<UserMoodHistory>
    lateinit var yearlyMoodHistories: ArrayList<UserMoodHistory>
    lateinit var filteredMoodHistories: ArrayList<UserMoodHistory>
    lateinit var expressionAdapter: MoodHistoryAdapter
    lateinit var energyAdapter: MoodHistoryAdapter
    lateinit var quadrantAdapter: MoodHistoryAdapter
    lateinit var historyAdapter: MoodHistoryAdapter

    /**
     * Hides the keyboard, empties and recentres the input, then collapses the bar and shows the
     * search button. Any exception, such as requireContext failing once detached, is caught, and
     * the steps already done stay applied.
     */
    fun clearSearchField() {
        try {

            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.searchInput.windowToken, 0)
            binding.searchInput.setText("")
            binding.searchInput.textAlignment = View.TEXT_ALIGNMENT_CENTER
            binding.searchInput.clearFocus()
            binding.searchBar.visibility = View.GONE
            binding.searchButton.visibility = View.VISIBLE
        } catch (e: Exception) {

        }
    }

    /**
     * Throws if matchedHistory is null. After the upsert, the list is scanned with direct equality
     * rather than toInt, and only the first match is highlighted; if nothing matches, the adapter
     * is left unchanged.
     */
    fun selectMatchingMood(
        moodHistory: UserMoodHistory,
        matchedHistory: ArrayList<UserMoodHistory>?,
        moodAdapter: MoodHistoryAdapter
    ) {

        upsertMoodHistory(matchedHistory!!, moodHistory)
        for (i in matchedHistory.indices) {
            val uml = matchedHistory[i]
            if (uml.positivity == moodHistory.positivity
                && uml.energy == moodHistory.energy
            ) {

                moodAdapter.highlightedName = moodHistory.expressionName
                moodAdapter.highlightPosition(i);
                break
            }
        }
    }

    // Updates the entry with the same positivity and energy, or appends the history if none matches.
    fun upsertMoodHistory(
        moodHistories: ArrayList<UserMoodHistory>,
        currentMoodHistory: UserMoodHistory
    ) {
        var found = false
        for (i in moodHistories.indices) {
            val uml = moodHistories[i]

            // Values are compared after toInt(), so two histories whose positivity and energy
            // convert to the same Ints take the same slot.
            if (uml.positivity.toInt() == currentMoodHistory.positivity.toInt()
                && uml.energy.toInt() == currentMoodHistory.energy.toInt()
            ) {

                // The matched element is changed in place; only its name and quadrant are
                // replaced, and its other fields stay as they were.
                uml.expressionName = currentMoodHistory.expressionName
                uml.quadrant = currentMoodHistory.quadrant
                moodHistories[i] = uml
                found = true
                break
            }
        }
        // With no match, the caller's object itself is appended, so later changes to it show in
        // the list.
        if (!found) {
            moodHistories.add(currentMoodHistory)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Unlike MoodHistoryFragment, an error here does not hide a loading indicator. A non-empty
        // list replaces the history rows only when the daily toggle is checked.
        viewModel.userMoodHistory.observe(viewLifecycleOwner) {
            val error = it.errorMessage
            if (error != null) {
                showError(error)
                return@observe
            }
            val userMoodHistories = it.body?.userMoodHistoryList
            if (userMoodHistories != null && userMoodHistories.size > 0) {
                if (binding.toggleTimeFrame.getCheckedButtonId() == binding.toggleDaily.id) {
                    historyAdapter.changeData(userMoodHistories)
                }
            }
            if (binding.toggleTimeFrame.getCheckedButtonId() == binding.toggleDaily.id) {
                // moodHistories must be assigned and non-empty here, or reading index 0 throws.
                var moodHistory = moodHistories[0]
                var matchedHistory: ArrayList<UserMoodHistory>;
                var adapter: MoodHistoryAdapter;
                // For example, "Energy" upserts and highlights within energyAdapter's entries. Any
                // unlisted type ends the callback before the history list is highlighted.
                when (moodHistory.moodType) {
                    "Expression" -> {
                        matchedHistory = expressionAdapter.getDataEntries()
                        adapter = expressionAdapter
                    }
                    "Energy" -> {
                        matchedHistory = energyAdapter.getDataEntries()
                        adapter = energyAdapter
                    }
                    "Approximate" -> {
                        matchedHistory = quadrantAdapter.getDataEntries()
                        adapter = quadrantAdapter
                    }
                    else -> return@observe
                }
                selectMatchingMood(
                    moodHistory,
                    matchedHistory,
                    adapter);
                // The first emitted history is upserted into filteredMoodHistories and highlighted
                // in historyAdapter; an empty or null emission skips this step.
                if (userMoodHistories != null && userMoodHistories.size > 0) {
                    selectMatchingMood(
                        userMoodHistories[0],
                        filteredMoodHistories,
                        historyAdapter);
                }
            }


        }
    }

    companion object {
        const val FIRST_INDEX = 0
    }
}
