/*
 * Sets up the sign-up screen. It builds two texts whose trailing label gets a link span, a bold
 * semibold font and the accent colour. It also fills a gender dropdown, reads link values from
 * preferences and the device's ANDROID_ID, and attaches click handlers to the login text and the
 * sign-up button. preferenceHelper must be assigned before onViewCreated runs, or the non-null
 * assertions throw.
 */
package com.zenrevel.android.activity.ui.onboarding.fragments

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ArrayAdapter
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.TypefaceCompat
import app.auth.OnboardingViewModel
import app.base.BaseBindingViewModelFragment
import app.callbacks.ClickHandler
import app.databinding.FragmentSignUpBinding
import app.games.ui.ActionClickListener
import app.ui.callbacks2.CustomTypefaceSpan
import app.ui.callbacks2.NoOpLinkSpan
import app.ui.callbacks2.TermsLinkSpan
import app.ui.callbacks2.TypefaceSpanCompat
import listeners.ClickListenerWrapper
import preferences.PreferenceHelper
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.ui.utils.AppUtilities

class SignUpFragment : BaseBindingViewModelFragment<OnboardingViewModel, FragmentSignUpBinding?>() {
    var emailId: String? = null
    /**
     * Filled from the "key_link_user_id" preference each time the view is created.
     */
    @JvmField var linkUserId: String? = null
    // This device's id, sent with the registration.
    @JvmField var deviceId: String? = null
    var preferenceHelper: PreferenceHelper? = null
    /**
     * Kept on the fragment so a re-created view reuses the adapter built the first time.
     */
    var genderAdapter: ArrayAdapter<String>? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_sign_up
    }

    override fun getViewModelClass(): Class<OnboardingViewModel> {
        return OnboardingViewModel::class.java
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val termsLabel = getString(R.string.label_terms_and_conditions)
        val prefixText = getString(R.string.label_by_signing_up_you_agree_to)
        // Spans are placed at the first occurrence of the label. With a 30-character prefix and a
        // 10-character label, that is indices 31 to 41, after the joining space. If the label also
        // appeared inside the prefix, the spans would land on that earlier text.
        val termText = "$prefixText $termsLabel"
        val termSpannableStringBuilder = SpannableStringBuilder(termText)
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from joining the styled
        // range.
        termSpannableStringBuilder.setSpan(TermsLinkSpan(this), termText.indexOf(termsLabel), termText.indexOf(termsLabel) + termsLabel.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Loads the semibold font resource and applies Typeface.BOLD to it through TypefaceCompat.
        val boldMonteSemiboldFont = TypefaceCompat.create(requireContext(), ResourcesCompat.getFont(requireContext(), R.font.montserrat_semibold), Typeface.BOLD)
        termSpannableStringBuilder.setSpan(TypefaceSpanCompat(boldMonteSemiboldFont), termText.indexOf(termsLabel), termText.indexOf(termsLabel) + termsLabel.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        termSpannableStringBuilder.setSpan(ForegroundColorSpan(resources.getColor(R.color.colorAccent)), termText.indexOf(termsLabel), termText.indexOf(termsLabel) + termsLabel.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod lets taps reach clickable spans inside the TextView. Without it, span
        // clicks are not delivered.
        binding!!.termsText.movementMethod = LinkMovementMethod.getInstance()
        binding!!.termsText.setText(termSpannableStringBuilder)
        val alreadyHaveAnAccountLabel = getString(R.string.label_log_in)
        val alreadyHaveAccountPrefixText = getString(R.string.label_already_have_an_account)
        val fullText = "$alreadyHaveAccountPrefixText $alreadyHaveAnAccountLabel"
        val alreadyHaveAnAccountSpannableStringBuilder = SpannableStringBuilder(fullText)
        // The login text gets the same span layout as the terms text, but its tap handling comes
        // from the listener attached further down.
        alreadyHaveAnAccountSpannableStringBuilder.setSpan(NoOpLinkSpan(), fullText.indexOf(alreadyHaveAnAccountLabel), fullText.indexOf(alreadyHaveAnAccountLabel) + alreadyHaveAnAccountLabel.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val boldMonteSemiboldFontCustom = TypefaceCompat.create(requireContext(), ResourcesCompat.getFont(requireContext(), R.font.montserrat_semibold), Typeface.BOLD)
        alreadyHaveAnAccountSpannableStringBuilder.setSpan(CustomTypefaceSpan(boldMonteSemiboldFontCustom), fullText.indexOf(alreadyHaveAnAccountLabel), fullText.indexOf(alreadyHaveAnAccountLabel) + alreadyHaveAnAccountLabel.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        alreadyHaveAnAccountSpannableStringBuilder.setSpan(ForegroundColorSpan(resources.getColor(R.color.colorAccent)), fullText.indexOf(alreadyHaveAnAccountLabel), fullText.indexOf(alreadyHaveAnAccountLabel) + alreadyHaveAnAccountLabel.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding!!.loginText.movementMethod = LinkMovementMethod.getInstance()
        binding!!.loginText.setText(alreadyHaveAnAccountSpannableStringBuilder)
        // Passes null to setLinkData each time the view is created, before the link preferences
        // are read.
        viewModel.setLinkData(null)
        // Built only when absent, from the gender string array and the dropdown popup item layout.
        if (genderAdapter == null) {
            genderAdapter = ArrayAdapter(requireContext(),
                    R.layout.dropdown_menu_popup_item, resources.getStringArray(R.array.gender))
        }
        binding!!.tvGender.setAdapter(genderAdapter)
        linkUserId = preferenceHelper!!.getString("key_link_user_id")
        // ANDROID_ID comes from Settings.Secure and is read again on every view creation.
        deviceId = android.provider.Settings.Secure.getString(requireContext().contentResolver, android.provider.Settings.Secure.ANDROID_ID)
        preferenceHelper!!.getString("key_link_type")
        preferenceHelper!!.getString("key_is_link_verified")
        binding!!.loginText.setOnClickListener(ClickListenerWrapper(ClickHandler(this, 27)))
        // Both TextInputLayouts must contain an EditText, or the non-null assertion throws.
        AppUtilities.disableEmojis(binding!!.tilEmail.editText!!)
        AppUtilities.disableEmojis(binding!!.tilPassword.editText!!)
        // Each handler is wrapped in ClickListenerWrapper, carrying this fragment and an integer
        // argument.
        binding!!.signUpButton.setOnClickListener(ClickListenerWrapper(ActionClickListener(this, 5)))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
