/*
 * Shows the user's mood history as a list of expressions: it fills dataList from the view model's
 * userMoodHistory LiveData and binds it to a MoodExpressionAdapter along with a name-to-expression
 * map from LocalMoods. The adapter is built on the same dataList instance that the observer clears
 * and refills, so notifyDataSetChanged is enough to refresh rows. A loading indicator is shown
 * until the first non-loading result or an error arrives. The chart-selection callbacks have empty
 * bodies.
 */
package com.zenrevel.android.activity.ui.dashboard

import android.os.Bundle
import android.view.View
import app.base.BaseBindingViewModelFragment
import app.databinding.ChartsBase
import app.auth.ActivityViewModel
import adapters.MoodExpressionAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.models.UserExpressionList
import com.zenrevel.android.activity.models.UserMoodHistory
import com.zenrevel.android.activity.ui.utils.LocalMoods
import com.zenrevel.android.activity.ui.utils.Utilities
import com.zenrevel.android.activity.ui.utils.VerticalSpaceItemDecoration
import listeners.ClickListenerWrapper
import preferences.PreferenceHelper
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

class MoodHistoryFragment : BaseBindingViewModelFragment<ActivityViewModel, ChartsBase>(), OnChartValueSelectedListener {
    override fun getLayoutId(): Int {
        return R.layout.fragment_mood_mapping_line
    }

    override fun getViewModelClass(): Class<ActivityViewModel> {
        return ActivityViewModel::class.java
    }

    lateinit var dataList: ArrayList<UserMoodHistory>
    lateinit var chartEntries: ArrayList<Entry>
    lateinit var changeList: ArrayList<Entry>
    lateinit var chartMarker: PreferenceHelper
    var adapter: MoodExpressionAdapter? = null
    var moodsByName: HashMap<String, UserExpressionList>? = null
    var xAxisOffset = 0f
    internal lateinit var lineXAxisValues: ArrayList<String>
    var shortDateFormat: SimpleDateFormat =
        SimpleDateFormat("dd MMM", Locale.getDefault())
    var dateTimeFormat: SimpleDateFormat =
        SimpleDateFormat(Utilities.APP_DISPLAY_DATE_TIME_FORMAT, Locale.getDefault())

    /**
     * Reading this before lineXAxisValues is assigned throws UninitializedPropertyAccessException,
     * even though the return type is nullable.
     */
    fun getLineXAxisValues(): ArrayList<String>? {
        return lineXAxisValues
    }

    var quadrantLabels = arrayOf(
        "Positive",
        "Negative",
        "C",
        "D",
        "E",
        "F",
        "G",
        "H",
        "I",
        "J",
        "K",
        "L",
        "M",
        "N",
        "O",
        "P",
        "Q",
        "R",
        "S",
        "T",
        "U",
        "V",
        "W",
        "X",
        "Y",
        "Z"
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dataList is created before the observer and the adapter. The adapter only exists after
        // the observer is registered, so the callback refreshes it through a safe call.
        dataList = ArrayList()
        moodsByName = LocalMoods.getAllMoodsMap()
        showLoading()

        // The checks run in a fixed order. An error hides the spinner and shows the message. A
        // loading state keeps the spinner and leaves the list alone. Any other result hides the
        // spinner. A null or empty history list keeps the rows already on screen.
        viewModel.userMoodHistory.observe(viewLifecycleOwner) {
            val error = it.errorMessage
            if (error != null) {
                hideLoading()
                showError(error)
                return@observe
            }
            if (it.loading) return@observe
            hideLoading()
            val userMoodHistories = it.body?.userMoodHistoryList

            if (userMoodHistories != null && userMoodHistories.size > 0) {
                // Clearing and refilling the list keeps the instance the adapter was given;
                // assigning a new list to dataList would leave the adapter showing the old one.
                dataList.clear()
                dataList.addAll(userMoodHistories)
                adapter?.notifyDataSetChanged()
            }
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.addItemDecoration(
            VerticalSpaceItemDecoration(5)
        )
        adapter = MoodExpressionAdapter(dataList, moodsByName)
        binding.recyclerView.setAdapter(adapter)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Selecting a chart value or clearing the selection changes nothing in this fragment.
     */
    override fun onValueSelected(e: Entry, h: Highlight) {

    }

    override fun onNothingSelected() {}

    companion object {
        const val INITIAL_INDEX = 0
    }
}
