/*
 * Maps the new-notification reply: the first page of entries as objects, the remaining ids packed
 * into one comma-joined string, and counts as text. getNotificationIdList turns that string into
 * integers on every call, with no caching. errorCode and errorMessage are declared here next to
 * the inherited PopUpCommonData keys.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of getNewNotificationInfo: the first page of notifications and the ids of the rest.
 */
public class GetNewNotificationInfo extends PopUpCommonData {

    @SerializedName("errorCode")
    @Expose
    private String errorCode;
    @SerializedName("errorMessage")
    @Expose
    private String errorMessage;
    @SerializedName("notificationInfoList")
    @Expose
    private List<NotificationInfoList> notificationInfoList;
    @SerializedName("notificationIds")
    @Expose
    private String notificationIds;
    @SerializedName("displayNumberOfNotification")
    @Expose
    private String displayNumberOfNotification;
    @SerializedName("notificationCount")
    @Expose
    private String notificationCount;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public List<NotificationInfoList> getNotificationInfoList() {
        return notificationInfoList;
    }

    public void setNotificationInfoList(List<NotificationInfoList> notificationInfoList) {
        this.notificationInfoList = notificationInfoList;
    }

    public String getNotificationIds() {
        return notificationIds;
    }

    public void setNotificationIds(String notificationIds) {
        this.notificationIds = notificationIds;
    }

    /** The ids in notificationIds ("1,2,3") as numbers, in order; empty when there are none. */
    public List<Integer> getNotificationIdList() {
        // Builds a fresh list on each call, so callers may change it without touching this object.
        List<Integer> ids = new java.util.ArrayList<>();
        if (notificationIds != null) {
            // split(",") keeps inner empty pieces, so "3,,5" yields "3", "", "5". The check below
            // drops the blank piece, giving [3, 5]. A null notificationIds skips the loop
            // entirely.
            for (String id : notificationIds.split(",")) {
                if (!id.trim().isEmpty()) {
                    // Integer.valueOf throws NumberFormatException for any piece that is not a
                    // plain int, for example "a" or "3000000000", and that exception leaves this
                    // method.
                    ids.add(Integer.valueOf(id.trim()));
                }
            }
        }
        return ids;
    }

    public String getDisplayNumberOfNotification() {
        return displayNumberOfNotification;
    }

    public void setDisplayNumberOfNotification(String displayNumberOfNotification) {
        this.displayNumberOfNotification = displayNumberOfNotification;
    }

    public String getNotificationCount() {
        return notificationCount;
    }

    public void setNotificationCount(String notificationCount) {
        this.notificationCount = notificationCount;
    }
}
