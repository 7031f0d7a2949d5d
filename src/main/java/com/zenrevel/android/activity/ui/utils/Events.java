package com.zenrevel.android.activity.ui.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** Shows the server's date-times of conversations and messages in the user's time zone. */
public final class Events {

    private Events() {
    }

    /**
     * The server's date-time (e.g. "2024-03-01 17:45:00") as the conversation lists show it: the
     * time alone for today, day and time for an earlier day of this year, the full date before.
     * An empty value gives ""; a value that is no date-time is shown as it is.
     */
    public static String getServerTimeConversation(String serverDateTime) {
        if (TextUtils.isEmpty(serverDateTime)) {
            return "";
        }
        SimpleDateFormat serverFormat = new SimpleDateFormat(Utilities.APP_DISPLAY_DATE_TIME_FORMAT, Locale.ENGLISH);
        serverFormat.setTimeZone(TimeZone.getTimeZone(Utilities.getServerTimeZone(serverDateTime)));
        Date date;
        try {
            date = serverFormat.parse(serverDateTime.trim());
        } catch (ParseException e) {
            return serverDateTime;
        }
        if (date == null) {
            return serverDateTime;
        }
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        Calendar now = Calendar.getInstance();
        String pattern;
        if (then.get(Calendar.YEAR) != now.get(Calendar.YEAR)) {
            pattern = "dd MMM yyyy";
        } else if (then.get(Calendar.DAY_OF_YEAR) != now.get(Calendar.DAY_OF_YEAR)) {
            pattern = "dd MMM, hh:mm a";
        } else {
            pattern = "hh:mm a";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
