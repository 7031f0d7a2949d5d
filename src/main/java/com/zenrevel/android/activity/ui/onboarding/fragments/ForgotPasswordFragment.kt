/*
 * Forgot-password screen that binds its layout to the shared onboarding view model and wires its
 * OK and cancel buttons to separate handler objects.
 */
package com.zenrevel.android.activity.ui.onboarding.fragments

import app.auth.OnboardingViewModel
import app.base.BaseBindingViewModelFragment
import app.databinding.InputDialogBinding
import app.ui.click.ViewClickHandler
import app.ui.callbacks2.ViewClickListener
import com.zenrevel.android.activity.R
import listeners.ClickListenerWrapper

class ForgotPasswordFragment : BaseBindingViewModelFragment<OnboardingViewModel, InputDialogBinding>() {

    var pendingEmail = ""

    override fun onStart() {
        super.onStart()
        // Listeners are set in onStart, so they are installed again on every start and need the
        // binding to exist by then.
        binding!!.btnOk.setOnClickListener(ClickListenerWrapper(ViewClickListener(this, 0)))
        binding!!.btnCancel.setOnClickListener(ClickListenerWrapper(ViewClickHandler(this, 1)))
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_forgot_password
    }

    override fun getViewModelClass(): Class<OnboardingViewModel> {
        return OnboardingViewModel::class.java
    }

    companion object {

        const val DEFAULT_INT = 0
    }
}
