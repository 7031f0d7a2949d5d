/*
 * A plain Gson model with five string fields read from JSON keys of the same names; it has no
 * logic, so a key missing from the reply simply leaves its field null.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A member of a privacy group.
 */
public class GroupMember {

    /**
     * Ids, including userTypeId, stay strings as sent; nothing here parses them into numbers, so
     * comparisons are by text.
     */
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    /**
     * Whatever string the server sends; no check or image loading happens here.
     */
    @SerializedName("profilePicture")
    @Expose
    private String profilePicture;
    @SerializedName("userTypeId")
    @Expose
    private String userTypeId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }

    public String getUserTypeId() {
        return userTypeId;
    }

    public void setUserTypeId(String userTypeId) {
        this.userTypeId = userTypeId;
    }
}
