/*
 * Survey reply holding an error code, an error message and a list of SurveyCOList entries, read
 * from JSON by Gson.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable allows Java serialization of a whole response, which also requires
 * every SurveyCOList element to be serializable.
 */
public class AnonymousSurveyResponse implements Serializable {

    @SerializedName("errorCode")
    private String errorCode;

    @SerializedName("errorMessage")
    private String errorMessage;

    /**
     * Stays null rather than empty when the JSON has no surveyCOList key, so readers must check
     * for null before iterating.
     */
    @SerializedName("surveyCOList")
    private List<SurveyCOList> surveyCOList = null;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public List<SurveyCOList> getSurveyCOList() {
        return surveyCOList;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setSurveyCOList(List<SurveyCOList> surveyCOList) {
        this.surveyCOList = surveyCOList;
    }
}
