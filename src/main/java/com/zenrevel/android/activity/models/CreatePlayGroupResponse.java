package com.zenrevel.android.activity.models;

import gd.b_2;

public class CreatePlayGroupResponse {
    @b_2("errorCode")
    private String errorCode;
    @b_2("errorMessage")
    private String errorMessage;
    @b_2("lastActivityTime")
    private String lastActivityTime;
    @b_2("playGroupId")
    private Integer playGroupId;
    @b_2("playGroupName")
    private String playGroupName;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getLastActivityTime() {
        return lastActivityTime;
    }

    /**
     * Unboxes the Integer field, so this throws NullPointerException when playGroupId was never
     * set.
     */
    public int getPlayGroupId() {
        return playGroupId;
    }

    public String getPlayGroupName() {
        return playGroupName;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setLastActivityTime(String lastActivityTime) {
        this.lastActivityTime = lastActivityTime;
    }

    /**
     * The int argument is boxed when stored, so after this call the field is never null.
     */
    public void setPlayGroupId(int playGroupId) {
        this.playGroupId = playGroupId;
    }

    public void setPlayGroupName(String playGroupName) {
        this.playGroupName = playGroupName;
    }
}
