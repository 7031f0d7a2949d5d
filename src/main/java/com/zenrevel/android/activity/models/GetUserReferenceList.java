/*
 * Holds a reference-list response that Gson fills from the userReferenceList, errorMessage and
 * errorCode JSON keys; it is not Parcelable and its methods only read and store fields.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetUserReferenceList {

    /**
     * Null unless the JSON carries this key, so callers check before iterating; the getter returns
     * the stored list itself.
     */
    @SerializedName("userReferenceList")
    private List<UserReferenceList> userReferenceList = null;
    @SerializedName("errorMessage")
    private String errorMessage;
    @SerializedName("errorCode")
    private String errorCode;

    public String getErrorCode() {

        return this.errorCode;
    }

    public String getErrorMessage() {

        return this.errorMessage;
    }

    public List<UserReferenceList> getUserReferenceList() {

        return this.userReferenceList;
    }

    public void setErrorCode(final String errorCode) {

        this.errorCode = errorCode;
    }

    public void setErrorMessage(final String errorMessage) {

        this.errorMessage = errorMessage;
    }

    public void setUserReferenceList(final List<UserReferenceList> userReferenceList) {

        this.userReferenceList = userReferenceList;
    }
}
