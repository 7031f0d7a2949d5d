/*
 * Carries a reply holding a list of ReasonList entries with a title and subtitle, plus an error
 * code and message. Gson fills each field from the JSON key named in its annotation, and the
 * accessors only read or replace references.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetDeleteAccReasonsResponse {
    @SerializedName("errorCode")
    private String errorCode;
    @SerializedName("errorMessage")
    private String errorMessage;
    /**
     * Left null when the JSON has no "reasonsList" key, while an empty JSON array gives an empty
     * list instead.
     */
    @SerializedName("reasonsList")
    private List<ReasonList> reasonsList;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("title")
    private String title;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public List<ReasonList> getReasonsList() {
        return reasonsList;
    }

    public void setReasonsList(List<ReasonList> reasonsList) {
        this.reasonsList = reasonsList;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
