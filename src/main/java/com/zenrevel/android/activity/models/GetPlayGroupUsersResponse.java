/*
 * Maps a reply holding a list of PlayGroupUserInfoList entries, a createdBy value, an allCanAsk
 * value carried as text, and an error code and message. Gson sets each field from its annotated
 * JSON key, and callers read them through the getters.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetPlayGroupUsersResponse {


    @SerializedName("playGroupUserInfoList")
    private List<PlayGroupUserInfoList> playGroupUserInfoList = null;
    /**
     * Text taken as is from the "createdBy" key; null when that key is absent.
     */
    @SerializedName("createdBy")
    private String createdBy;
    /**
     * Held as a String rather than a boolean, so callers must compare its text; Gson does not turn
     * it into true or false here.
     */
    @SerializedName("allCanAsk")
    private String allCanAsk;
    @SerializedName("errorCode")
    private String errorCode;
    @SerializedName("errorMessage")
    private String errorMessage;

    public String getAllCanAsk() {
        return allCanAsk;
    }

    /**
     * @return The createdBy
     */
    public String getCreatedBy() {
        return createdBy;
    }

    /**
     * @return The errorCode
     */
    public String getErrorCode() {
        return errorCode;
    }

    /**
     * @return The errorMessage
     */
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * @return The playGroupUserInfoList
     */
    public List<PlayGroupUserInfoList> getPlayGroupUserInfoList() {
        // Returns the list Gson built, not a copy, so edits through it change this response.
        return playGroupUserInfoList;
    }

    public void setAllCanAsk(String allCanAsk) {
        this.allCanAsk = allCanAsk;
    }

    /**
     * @param createdBy The createdBy
     */
    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    /**
     * @param errorCode The errorCode
     */
    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * @param errorMessage The errorMessage
     */
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * @param playGroupUserInfoList The playGroupUserInfoList
     */
    public void setPlayGroupUserInfoList(List<PlayGroupUserInfoList> playGroupUserInfoList) {
        this.playGroupUserInfoList = playGroupUserInfoList;
    }

}
