/*
 * Runs the login screen: it prefills the email from navigation arguments and builds the sign-up
 * prompt with a clickable, styled span. It reads invitation-link and install flags from
 * preferences to choose between showing the sign-up text, a loading view, an invalid-link dialog,
 * or moving straight on through the link-verified action. Facebook results arrive through
 * onActivityResult and callbackManager. The companion's profile loader fetches the picture with
 * Glide and then posts a delayed follow-up, while signUp registers a social account and observes
 * the outcome.
 */
package com.zenrevel.android.activity.ui.onboarding.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.TypefaceCompat
import app.games.ui.ActionClickListener
import app.auth.OnboardingViewModel
import app.base.BaseBindingViewModelFragment
import app.ui.callbacks.DialogDismissListener
import app.ui.callbacks.LiveDataObserver
import app.ui.callbacks.ResponseObserver
import app.ui.clicks.ClickListener
import databinding.DialogSimpleFacebookBinding
import app.databinding.FragmentLoginBinding
import directions.LoginDirections
import app.callbacks.ClickHandler
import app.ui.callbacks2.CustomTypefaceSpan
import app.ui.callbacks2.GlideImageListener
import app.ui.callbacks2.LoginFragmentArgs
import app.ui.callbacks2.LoginLinkSpan
import app.ui.callbacks2.ViewClickListener
import app.tasks.ActionRunnable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.facebook.AccessToken
import com.facebook.Profile
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager
import com.zenrevel.android.activity.R
import com.zenrevel.android.activity.models.SignUpRequest
import com.zenrevel.android.activity.ui.utils.AppValidate
import listeners.ClickListenerWrapper
import org.json.JSONObject
import preferences.PreferenceHelper
import java.util.Locale
import javax.inject.Inject

class LoginFragment : BaseBindingViewModelFragment<OnboardingViewModel, FragmentLoginBinding>() {

    /**
     * Dereferenced with !! in onViewCreated, so injection must be done before the view is created.
     */
    @Inject
    @JvmField
    var preferenceHelper: PreferenceHelper? = null

    // The guest entry stores its flag through this name.
    val preferences: PreferenceHelper? get() = preferenceHelper

    override fun getViewModelClass(): Class<OnboardingViewModel> {
        return OnboardingViewModel::class.java
    }

    @JvmField var pendingLinkToken: String? = null
    @JvmField var pendingLinkId: String? = null
    var pendingPhone = ""
    @JvmField var linkUserId: String? = null
    var linkType: String? = null
    /**
     * Parsed with toBoolean, so only "true" in any letter case counts as verified; an empty or any
     * other value is treated as unverified.
     */
    @JvmField var isLinkVerified: String = "false"
    /**
     * Only "Y" and "N" change visibility in onViewCreated; any other non-empty value leaves the
     * link-state choice in place.
     */
    @JvmField var canAppInstallDirectly: String? = null
    @JvmField var callbackManager: CallbackManagerImpl? = null

    // The trimmed email and password of the last login attempt (set by the login button's handler).
    @JvmField var email = ""
    @JvmField var password = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_login
    }

    /**
     * Forwards only results that are not cancelled and that carry data, so a cancelled result
     * never reaches callbackManager. callbackManager must be set before any other result arrives,
     * or the !! throws.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_CANCELED && null != data) {
            callbackManager!!.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws when the fragment has no arguments. A null EmailId, as the demo
        // dialog passes, leaves the field empty.
        val args = LoginFragmentArgs.fromBundle(requireArguments())
        binding!!.emailInputLayout.editText!!.setText(args.emailId)
        val signUpText =
            getString(R.string.label_sign_up)

        val text2 = getString(R.string.label_dont_have_account) + " " + signUpText

        val spannableBuilder = SpannableStringBuilder(text2)

        val linkSpan = LoginLinkSpan(this)

        // The span covers the first match of signUpText in text2. With a prompt label of length L,
        // that range is [L + 1, L + 1 + signUpText.length), unless the label itself contains the
        // sign-up word, in which case the earlier match gets the link. Exclusive-exclusive bounds
        // keep text inserted at either edge out of the span.
        spannableBuilder.setSpan(
            linkSpan,
            text2.indexOf(signUpText),
            text2.indexOf(signUpText) + signUpText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val typeface = TypefaceCompat.create(
            requireActivity(),
            ResourcesCompat.getFont(requireActivity(), R.font.montserrat_semibold),
            Typeface.BOLD
        )

        spannableBuilder.setSpan(
            CustomTypefaceSpan(
                typeface
            ),
            text2.indexOf(signUpText), (text2.indexOf(signUpText) + signUpText.length),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableBuilder.setSpan(
            ForegroundColorSpan(Color.rgb(243, 135, 21)), text2.indexOf(signUpText),
            (text2.indexOf(signUpText) + signUpText.length),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Taps on the text reach clickable spans only through a link movement method, so the
        // sign-up link depends on this line.
        binding!!.signUpText.movementMethod = LinkMovementMethod.getInstance()

        binding!!.signUpText.text = spannableBuilder

        // Tied to the view's lifecycle, so observation stops when the view is destroyed and is
        // registered anew each time the view is recreated.
        viewModel!!.linkData.observe(viewLifecycleOwner, ResponseObserver(this, 19))
        linkUserId = preferenceHelper!!.getString("key_link_user_id")
        // A successful login reports this link's status.
        pendingLinkId = linkUserId
        linkType = preferenceHelper!!.getString("key_link_type")
        isLinkVerified = preferenceHelper!!.getString("key_is_link_verified")

        // There are three outcomes. An unverified link hides the sign-up text and shows the
        // loading view and the invalid-link dialog. A verified link on the first pass shows the
        // sign-up text and navigates on. Anything else, including no link at all, shows the
        // loading view.
        if (AppValidate.isNotEmpty(linkUserId) && (!isLinkVerified.toBoolean())) {
            binding!!.signUpText.visibility = View.INVISIBLE
            binding!!.loadingView.visibility = View.VISIBLE
            showErrorDialog(getString(R.string.invitation_link_not_valid))
        } else {
            if (AppValidate.isNotEmpty(linkUserId) && isLinkVerified.toBoolean() && loginAttempts == 0) {
                binding!!.signUpText.visibility = View.VISIBLE
                binding!!.loadingView.visibility = View.INVISIBLE
                // Counted before navigating, and the field outlives the view. Returning to this
                // screen therefore recreates the view with loginAttempts at 1, which takes the
                // loading-view branch instead of navigating again.
                ++loginAttempts
                val action = LoginDirections.linkVerifiedAction()
                if (navController.currentDestination != null) {
                    val currentDestination = navController.currentDestination!!

                    // Navigates only while login is the current destination, which keeps a stale
                    // view creation from firing the action from elsewhere.
                    if (currentDestination.id == R.id.nav_login
                    ) {
                        navController.navigate(action)
                    }
                }

            } else {
                binding!!.loadingView.visibility = View.VISIBLE
            }
        }


        // Runs after the link checks, so this flag wins: "N" hides the sign-up text even for a
        // verified link, and "Y" shows it even for an unverified one.
        canAppInstallDirectly = preferenceHelper!!.getString("key_can_app_installed_directly")
        if (!TextUtils.isEmpty(canAppInstallDirectly)) {
            if (canAppInstallDirectly == "N") {
                binding!!.signUpText.visibility = View.INVISIBLE
                binding!!.loadingView.visibility = View.VISIBLE
            } else if (canAppInstallDirectly == "Y") {
                binding!!.signUpText.visibility = View.VISIBLE
                binding!!.loadingView.visibility = View.INVISIBLE
            }
        }

        binding!!.loginButton.setOnClickListener(ClickListenerWrapper(ClickListener(this, 29)))

        binding!!.signUpButton.setOnClickListener(ClickListenerWrapper(ClickHandler(this, 26)))

        binding!!.continueButton.setOnClickListener(ClickListenerWrapper(ActionClickListener(this, 4)))

        binding!!.forgotPasswordLink.setOnClickListener(ClickListenerWrapper(ViewClickListener(this, 1)))
    }

    @JvmField var profileBitmap: Bitmap? = null

    @SuppressLint("ClickableViewAccessibility")
    fun showErrorDialog(
        model: String?
    ) {
        val alertDialogBuilder = AlertDialog.Builder(requireActivity())
        val li = LayoutInflater.from(requireActivity())
        val promptsView = DialogSimpleFacebookBinding.inflate(li)
        alertDialogBuilder.setView(promptsView.root)
        alertDialogBuilder.setCancelable(true)
        // The dialog is cancelable, and its action button dismisses it. The window exists once
        // create has run, and it is set to fill the screen with a transparent background so that
        // only the inflated layout shows.
        val alertDialog = alertDialogBuilder.create()
        promptsView.textView.text = model
        promptsView.actionButton.setOnClickListener(ClickListenerWrapper(DialogDismissListener(alertDialog, 1)))
        alertDialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        alertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        alertDialog.show()
    }

    /**
     * Guards the one-time link-verified navigation in onViewCreated and is never reset in this
     * class.
     */
    var loginAttempts = 0

    companion object {

        const val DEFAULT_INT = 0
        const val SCREEN_ID = 2

        /**
         * With no profile, shows an error and logs out of Facebook so that a later attempt starts
         * from a new login. With a profile, it first clears any unverified invitation link and
         * shows the invalid-link dialog, then still loads the picture and schedules the follow-up.
         */
        @JvmStatic
        fun loadFacebookProfilePicture(
            loginFragment: LoginFragment,
            jsonObject: JSONObject?,
            profile: Profile?
        ) {
            if (profile != null) {
                if (!TextUtils.isEmpty(loginFragment.linkUserId) && !loginFragment.isLinkVerified.toBoolean()) {
                    loginFragment.linkUserId = ""
                    loginFragment.isLinkVerified = "false"
                    loginFragment.showErrorDialog(loginFragment.getString(R.string.invitation_link_not_valid))
                }
                val requestOptions: RequestOptions = RequestOptions().centerCrop().placeholder(R.drawable.shape_image_video_placeholder)
                    .error(R.drawable.shape_image_video_placeholder)
                val fragmentCon = loginFragment.requireActivity()
                // Loads the picture as a bitmap, and submit() starts the request without a target
                // view, so the result reaches only the listener attached below.
                val requestBuilder = Glide.with(fragmentCon).asBitmap()

                // Fall back to the Graph API picture URL (500 x 500, with the current access
                // token when there is one) when the profile has none.
                var pictureUri: Uri? = profile.pictureUri
                if (pictureUri == null) {
                    pictureUri = profile.getProfilePictureUri(500, 500)
                }
                requestBuilder.load(pictureUri.toString())
                val request = requestBuilder.apply(requestOptions)
                request.listener(GlideImageListener(loginFragment))
                request.submit()
                // The 600 ms delay is fixed and not tied to the Glide request, so the runnable
                // runs on the main thread whether or not the picture has loaded.
                Handler(Looper.getMainLooper()).postDelayed(ActionRunnable(jsonObject, loginFragment, 8), 600L)
            } else {
                loginFragment.showErrorDialog("Error while fetching Facebook profile. Please try again.")
                LoginManager.getInstance().logOut()
            }
        }
    }

    /**
     * Each call adds a new observer to the returned LiveData, and viewLifecycleOwner throws if the
     * view does not exist, so call this only while the view is alive.
     */
    fun signUp(signUpRequest: SignUpRequest) {
        viewModel!!.registerSocial(signUpRequest).observe(viewLifecycleOwner, LiveDataObserver(this, 17))
    }
}
