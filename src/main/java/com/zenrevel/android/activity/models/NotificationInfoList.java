/*
 * Gson model of one notification entry, with every field a JSON string bound by @SerializedName
 * and marked @Expose. The first eight fields have getters and setters. playgroupId, playGroupName,
 * gameId and activityGameResponseId have only getters, so they are filled only by Gson's
 * reflection when it reads JSON, and they stay null on an instance built in code.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One notification.
 */
public class NotificationInfoList {

    @SerializedName("notificationId")
    @Expose
    private String notificationId;
    @SerializedName("activityId")
    @Expose
    private String activityId;
    @SerializedName("actionType")
    @Expose
    private String actionType;
    /**
     * Kept as a string, so any test on it compares text rather than a boolean.
     */
    @SerializedName("checkedStatus")
    @Expose
    private String checkedStatus;
    /**
     * The key is spelled with a capital "ID", as is actionPostID. Gson matches keys
     * case-sensitively, so changing the annotation value would stop this field being filled.
     */
    @SerializedName("actionByUserID")
    @Expose
    private String actionByUserID;
    @SerializedName("actionByName")
    @Expose
    private String actionByName;
    @SerializedName("actionPostID")
    @Expose
    private String actionPostID;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The JSON key is the lowercase "playgroupId", unlike "playGroupName" below. The annotation
     * must match the key exactly, or Gson leaves the field null.
     */
    @SerializedName("playgroupId")
    @Expose
    private String playgroupId;
    @SerializedName("playGroupName")
    @Expose
    private String playGroupName;
    @SerializedName("gameId")
    @Expose
    private String gameId;
    @SerializedName("activityGameResponseId")
    @Expose
    private String activityGameResponseId;

    public String getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getCheckedStatus() {
        return checkedStatus;
    }

    public void setCheckedStatus(String checkedStatus) {
        this.checkedStatus = checkedStatus;
    }

    public String getActionByUserID() {
        return actionByUserID;
    }

    public void setActionByUserID(String actionByUserID) {
        this.actionByUserID = actionByUserID;
    }

    public String getActionByName() {
        return actionByName;
    }

    public void setActionByName(String actionByName) {
        this.actionByName = actionByName;
    }

    public String getActionPostID() {
        return actionPostID;
    }

    public void setActionPostID(String actionPostID) {
        this.actionPostID = actionPostID;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPlaygroupId() {
        return playgroupId;
    }

    public String getPlayGroupName() {
        return playGroupName;
    }

    public String getGameId() {
        return gameId;
    }

    public String getActivityGameResponseId() {
        return activityGameResponseId;
    }
}
