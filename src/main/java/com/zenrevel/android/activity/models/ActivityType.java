package com.zenrevel.android.activity.models;

import com.zenrevel.android.activity.R;

/**
 * Maps the server's activity type code (LoginDayActivityInfoList.activityType) to the number the
 * screens switch on: 0 one-on-one question ("1to1"), 1 know-someone question ("Dto1"), 2 group
 * question ("1toM"), 3 task ("Task": I will do it / Share Experience), 4 message to send ("Message": I
 * want to send / Send Now / Read Messages), 6 fun card ("Card": Send to Friends / All Cards), 7
 * anonymous survey ("Survey"), 8 external activity ("External": Show More / Share). An unknown or
 * null code gives -1.
 */
public final class ActivityType {

    private ActivityType() {
    }

    public static int getActivityType(String activityType) {
        if (activityType == null) {
            return -1;
        }
        switch (activityType) {
            case "1to1":
                return 0;
            case "Dto1":
                return 1;
            case "1toM":
                return 2;
            case "Task":
                return 3;
            case "Message":
                return 4;
            case "Card":
                return 6;
            case "Survey":
                return 7;
            case "External":
                return 8;
            default:
                return -1;
        }
    }

    /**
     * The icon of an activity's type: the group icon for group questions, the profile icon for the
     * question types played with one person, and the app logo for the rest.
     */
    public static int getActivityTypeIcon(String activityType) {
        switch (getActivityType(activityType)) {
            case 0:
            case 1:
                return R.drawable.ic_profile;
            case 2:
                return R.drawable.ic_groups;
            default:
                return R.drawable.ic_app_logo_24;
        }
    }
}
