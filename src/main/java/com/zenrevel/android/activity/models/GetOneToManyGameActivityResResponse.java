/*
 * Maps a reply with a list of ActivityGameOneToManyResList entries, a list of numeric game ids,
 * and an error code and message. It extends PopUpCommonData, so Gson also fills the fields
 * declared there from the same JSON object. Each field is set by the key in its annotation, and
 * the accessors only read or replace references.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetOneToManyGameActivityResResponse extends PopUpCommonData{

    /**
     * The key starts with a capital letter, and Gson matches the annotation text exactly, so the
     * key string must keep the JSON's casing.
     */
    @SerializedName("ActivityGameOneToManyResList")
    private List<ActivityGameOneToManyResList> activityGameOneToManyResList = null;
    /**
     * Null, not empty, when the key is absent.
     */
    @SerializedName("gameIdList")
    private List<Integer> gameIdList = null;
    @SerializedName("errorCode")
    private String errorCode;
    @SerializedName("errorMessage")
    private String errorMessage;

    /**
     * @return The activityGameOneToManyResList
     */
    public List<ActivityGameOneToManyResList> getActivityGameOneToManyResList() {
        return activityGameOneToManyResList;
    }

    /**
     * @param activityGameOneToManyResList The ActivityGameOneToManyResList
     */
    public void setActivityGameOneToManyResList(List<ActivityGameOneToManyResList> activityGameOneToManyResList) {
        this.activityGameOneToManyResList = activityGameOneToManyResList;
    }

    /**
     * @return The errorCode
     */
    public String getErrorCode() {
        return errorCode;
    }

    /**
     * @param errorCode The errorCode
     */
    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * @return The errorMessage
     */
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * @param errorMessage The errorMessage
     */
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * @return The gameIdList
     */
    public List<Integer> getGameIdList() {
        return gameIdList;
    }

    /**
     * @param gameIdList The gameIdList
     */
    public void setGameIdList(List<Integer> gameIdList) {
        this.gameIdList = gameIdList;
    }

}
