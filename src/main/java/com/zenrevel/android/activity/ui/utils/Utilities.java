package com.zenrevel.android.activity.ui.utils;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

/** Helpers for lists of ids, durations, dates from the server and user badges. */
public final class Utilities {

    /** Format of the date-times the server sends, e.g. "2024-03-01 17:45:00". */
    public static final String APP_DISPLAY_DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /** Zone the server writes its date-times in. */
    private static final String SERVER_TIME_ZONE = "UTC";

    /** userTypeId of a verified user, shown with the verified badge. */
    private static final String VERIFIED_USER_TYPE = "2";

    private Utilities() {
    }

    /**
     * Joins the items with the token between them, e.g. ([3, 5, 8], ",") gives "3,5,8". A single
     * value gives its text; null gives "".
     */
    public static String getTokenSeparatedString(Object items, String token) {
        if (items == null) {
            return "";
        }
        if (!(items instanceof Iterable)) {
            return String.valueOf(items);
        }
        StringBuilder builder = new StringBuilder();
        for (Object item : (Iterable<?>) items) {
            if (builder.length() > 0) {
                builder.append(token);
            }
            builder.append(item);
        }
        return builder.toString();
    }

    /** Formats milliseconds as "mm:ss", or "h:mm:ss" from one hour on. */
    public static String milliSecondsToTimer(long milliseconds) {
        long totalSeconds = Math.max(0, milliseconds) / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    /** The message shown when a picked video is longer than the allowed number of seconds. */
    public static String getMaxVideoDurationText(String maxSeconds) {
        return "Please select a video of up to " + (TextUtils.isEmpty(maxSeconds) ? "0" : maxSeconds.trim()) + " seconds.";
    }

    /**
     * True when the video at path is no longer than maxSeconds. An unreadable video, or a limit
     * that is not a number, fails the check.
     */
    public static boolean checkVideoDuration444(Context context, String path, String maxSeconds) {
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(maxSeconds)) {
            return false;
        }
        long limitMillis;
        try {
            limitMillis = (long) (Double.parseDouble(maxSeconds.trim()) * 1000);
        } catch (NumberFormatException e) {
            return false;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (path.startsWith("content:") || path.startsWith("file:")) {
                retriever.setDataSource(context, Uri.parse(path));
            } else {
                retriever.setDataSource(path);
            }
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration != null && Long.parseLong(duration) <= limitMillis;
        } catch (RuntimeException e) {
            return false;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing more to free
            }
        }
    }

    /** Time zone id to parse the server's date-time createdOn with. */
    public static String getServerTimeZone(String createdOn) {
        return SERVER_TIME_ZONE;
    }

    /** Shows the badge view for a verified user and hides it for anyone else. */
    public static void verifiedUserType(Context context, Object userTypeId, View badge) {
        if (badge == null) {
            return;
        }
        boolean verified = userTypeId != null && VERIFIED_USER_TYPE.equals(String.valueOf(userTypeId).trim());
        badge.setVisibility(verified ? View.VISIBLE : View.GONE);
    }
}
