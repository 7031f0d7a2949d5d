/*
 * Shows the delete-account warning text and one button that opens the bottom sheet where the user
 * picks a reason. This screen makes no request itself; the deletion starts from that sheet.
 */
package com.zenrevel.android.activity.ui.settings.fragments

import android.os.Bundle
import android.view.View
import app.base.BaseBindingViewModelFragment
import app.databinding.ButtonTextBinding2
import preferences.PreferenceHelper
import time.TimePickerViewModel
import listeners.ClickListenerWrapper
import com.zenrevel.android.activity.R
import javax.inject.Inject

class DeleteAccountFragment : BaseBindingViewModelFragment<TimePickerViewModel, ButtonTextBinding2>() {

    @JvmField
    @Inject
    var preferenceHelper: PreferenceHelper? = null

    override fun getLayoutId() = R.layout.fragment_delete_account
    override fun getViewModelClass() = TimePickerViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    private fun setupView() {
        binding.label.text = getString(R.string.message_delete_account)
        // safeNavigate takes the generated Directions action, so the target is fixed by the
        // navigation graph rather than by this fragment.
        binding.button.setOnClickListener(ClickListenerWrapper {
            safeNavigate(DeleteAccountFragmentDirections.actionDeleteAccountFragmentToDeleteAccountReasonsDialogFragment())
        })
    }

    companion object {
        // Read by the dispatchers as this screen's first index.
        const val defaultIndex = 0
    }
}
