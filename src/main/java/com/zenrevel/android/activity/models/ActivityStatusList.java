/*
 * Pairs an activity id with its status, both kept as strings read from the activityId and status
 * keys; either is null when its key is missing.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The status of one activity of an activity list.
 */
public class ActivityStatusList {

    @SerializedName("activityId")
    @Expose
    private String activityId;
    @SerializedName("status")
    @Expose
    private String status;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
