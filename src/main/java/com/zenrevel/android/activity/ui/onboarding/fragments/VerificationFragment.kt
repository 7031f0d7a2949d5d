/*
 * Sets up the verification screen. It takes the email from navigation arguments and reads the link
 * user id, link type and verification flag from preferences. It then attaches wrapped click
 * handlers to the verify, resend and back buttons, each built from this fragment and an integer.
 * preferenceHelper must be set before the view is created.
 */
package com.zenrevel.android.activity.ui.onboarding.fragments

import android.os.Bundle
import android.view.View
import app.ui.click.ViewClickHandler
import app.auth.OnboardingViewModel
import app.base.BaseBindingViewModelFragment
import listeners.ClickListenerWrapper
import databinding.FragmentVerificationBinding
import app.games.ui.ClickRouter
import app.ui.callbacks2.ClickHandler
import app.ui.callbacks2.VerificationFragmentArgs
import preferences.PreferenceHelper
import com.zenrevel.android.activity.R

class VerificationFragment : BaseBindingViewModelFragment<OnboardingViewModel, FragmentVerificationBinding?>() {
    var preferenceHelper: PreferenceHelper? = null
    var emailId: String? = null
    var linkUserId: String? = null
    /**
     * These defaults apply only until onViewCreated overwrites them with the stored preference
     * values.
     */
    var isLinkVerified: String = "false"
    var linkType: String = ""
    override fun getLayoutId(): Int {
        return R.layout.fragment_verification
    }

    override fun getViewModelClass(): Class<OnboardingViewModel> {
        return OnboardingViewModel::class.java
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws IllegalStateException when the fragment was opened without an
        // arguments bundle.
        val verificationArgs = VerificationFragmentArgs.fromBundle(requireArguments())
        emailId = verificationArgs.emailId
        linkUserId = preferenceHelper!!.getString("key_link_user_id")
        linkType = preferenceHelper!!.getString("key_link_type")
        isLinkVerified = preferenceHelper!!.getString("key_is_link_verified")
        // Each button uses a different handler class, and the integer passed with it is given
        // as-is to that handler.
        binding!!.verifyButton.setOnClickListener(ClickListenerWrapper(ViewClickHandler(this, 2)))
        binding!!.resendButton.setOnClickListener(ClickListenerWrapper(ClickHandler(this, 0)))
        binding!!.backButton.setOnClickListener(ClickListenerWrapper(ClickRouter(this, 2)))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
