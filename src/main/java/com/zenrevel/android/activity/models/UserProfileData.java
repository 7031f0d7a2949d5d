/*
 * Gson fills the six profile fields from the reply, leaving null for any missing key, and the
 * accessors only read and write them. Implementing Serializable lets a screen hand the whole
 * profile over as an Intent or Bundle extra.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The profile shown on the profile screen.
 */
public class UserProfileData implements Serializable {

    /**
     * Every field is a String, so the object serializes as a whole; a field of a non-serializable
     * type would make writing it throw NotSerializableException.
     */
    @SerializedName("loginUserId")
    @Expose
    private String loginUserId;
    @SerializedName("userName")
    @Expose
    private String userName;
    @SerializedName("userProfilePicture")
    @Expose
    private String userProfilePicture;
    @SerializedName("coverLargePicture")
    @Expose
    private String coverLargePicture;
    /**
     * followStatus and loginUserProfileRelation are passed through as the server spells them, and
     * nothing here limits them to a known set.
     */
    @SerializedName("followStatus")
    @Expose
    private String followStatus;
    @SerializedName("loginUserProfileRelation")
    @Expose
    private String loginUserProfileRelation;

    public String getLoginUserId() {
        return loginUserId;
    }

    public void setLoginUserId(String loginUserId) {
        this.loginUserId = loginUserId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserProfilePicture() {
        return userProfilePicture;
    }

    public void setUserProfilePicture(String userProfilePicture) {
        this.userProfilePicture = userProfilePicture;
    }

    public String getCoverLargePicture() {
        return coverLargePicture;
    }

    public void setCoverLargePicture(String coverLargePicture) {
        this.coverLargePicture = coverLargePicture;
    }

    public String getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(String followStatus) {
        this.followStatus = followStatus;
    }

    public String getLoginUserProfileRelation() {
        return loginUserProfileRelation;
    }

    public void setLoginUserProfileRelation(String loginUserProfileRelation) {
        this.loginUserProfileRelation = loginUserProfileRelation;
    }
}
