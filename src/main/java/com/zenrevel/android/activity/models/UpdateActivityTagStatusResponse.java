/*
 * Maps the reply of a tag status update, giving the resulting activityTagStatus and
 * participantResponseStatus beside the inherited status keys.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of updateActivityTagStatus.
 */
public class UpdateActivityTagStatusResponse extends StandardResponse {

    /**
     * Both statuses arrive as strings, not enums. Any value the server sends is kept as is, and an
     * absent key leaves the field null.
     */
    @SerializedName("activityTagStatus")
    @Expose
    private String activityTagStatus;
    @SerializedName("participantResponseStatus")
    @Expose
    private String participantResponseStatus;

    public String getActivityTagStatus() {
        return activityTagStatus;
    }

    public void setActivityTagStatus(String activityTagStatus) {
        this.activityTagStatus = activityTagStatus;
    }

    public String getParticipantResponseStatus() {
        return participantResponseStatus;
    }

    public void setParticipantResponseStatus(String participantResponseStatus) {
        this.participantResponseStatus = participantResponseStatus;
    }
}
