package com.zenrevel.android.activity.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of deletePosts and reportAbuse: the keys of StandardResponse, and the activity's tag and
 * the user's participation status after the action (empty when unchanged).
 */
public class PostsActionResponse extends StandardResponse {

    @SerializedName("activityTagStatus")
    @Expose
    private String activityTagStatus;
    @SerializedName("participationStatus")
    @Expose
    private String participationStatus;

    public String getActivityTagStatus() {
        return activityTagStatus;
    }

    public void setActivityTagStatus(String activityTagStatus) {
        this.activityTagStatus = activityTagStatus;
    }

    public String getParticipationStatus() {
        return participationStatus;
    }

    public void setParticipationStatus(String participationStatus) {
        this.participationStatus = participationStatus;
    }
}
