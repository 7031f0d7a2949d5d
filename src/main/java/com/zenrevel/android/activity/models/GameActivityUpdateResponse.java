/*
 * Holds the two status strings a game-activity update returns, on top of the common reply keys
 * inherited from StandardResponse.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of createGameActivity and the delete/ignore/cancel game endpoints: the new participation
 * status and tag of the activity.
 */
public class GameActivityUpdateResponse extends StandardResponse {

    /**
     * Both values stay raw text as sent and are null when their keys are missing from the reply.
     */
    @SerializedName("participationStatus")
    @Expose
    private String participationStatus;
    @SerializedName("activityTagStatus")
    @Expose
    private String activityTagStatus;

    public String getParticipationStatus() {
        return participationStatus;
    }

    public void setParticipationStatus(String participationStatus) {
        this.participationStatus = participationStatus;
    }

    public String getActivityTagStatus() {
        return activityTagStatus;
    }

    public void setActivityTagStatus(String activityTagStatus) {
        this.activityTagStatus = activityTagStatus;
    }
}
