package com.zenrevel.android.activity.ui.splash

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.auth.OnboardingViewModel
import app.base.BaseBindingViewModelFragment
import app.databinding.ImageProgressBaseBinding
import preferences.PreferenceHelper
import com.google.firebase.messaging.FirebaseMessaging
import com.zenrevel.android.activity.R
import javax.inject.Inject
import timber.log.Timber

class SplashFragment : BaseBindingViewModelFragment<OnboardingViewModel,
        ImageProgressBaseBinding>() {

    @Inject
    lateinit var viewModelFactory3: PreferenceHelper

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isMinimumRequiredSDK()) {
            // A failed token fetch is only logged, so the splash screen carries on whether or not
            // the token arrives.
            FirebaseMessaging.getInstance().token
                .addOnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        Timber.w(task.exception, "Fetching FCM registration token failed")
                    }
                }
        }
    }

    companion object {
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
