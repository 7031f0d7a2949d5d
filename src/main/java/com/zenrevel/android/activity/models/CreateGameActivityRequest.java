/*
 * Carries the JSON body Gson builds for a game-activity request. Callers fill it through setters,
 * since the only constructor is the implicit empty one.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of createGameActivity: the activity to play and the groups or users (comma-joined ids) to play
 * it with.
 */
public class CreateGameActivityRequest {

    /**
     * Every field is a String and starts null. Gson leaves null fields out of its output unless
     * serializeNulls is on, so an unset field is absent rather than sent as null. serviceName has
     * no default here, unlike in the forgot-password body, so it must be set before sending.
     */
    @SerializedName("serviceName")
    @Expose
    private String serviceName;
    @SerializedName("screenId")
    @Expose
    private String screenId;
    @SerializedName("loginDay")
    @Expose
    private String loginDay;
    @SerializedName("activityId")
    @Expose
    private String activityId;
    @SerializedName("activityTypeId")
    @Expose
    private String activityTypeId;
    /**
     * The value is sent as one string, so the caller does the joining; for example, groups 4 and 9
     * become "4,9". No list type is involved.
     */
    @SerializedName("playGroupIds")
    @Expose
    private String playGroupIds;
    @SerializedName("userIds")
    @Expose
    private String userIds;
    @SerializedName("activityGameResponseId")
    @Expose
    private String activityGameResponseId;
    /** "Y" when the question is asked for the first time, else "N". */
    @SerializedName("isActivityForNewQuestion")
    @Expose
    private String isActivityForNewQuestion;

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getScreenId() {
        return screenId;
    }

    public void setScreenId(String screenId) {
        this.screenId = screenId;
    }

    public String getLoginDay() {
        return loginDay;
    }

    public void setLoginDay(String loginDay) {
        this.loginDay = loginDay;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getActivityTypeId() {
        return activityTypeId;
    }

    public void setActivityTypeId(String activityTypeId) {
        this.activityTypeId = activityTypeId;
    }

    public String getPlayGroupIds() {
        return playGroupIds;
    }

    public void setPlayGroupIds(String playGroupIds) {
        this.playGroupIds = playGroupIds;
    }

    public String getUserIds() {
        return userIds;
    }

    public void setUserIds(String userIds) {
        this.userIds = userIds;
    }

    public String getActivityGameResponseId() {
        return activityGameResponseId;
    }

    public void setActivityGameResponseId(String activityGameResponseId) {
        this.activityGameResponseId = activityGameResponseId;
    }

    /**
     * Returns the raw "Y"/"N" text with no boolean conversion, so callers compare strings.
     */
    public String getIsActivityForNewQuestion() {
        return isActivityForNewQuestion;
    }

    public void setIsActivityForNewQuestion(String isActivityForNewQuestion) {
        this.isActivityForNewQuestion = isActivityForNewQuestion;
    }
}
