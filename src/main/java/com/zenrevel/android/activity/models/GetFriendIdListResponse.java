/*
 * Maps a reply holding a list of friend ids as strings and a required count, plus an error code
 * and message. Gson sets each field from the JSON key in its annotation, and callers read them
 * through the getters.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetFriendIdListResponse {


    /**
     * A boxed Integer, so an absent key reads back as null; unboxing it into an int in that case
     * throws NullPointerException.
     */
    @SerializedName("numberOfFriendsRequired")
    private Integer numberOfFriendsRequired;
    /**
     * Ids are held as strings, so comparing them with numeric ids from other replies needs a
     * conversion first; null when the key is absent.
     */
    @SerializedName("friendIdList")
    private List<String> friendIdList = null;
    @SerializedName("errorCode")
    private String errorCode;
    @SerializedName("errorMessage")
    private String errorMessage;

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
     * @return The friendIdList
     */
    public List<String> getFriendIdList() {
        return friendIdList;
    }

    public Integer getNumberOfFriendsRequired() {
        return numberOfFriendsRequired;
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
     * @param friendIdList The friendIdList
     */
    public void setFriendIdList(List<String> friendIdList) {
        this.friendIdList = friendIdList;
    }

    public void setNumberOfFriendsRequired(Integer numberOfFriendsRequired) {
        this.numberOfFriendsRequired = numberOfFriendsRequired;
    }

}
