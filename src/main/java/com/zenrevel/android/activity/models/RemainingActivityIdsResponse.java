/*
 * Maps the reply into three id strings, one for each kind (cards, surveys, external activities),
 * and a list of ids, beside the status keys it inherits from StandardResponse. Gson fills each
 * field from the key named in @SerializedName, and a key missing from the reply leaves its field
 * null.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of getRemainingTopPriorityActivityIdList: the ids still to show.
 */
public class RemainingActivityIdsResponse extends StandardResponse {

    /**
     * Each of the three id kinds arrives as one plain string, unlike activityIdList, which Gson
     * parses from a JSON array into a List<String>.
     */
    @SerializedName("remainingCardIds")
    @Expose
    private String remainingCardIds;
    @SerializedName("remainingSurveyIds")
    @Expose
    private String remainingSurveyIds;
    @SerializedName("remainingExternalActIds")
    @Expose
    private String remainingExternalActIds;
    @SerializedName("activityIdList")
    @Expose
    private List<String> activityIdList;

    public String getRemainingCardIds() {
        return remainingCardIds;
    }

    public void setRemainingCardIds(String remainingCardIds) {
        this.remainingCardIds = remainingCardIds;
    }

    public String getRemainingSurveyIds() {
        return remainingSurveyIds;
    }

    public void setRemainingSurveyIds(String remainingSurveyIds) {
        this.remainingSurveyIds = remainingSurveyIds;
    }

    public String getRemainingExternalActIds() {
        return remainingExternalActIds;
    }

    public void setRemainingExternalActIds(String remainingExternalActIds) {
        this.remainingExternalActIds = remainingExternalActIds;
    }

    public List<String> getActivityIdList() {
        return activityIdList;
    }

    public void setActivityIdList(List<String> activityIdList) {
        this.activityIdList = activityIdList;
    }
}
