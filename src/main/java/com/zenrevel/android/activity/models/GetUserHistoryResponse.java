/*
 * Extends StandardResponse with one list of mood history entries read by Gson.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of getUserMoodHistory.
 */
public class GetUserHistoryResponse extends StandardResponse {

    /**
     * Null, not empty, when the key is absent; Gson builds each entry as a UserMoodHistory.
     */
    @SerializedName("userMoodHistoryList")
    @Expose
    private List<UserMoodHistory> userMoodHistoryList;

    public List<UserMoodHistory> getUserMoodHistoryList() {
        return userMoodHistoryList;
    }

    public void setUserMoodHistoryList(List<UserMoodHistory> userMoodHistoryList) {
        this.userMoodHistoryList = userMoodHistoryList;
    }
}
