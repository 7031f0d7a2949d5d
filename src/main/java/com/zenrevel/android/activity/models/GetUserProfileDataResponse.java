/*
 * Extends StandardResponse with one nested UserProfileData object that Gson builds from the reply.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of getUserProfileaData.
 */
public class GetUserProfileDataResponse extends StandardResponse {

    /**
     * Null when the reply has no such key.
     */
    @SerializedName("userProfileData")
    @Expose
    private UserProfileData userProfileData;

    public UserProfileData getUserProfileData() {
        return userProfileData;
    }

    public void setUserProfileData(UserProfileData userProfileData) {
        this.userProfileData = userProfileData;
    }
}
