/*
 * Shows a dialog with two lists for choosing a birth month and year, each starting with a header
 * row ("Month" or "Year") that is checked by default. The month list holds the twelve month names
 * after the header, so a row's index equals its month number. The year list runs from thirteen
 * years before the current year down to 1940, newest first. The action button sends clicks to a
 * FragmentActionHandler bound to this fragment.
 */
package com.zenrevel.android.activity.ui.dialog

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProvider
import app.auth.ActivityViewModel
import app.auth.OnboardingViewModel
import app.base.BaseViewModelBindingDialogFragment
import listeners.ClickListenerWrapper
import com.zenrevel.android.activity.R
import app.databinding.ListsDialogBinding
import app.ui.callbacks.FragmentActionHandler
import preferences.PreferenceHelper
import java.util.ArrayList
import java.util.Calendar
import javax.inject.Inject

class DatePickerDialogFragment : BaseViewModelBindingDialogFragment<OnboardingViewModel, ListsDialogBinding>() {
    /**
     * Filled in by dependency injection, so it stays null until injection has run.
     */
    @JvmField
    @Inject
    var dialogHelper: PreferenceHelper? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_date_picker
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val factory = viewModelFactory

        // Passing requireActivity() scopes the ActivityViewModel to the host activity, so
        // fragments of that activity get the same instance.
        val model =
                ViewModelProvider(requireActivity(), factory).get(ActivityViewModel::class.java)


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)


        val months = arrayOf("Month", "January", "February", "March", "April", "May", "June", "July",
                "August", "September", "October", "November", "December")

        // Index 0 is the "Month" header, so January is index 1 and December index 12.
        val adapter = ArrayAdapter(requireActivity(), R.layout.simple_spinner_item, months)

        binding.firstList.adapter = adapter

        // DEFAULT_INDEX 0 checks the header row, so no month is chosen at first.
        binding.firstList.setItemChecked(DEFAULT_INDEX, true)


        val earliestYear = 1940

        var year = Calendar.getInstance().get(Calendar.YEAR)

        // Latest selectable year is 13 years before the current one
        year -= 13

        val yearList = ArrayList<String>()

        yearList.add("Year")

        // mapTo appends to yearList and returns that same list, so the header stays first. With
        // current year Y the rows are "Year", Y-13, ..., 1940. If Y-13 were below 1940 the range
        // would be empty and only the header would remain.
        val yearListFull = (year downTo earliestYear).mapTo(yearList) { it.toString() }

        val adapter1 = ArrayAdapter(requireActivity(), R.layout.simple_spinner_item, yearListFull)


        binding.secondList.adapter = adapter1

        binding.secondList.setItemChecked(DEFAULT_INDEX, true)


        // The wrapper passes clicks to a FragmentActionHandler that holds this fragment and the
        // value 12.
        binding.actionButton.setOnClickListener(ClickListenerWrapper(FragmentActionHandler(this, 12)))
    }

    override fun getViewModelClass(): Class<OnboardingViewModel> {
        return OnboardingViewModel::class.java
    }


    companion object {

        private const val DEFAULT_INDEX = 0
    }
}
