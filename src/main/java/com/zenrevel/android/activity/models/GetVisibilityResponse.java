/*
 * Holds a visibility response that Gson fills from the JSON keys named in each @SerializedName: a
 * typed list of VisibilityGroupList entries, an error code and message, a token, and several
 * untyped values. It is not Parcelable, and its methods only read and store fields with no checks.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetVisibilityResponse {

    /**
     * Object fields keep whatever Gson built for the JSON value, such as a String, a Double for a
     * number, a map for an object or a list for an array, so readers check the type before
     * casting.
     */
    @SerializedName("fieldName")
    private Object fieldName;
    @SerializedName("activityTagStatus")
    private Object activityTagStatus;
    /**
     * Null when the key is missing; getVisibilityGroupList returns this list itself, so changes
     * through it change this object.
     */
    @SerializedName("visibilityGroupList")
    private List<VisibilityGroupList> visibilityGroupList = null;
    @SerializedName("errorMessage")
    private String errorMessage;
    @SerializedName("message")
    private Object message;
    @SerializedName("errorCode")
    private String errorCode;
    @SerializedName("userList")
    private Object userList;
    @SerializedName("token")
    private String token;
    @SerializedName("participationStatus")
    private Object participationStatus;

    public Object getActivityTagStatus() {

        return this.activityTagStatus;
    }

    public String getErrorCode() {

        return this.errorCode;
    }

    public String getErrorMessage() {

        return this.errorMessage;
    }

    public Object getFieldName() {

        return this.fieldName;
    }

    public Object getMessage() {

        return this.message;
    }

    public Object getParticipationStatus() {

        return this.participationStatus;
    }

    /**
     * Returns null when the response carried no token.
     */
    public String getToken() {

        return this.token;
    }

    public Object getUserList() {

        return this.userList;
    }

    public List<VisibilityGroupList> getVisibilityGroupList() {

        return this.visibilityGroupList;
    }

    public void setActivityTagStatus(final Object activityTagStatus) {

        this.activityTagStatus = activityTagStatus;
    }

    public void setErrorCode(final String errorCode) {

        this.errorCode = errorCode;
    }

    public void setErrorMessage(final String errorMessage) {

        this.errorMessage = errorMessage;
    }

    public void setFieldName(final Object fieldName) {

        this.fieldName = fieldName;
    }

    public void setMessage(final Object message) {

        this.message = message;
    }

    public void setParticipationStatus(final Object participationStatus) {

        this.participationStatus = participationStatus;
    }

    public void setToken(final String token) {

        this.token = token;
    }

    public void setUserList(final Object userList) {

        this.userList = userList;
    }

    public void setVisibilityGroupList(final List<VisibilityGroupList> visibilityGroupList) {

        this.visibilityGroupList = visibilityGroupList;
    }
}
