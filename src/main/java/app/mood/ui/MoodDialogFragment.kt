/*
 * Shows a mood picker dialog that back presses and outside taps can't close: a four-column grid of
 * locally stored moods, a search box that filters the grid as the user types, and a clear button
 * that resets the filter. Tapping the title dismisses the dialog. The view model's mood loading
 * flag is set true when the view is created and set false on each touch down in the search box.
 */
package app.mood.ui

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.auth.ActivityViewModel
import app.base.BaseViewModelBindingDialogFragment
import app.databinding.SearchBindingBase
import app.mood.adapter.ExpressionsAdapter
import app.ui.clicks.ClickDispatcher
import app.ui.clicks.EventDispatcher
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.ui.UiClickHandler
import com.zenrevel.android.activity.ui.utils.LocalMoods
import listeners.Callback
import listeners.ClickListenerWrapper
import preferences.PreferenceHelper

class MoodDialogFragment : BaseViewModelBindingDialogFragment<ActivityViewModel, SearchBindingBase>() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Must be assigned before onViewCreated runs, since getAllMoods reads it there; reading it
     * earlier throws because it is lateinit.
     */
    lateinit var preferenceHelper: PreferenceHelper

    override fun getViewModelClass(): Class<ActivityViewModel> {
        return ActivityViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_mood
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCancelable(false)
        viewModel.setMoodLoading(true)
        val moods = LocalMoods.getAllMoods(preferenceHelper)
        binding.titleText.setOnClickListener(ClickListenerWrapper(UiClickHandler {
            dismiss()
        }))
        binding.messageText.text = "How are you feeling today?"
        binding.recyclerView.layoutManager = GridLayoutManager(requireActivity(), 4)
        val adapter = ExpressionsAdapter(requireActivity(), moods)
        binding.recyclerView.adapter = adapter
        // EventDispatcher(5) stores the mood, submits it and dismisses the dialog.
        adapter.itemClickListener = EventDispatcher(this, 5)
        binding.editText.addTextChangedListener(MoodSearchWatcher(adapter))
        binding.clearButton.setOnClickListener(ClickListenerWrapper(UiClickHandler {
           adapter.emptyFilter()
        }))
        // Returning false leaves the touch unconsumed, so the edit text still handles it as usual.
        binding.editText.setOnTouchListener { _, event ->
            if(event.action == MotionEvent.ACTION_DOWN)
                viewModel.setMoodLoading(false)
            false
        }
    }
}
