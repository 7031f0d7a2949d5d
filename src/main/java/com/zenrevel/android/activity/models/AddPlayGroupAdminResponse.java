/*
 * Carries the server's reply to adding a group admin: a status string plus an error code and
 * message, each bound to its JSON key through Gson's @SerializedName.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.SerializedName;

public class AddPlayGroupAdminResponse {

    @SerializedName("adminStatus")
    private String adminStatus;

    /**
     * Each of the three fields stays null when the reply omits its key.
     */
    @SerializedName("errorCode")
    private String errorCode;

    @SerializedName("errorMessage")
    private String errorMessage;

    public String getAdminStatus() {
        return adminStatus;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setAdminStatus(String adminStatus) {
        this.adminStatus = adminStatus;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
