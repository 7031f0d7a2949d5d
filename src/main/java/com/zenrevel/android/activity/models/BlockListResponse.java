/*
 * Carries a block-list reply: the blocked users plus an error code and message, as public fields
 * Gson fills directly.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BlockListResponse {
    @SerializedName("blockUserList")
    public List<UserList> blockUserList = null;
    @SerializedName("errorCode")
    public String errorCode;
    @SerializedName("errorMessage")
    public String errorMessage;
}
