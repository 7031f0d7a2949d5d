/*
 * Request body recording an answer to a survey: the chosen option id, optional free text, and the
 * same survey, screen and service identifiers as AnonymousSurveyRequest, each written under its
 * @SerializedName key by Gson.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.SerializedName;

public class AnonymousSurveyUpdateRequest {

    @SerializedName("optionId")
    private String optionId;

    /**
     * Free text beside the chosen option; if it is left null, Gson by default omits the key from
     * the written JSON rather than writing null.
     */
    @SerializedName("otherText")
    private String otherText;

    @SerializedName("screenId")
    private String screenId;

    @SerializedName("serviceName")
    private String serviceName;

    @SerializedName("surveyId")
    private String surveyId;

    public String getOptionId() {
        return optionId;
    }

    public String getOtherText() {
        return otherText;
    }

    public String getScreenId() {
        return screenId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getSurveyId() {
        return surveyId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public void setOtherText(String otherText) {
        this.otherText = otherText;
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
