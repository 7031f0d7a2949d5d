/*
 * Adds one flag, read by Gson, to the fields that StandardResponse already maps.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of getQuestionFilterInfo: "Y" in messagingBubbleTag marks new messages.
 */
public class GetQuestionFilterInfoResponse extends StandardResponse {

    /**
     * Kept as the raw string, so a missing key gives null, not "N"; comparing with
     * "Y".equals(value) handles that case.
     */
    @SerializedName("messagingBubbleTag")
    @Expose
    private String messagingBubbleTag;

    public String getMessagingBubbleTag() {
        return messagingBubbleTag;
    }

    public void setMessagingBubbleTag(String messagingBubbleTag) {
        this.messagingBubbleTag = messagingBubbleTag;
    }
}
