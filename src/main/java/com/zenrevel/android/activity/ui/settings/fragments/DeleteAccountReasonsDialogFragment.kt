/*
 * Bottom sheet that loads account-deletion reasons, lets the user pick one and deletes the
 * account. The reasons LiveData is handed to ResponseObserver, and setupView builds the list from
 * a list of reasons. Picking a row stores selectedReason and enables submit. Submit goes through
 * ViewClickHandler, and submitDeleteReason sends the user id and reason to the view model, with
 * FragmentResponseObserver observing the result. accountDelete then closes the sheet and logs out
 * through the host activity.
 */
package com.zenrevel.android.activity.ui.settings.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseActivity
import app.base.BaseBindingBottomSheetFragment
import app.databinding.ResultBottomSheetBase
import preferences.PreferenceHelper
import app.settings.ReasonAdapter
import time.TimePickerViewModel
import app.ui.callbacks.FragmentResponseObserver
import app.ui.callbacks2.ResponseObserver
import app.ui.click.ViewClickHandler
import listeners.ClickListenerWrapper
import com.zenrevel.android.activity.R
import javax.inject.Inject

class DeleteAccountReasonsDialogFragment :
    BaseBindingBottomSheetFragment<TimePickerViewModel, ResultBottomSheetBase>() {

    @JvmField
    @Inject
    var preferenceHelper: PreferenceHelper? = null

    var selectedReason: String? = null

    override fun getViewModelClass() = TimePickerViewModel::class.java
    override fun getLayoutId() = R.layout.delete_account_reasons_bottom_sheet

    lateinit var reasonsAdapter: ReasonAdapter

    fun submitDeleteReason(reason: String?){
        // The user id comes from preferences under key_logged_in_user_id. preferenceHelper must
        // already be injected and reason must be non-null, or the !! operators throw.
        val userId = preferenceHelper!!
            .getString("key_logged_in_user_id")

        viewModel.deleteAccount(userId, reason!!)
            .observe(viewLifecycleOwner, FragmentResponseObserver(this, 24))

    }

    fun accountDelete(res: Boolean) {
        // Dismissing with state loss allowed lets this run even after the host has saved its
        // state; the cast requires the host to be a BaseActivity.
        dismissAllowingStateLoss()
        (activity as BaseActivity).logout()
    }
    override fun onStart() {
        super.onStart()
        // requireView is valid here because onStart runs after the view exists. Clearing the
        // container's colour leaves only the sheet layout's own background visible.
        val parent = (requireView().parent as View)
        parent.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.reasons().observe(viewLifecycleOwner, ResponseObserver(this, 2))
        // The picked reason (or the typed "Other" text) is checked and submitted by the handler.
        binding.submitButton.setOnClickListener(ClickListenerWrapper(ViewClickHandler(this, 4)))
        binding.cancelButton.setOnClickListener(ClickListenerWrapper {
            dismiss()
        })
    }

    fun setupView(reasons: List<String>) {
        val recyclerView = binding.reasonList
        reasonsAdapter =
            ReasonAdapter(requireContext(), reasons) { position ->
                selectedReason = reasons[position]
                binding.submitButton.isEnabled = true
            }
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        recyclerView.adapter = reasonsAdapter
        // Submit starts disabled on every rebuild and is enabled only when a row is picked.
        binding.submitButton.isEnabled = false
    }

    companion object {
        // Read by the dispatchers as this screen's first index.
        const val defaultIndex = 0
    }
}
