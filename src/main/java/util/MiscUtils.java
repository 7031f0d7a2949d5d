package util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.Locale;

/** Small platform helpers: the running SDK level, locale-independent formatting, service starts. */
public final class MiscUtils {

    /** API level of the device the app runs on. */
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private MiscUtils() {
    }

    /** String.format with a fixed locale, so numbers never take the device's digits or separators. */
    public static String format(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }

    /** Sends intent to the service it names (starting it if needed). */
    public static ComponentName startService(Context context, Intent intent) {
        return context.startService(intent);
    }
}
