/*
 * Extends StandardResponse with two independent flags, one for each list, which Gson reads from
 * the same reply.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of getQuestionGameWatchListAndSurveyInfo: "Y" marks something new in each list.
 */
public class GetQuestionGameWatchListAndSurveyInfoResponse extends StandardResponse {

    /**
     * Both flags are strings, and each is null when its key is missing; one list being new says
     * nothing about the other.
     */
    @SerializedName("isWatchListNew")
    @Expose
    private String isWatchListNew;
    @SerializedName("isQuestionNew")
    @Expose
    private String isQuestionNew;

    public String getIsWatchListNew() {
        return isWatchListNew;
    }

    public void setIsWatchListNew(String isWatchListNew) {
        this.isWatchListNew = isWatchListNew;
    }

    public String getIsQuestionNew() {
        return isQuestionNew;
    }

    public void setIsQuestionNew(String isQuestionNew) {
        this.isQuestionNew = isQuestionNew;
    }
}
