package com.zenrevel.android.activity.ui.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenrevel.android.activity.R;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;

import app.core.AppContextHolder;
import app.snackbar.CustomSnackbar;

/** Device, text, image and keyboard helpers shared by the screens. */
public final class AppUtilities {

    private static final String TAG = "AppUtilities";

    /** Anything but letters, digits and spaces. */
    private static final Pattern SPECIAL_CHARS = Pattern.compile("[^\\p{L}\\p{N} ]");

    private AppUtilities() {
    }

    /** Writes a debug line to the log. */
    public static void showLog(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    /** The installed version code of the app, or 0 when it can't be read. */
    public static int getAppVersion() {
        Context context = AppContextHolder.getContext();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return Build.VERSION.SDK_INT >= 28 ? (int) info.getLongVersionCode() : info.versionCode;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            Log.e(TAG, "version code not found", e);
            return 0;
        }
    }

    /** The device's time zone id, e.g. "Asia/Kolkata". */
    public static String getTimeZone() {
        return TimeZone.getDefault().getID();
    }

    /** Upper-case ISO country of the SIM or network, else of the device locale. */
    public static String getCountryCode(Context context) {
        String country = null;
        if (context != null) {
            TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephony != null) {
                country = telephony.getSimCountryIso();
                if (TextUtils.isEmpty(country)) {
                    country = telephony.getNetworkCountryIso();
                }
            }
        }
        if (TextUtils.isEmpty(country)) {
            country = Locale.getDefault().getCountry();
        }
        return country == null ? "" : country.toUpperCase(Locale.US);
    }

    /** True when the text holds a character other than a letter, a digit or a space. */
    public static boolean hasSpecialChars(String text) {
        return text != null && SPECIAL_CHARS.matcher(text).find();
    }

    /**
     * The bitmap scaled down so its longer side is at most maxSize pixels, as JPEG in Base64
     * (no line breaks). A null bitmap gives "".
     */
    public static String getBase64String(Bitmap bitmap, int maxSize) {
        if (bitmap == null) {
            return "";
        }
        Bitmap scaled = bitmap;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int longer = Math.max(width, height);
        if (maxSize > 0 && longer > maxSize) {
            float ratio = (float) maxSize / longer;
            scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(width * ratio)), Math.max(1, Math.round(height * ratio)), true);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        scaled.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /** A byte count in megabytes with two decimals, e.g. 1572864 gives "1.50 MB". */
    public static String getBytesToMBString(long bytes) {
        return String.format(Locale.US, "%.2f MB", bytes / (1024f * 1024f));
    }

    /** Whole calendar days from date to today: 0 for today, 1 for yesterday. */
    public static long getDayDifference(Date date) {
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        startOfDay(then);
        Calendar today = Calendar.getInstance();
        startOfDay(today);
        long dayMillis = 24L * 60 * 60 * 1000;
        return Math.round((today.getTimeInMillis() - then.getTimeInMillis()) / (double) dayMillis);
    }

    private static void startOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /** Hides the soft keyboard of the activity's focused window. */
    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Adds a filter to the field that drops emoji and other symbol characters as they are typed. */
    public static void disableEmojis(EditText editText) {
        if (editText == null) {
            return;
        }
        InputFilter emojiFilter = (CharSequence source, int start, int end, Spanned dest, int dstart, int dend) -> {
            StringBuilder kept = null;
            for (int i = start; i < end; i++) {
                int type = Character.getType(source.charAt(i));
                if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                    if (kept == null) {
                        kept = new StringBuilder(source.subSequence(start, i));
                    }
                } else if (kept != null) {
                    kept.append(source.charAt(i));
                }
            }
            return kept;
        };
        InputFilter[] filters = editText.getFilters();
        InputFilter[] all = Arrays.copyOf(filters, filters.length + 1);
        all[filters.length] = emojiFilter;
        editText.setFilters(all);
    }

    /** Loads the picture at url into the image view. */
    public static void setUserProfile(Context context, ImageView imageView, String url) {
        if (context == null || imageView == null) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Shows the app's snackbar at the bottom of parent with the message and an action button,
     * whose visibility is actionVisibility (View.VISIBLE, INVISIBLE or GONE), for duration
     * (a Snackbar LENGTH_ value).
     */
    public static void showSnackbar(ViewGroup parent, CharSequence message, int actionVisibility, int duration,
                                    CharSequence actionText, View.OnClickListener listener) {
        CustomSnackbar snackbar = CustomSnackbar.make(parent, duration);
        ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setText(message);
        snackbar.setAction(actionText, listener, actionVisibility);
        snackbar.show();
    }
}
