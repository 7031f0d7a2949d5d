package com.zenrevel.android.activity.ui.utils;

import android.text.TextUtils;
import android.util.Patterns;

/** Input checks used by the sign-in screens. */
public final class AppValidate {

    private AppValidate() {
    }

    /** True for a well-formed e-mail address such as "name@example.com". */
    public static boolean isValidEmail(CharSequence email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** True when the text is neither null, empty nor only spaces. */
    public static boolean isNotEmpty(CharSequence text) {
        return text != null && text.toString().trim().length() > 0;
    }
}
