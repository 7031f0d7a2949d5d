/*
 * Converts strings to and from Base64 text, without line wrapping, using UTF-8 bytes for the
 * input.
 */
package com.zenrevel.android.activity.ui.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class Base64Utility {

    // Returns the input unchanged when it is not Base64 or cannot be decoded.
    public static String decode(String encodedString) {
        // Null or empty input returns an empty string.
        if (TextUtils.isEmpty(encodedString))
            return "";
        try {
            // isBase64 checks only the characters, so the decode can still throw on malformed
            // text; the catch then returns the original input.
            if (org.apache.commons.codec.binary.Base64.isBase64(encodedString))
                encodedString = new String(Base64.decode(encodedString.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encodedString;
    }

    public static String encodeToString(String strToEncode) {
        // Unlike decode, a null input throws here.
        return Base64.encodeToString(strToEncode.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
