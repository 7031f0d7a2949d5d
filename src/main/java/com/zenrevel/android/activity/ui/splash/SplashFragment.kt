package com.zenrevel.android.activity.ui.splash

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.auth.OnboardingViewModel
import app.base.BaseBindingViewModelFragment
import app.databinding.ImageProgressBaseBinding
import preferences.PreferenceHelper
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import dashboard.callbacks.DashboardCallbacks
import com.zenrevel.android.activity.R
import javax.inject.Inject
import timber.log.Timber

class SplashFragment : BaseBindingViewModelFragment<OnboardingViewModel,
        ImageProgressBaseBinding>() {

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // DashboardCallbacks stores the token if it came and the device details, then goes on
        // (login with the intent's email, or the intro call once link processing has ended), so
        // the splash screen carries on whether or not the token arrives.
        val tokenCallback = DashboardCallbacks(this, 0)
        try {
            FirebaseMessaging.getInstance().token.addOnCompleteListener(tokenCallback)
        } catch (e: IllegalStateException) {
            // Firebase is not set up in this run (no FirebaseApp): there is no token.
            Timber.w(e, "Fetching FCM registration token failed")
            tokenCallback.onComplete(Tasks.forException(e))
        }
    }

    /** The dispatchers reach the word capitaliser as the static SplashFragment.capitalizer. */
    companion object TitleCaser {
        @JvmField
        val capitalizer: TitleCaser = this

        /**
         * Upper-cases the first letter of every whitespace-separated word.
         * */
        fun capitalizeWords(title: String?): String? {
            // Null and empty input come back unchanged, which also keeps the `!!` below from
            // throwing.
            if (TextUtils.isEmpty(title))
                return title
            val array = title!!.toCharArray()
            // Starts true so a letter at the very start of the string is upper-cased.
            var lastWhitespace = true
            val result = StringBuilder()
            for (c in array) {
                when {
                    lastWhitespace && c.isLetter() -> {
                        result.append(Character.toUpperCase(c))
                        lastWhitespace = false
                    }
                    else -> {
                        // A non-letter, non-whitespace char leaves the flag set, so "hello 2nd"
                        // becomes "Hello 2Nd". Later letters keep their case: "wORLD" becomes
                        // "WORLD".
                        if (Character.isWhitespace(c))
                            lastWhitespace = true
                        result.append(c)
                    }
                }
            }
            return result.toString()
        }
    }


    override fun getViewModelClass(): Class<OnboardingViewModel> =
        OnboardingViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_splash
}
