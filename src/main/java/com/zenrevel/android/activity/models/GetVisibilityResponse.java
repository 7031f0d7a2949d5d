package com.zenrevel.android.activity.models;

import gd.b_2;

import java.util.List;

/**
 * Plain response model, not Parcelable, so it cannot go into a Parcel as it stands.
 * visibilityGroupList stays null until it is set.
 */
public class GetVisibilityResponse {

    /**
     * Fields typed Object hold whatever value was assigned, so callers must check the runtime type
     * before casting.
     */
    @b_2("fieldName")
    private Object fieldName;
    @b_2("activityTagStatus")
    private Object activityTagStatus;
    @b_2("visibilityGroupList")
    private List<VisibilityGroupList> visibilityGroupList = null;
    @b_2("errorMessage")
    private String errorMessage;
    @b_2("message")
    private Object message;
    @b_2("errorCode")
    private String errorCode;
    @b_2("userList")
    private Object userList;
    /**
     * May be null; the getter and setter neither check nor change the value.
     */
    @b_2("token")
    private String token;
    @b_2("participationStatus")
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

    public String getToken() {

        return this.token;
    }

    public Object getUserList() {

        return this.userList;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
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
