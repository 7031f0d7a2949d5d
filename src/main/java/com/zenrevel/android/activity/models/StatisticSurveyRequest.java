/*
 * Holds the body Gson writes for a survey statistics request: the service and screen strings, the
 * survey id and an option id.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of getSurveyGraphData.
 */
public class StatisticSurveyRequest {

    @SerializedName("serviceName")
    @Expose
    private String serviceName;
    @SerializedName("screenId")
    @Expose
    private String screenId;
    /**
     * surveyId is a primitive int, so an unset id is written as 0 rather than left out. The String
     * fields, by contrast, are dropped by Gson while they are null.
     */
    @SerializedName("surveyId")
    @Expose
    private int surveyId;
    @SerializedName("optionId")
    @Expose
    private String optionId;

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

    public int getSurveyId() {
        return surveyId;
    }

    public void setSurveyId(int surveyId) {
        this.surveyId = surveyId;
    }

    public String getOptionId() {
        return optionId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }
}
