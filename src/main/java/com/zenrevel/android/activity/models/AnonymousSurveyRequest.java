/*
 * Request body identifying a survey by id together with a screen id and service name, each written
 * under its @SerializedName key by Gson.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.SerializedName;

public class AnonymousSurveyRequest {

    /**
     * All three values are free strings, and nothing here checks that they are set before the
     * request is sent.
     */
    @SerializedName("screenId")
    private String screenId;

    @SerializedName("serviceName")
    private String serviceName;

    @SerializedName("surveyId")
    private String surveyId;

    public String getScreenId() {
        return screenId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getSurveyId() {
        return surveyId;
    }

    public void setScreenId(String screenId) {
        this.screenId = screenId;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setSurveyId(String surveyId) {
        this.surveyId = surveyId;
    }
}
