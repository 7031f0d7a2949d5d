/*
 * Holds the reply to a play-group creation: an error code and message, plus the new group's id,
 * name and last activity time, all filled by Gson. The id is stored boxed but exposed as a
 * primitive int.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.SerializedName;

public class CreatePlayGroupResponse {
    @SerializedName("errorCode")
    private String errorCode;
    @SerializedName("errorMessage")
    private String errorMessage;
    /**
     * The time is kept as an unparsed String.
     */
    @SerializedName("lastActivityTime")
    private String lastActivityTime;
    /**
     * The id is a boxed Integer, so it stays null when the key is missing or the JSON value is
     * null.
     */
    @SerializedName("playGroupId")
    private Integer playGroupId;
    @SerializedName("playGroupName")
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
     * Unboxes to int, which throws a NullPointerException when playGroupId is null.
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
     * Takes a primitive int that is autoboxed, so this setter can never set the id back to null.
     */
    public void setPlayGroupId(int playGroupId) {
        this.playGroupId = playGroupId;
    }

    public void setPlayGroupName(String playGroupName) {
        this.playGroupName = playGroupName;
    }
}
