/*
 * Maps an activity's tag string to a color resource and to a short hint line. Both methods compare
 * the tag exactly, case and spacing included, against fixed literals. An unknown or null tag falls
 * through to a neutral result: a transparent color or an empty string. The hint text also depends
 * on the friend count and activity type read from the same LoginDayActivityInfoList.
 */
package com.zenrevel.android.activity.models;

import com.zenrevel.android.activity.R;

public class ActivityTagUtils {

    public static int getTagColor(String tag) {
        // A null tag becomes empty so the string switch does not throw, and an empty tag matches
        // no case and yields the transparent color.
        tag = tag != null ? tag : "";
        switch (tag) {
            case "New Answer":
            case "Friend Answered":
            case "New Answer Hidden":
                return R.color.color_green;
            case "New Suggestion":
                return R.color.colorPrimary;

            case "Friend Asked":
            case "Pending":
            case "Waiting":
                return R.color.color_pink;

            // these tags have no color resource
            case "Try anonymous matchup":
            case "Settled":
                return -1;
            default:
                return R.color.color_transparent;
        }
    }

    /**
     * The argument must be non-null, and a missing friend count counts as zero. When the count is
     * positive, getActivityType() must also be non-null, because the short-circuit && calls it
     * only in that case.
     */
    public static String getTagInfoText(LoginDayActivityInfoList loginDayActivityInfoList) {
        String activityTag = loginDayActivityInfoList.getActivityTag();
        long friendCount = loginDayActivityInfoList.getFriendCount() != null ? loginDayActivityInfoList.getFriendCount() : 0;

        activityTag = activityTag != null ? activityTag : "";
        switch (activityTag) {
            case "Friend Asked":
            case "Pending":
                // Only a positive count with type "1toM", matched ignoring case, gives the counted
                // text. A count of 3 formats as "Answer to see answers of 3 friends.", while a
                // count of 0 or another type gives the fixed pending text.
                if (friendCount > 0 && loginDayActivityInfoList.getActivityType().equalsIgnoreCase("1toM")) {
                    return friendCount == 1 ?
                            "Answer to see answer of a friend." :
                            String.format("Answer to see answers of %s friends.", friendCount);
                } else {
                    return "Your response is pending";
                }

            case "Waiting":
                return "Waiting for friend's response";

            case "Friend Answered":
            case "New Answer Hidden":
                if (friendCount > 0 && loginDayActivityInfoList.getActivityType().equalsIgnoreCase("1toM")) {
                    return friendCount == 1 ?
                            "Answer to see answer of a friend." :
                            String.format("Answer to see answers of %s friends.", friendCount);
                } else {
                    return "Answer to see friends' answers";
                }

            case "Settled":
                if (friendCount > 0 && loginDayActivityInfoList.getActivityType().equalsIgnoreCase("1toM")) {
                    return friendCount == 1 ?
                            "See answer of a friend." :
                            String.format("See answers of %s friends.", friendCount);
                }
                // Without the counted text, a settled activity shows no hint at all.
                return "";

            case "New Answer":
                if (friendCount > 0 && loginDayActivityInfoList.getActivityType().equalsIgnoreCase("1toM")) {
                    return friendCount == 1 ?
                            "See answer of a friend." :
                            String.format("See answers of %s friends.", friendCount);
                } else {
                    return "New friends' responses to read";
                }

            case "New Suggestion":
                if (friendCount > 0 && loginDayActivityInfoList.getActivityType().equalsIgnoreCase("1toM")) {
                    return friendCount == 1 ?
                            "Answer to see answer of a friend." :
                            String.format("Answer to see answers of %s friends.", friendCount);
                } else {
                    return "Zenrevel suggested question of the day";
                }
            case "Try anonymous matchup":
            default:
                return "";
        }
    }
}
