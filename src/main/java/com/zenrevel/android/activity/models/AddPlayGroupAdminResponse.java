package com.zenrevel.android.activity.models;

import json.JsonKey;

/**
 * JSON data holder. errorCode and errorMessage come back beside adminStatus, and each field uses
 * the key in its annotation.
 */
public class AddPlayGroupAdminResponse {

    @JsonKey("adminStatus")
    private String adminStatus;

    @JsonKey("errorCode")
    private String errorCode;

    @JsonKey("errorMessage")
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
