/*
 * Gson fills the two lists from the reply, next to what StandardResponse maps, and the accessors
 * only read and write them.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of getUserProfileSurveyAnsweredUnAnswered and getNextUserProfileSurey.
 */
public class UserProfileSurveyResponse extends StandardResponse {

    /**
     * A missing key leaves the list null rather than empty, so callers need a null check before
     * they iterate.
     */
    @SerializedName("surveyData")
    @Expose
    private List<SurveyCOList> surveyData;
    @SerializedName("surveyIdList")
    @Expose
    private List<String> surveyIdList;

    public List<SurveyCOList> getSurveyData() {
        return surveyData;
    }

    public void setSurveyData(List<SurveyCOList> surveyData) {
        this.surveyData = surveyData;
    }

    public List<String> getSurveyIdList() {
        return surveyIdList;
    }

    public void setSurveyIdList(List<String> surveyIdList) {
        this.surveyIdList = surveyIdList;
    }
}
