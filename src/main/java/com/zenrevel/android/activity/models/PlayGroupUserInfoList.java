/*
 * Model of one member entry. Gson fills it from six annotated string keys, and Parcelable lets a
 * member be handed between screens. writeToParcel and the Parcel constructor handle the same six
 * strings in the same order, userId first and status last, so a new field must be added at the
 * same place in both.
 */
package com.zenrevel.android.activity.models;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One member of a play group. isUserAdmin is "Y" or "N"; userRelation is the member's relation to
 * the logged-in user.
 */
public class PlayGroupUserInfoList implements Parcelable {

    /**
     * The framework finds this creator by the name CREATOR when it reads a member, or a list of
     * members, back from a Bundle or Intent.
     */
    public static final Parcelable.Creator<PlayGroupUserInfoList> CREATOR = new Parcelable.Creator<PlayGroupUserInfoList>() {
        @Override
        public PlayGroupUserInfoList createFromParcel(Parcel source) {
            return new PlayGroupUserInfoList(source);
        }

        @Override
        public PlayGroupUserInfoList[] newArray(int size) {
            return new PlayGroupUserInfoList[size];
        }
    };

    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("userName")
    @Expose
    private String userName;
    @SerializedName("userProfilePicUrl")
    @Expose
    private String userProfilePicUrl;
    @SerializedName("isUserAdmin")
    @Expose
    private String isUserAdmin;
    @SerializedName("userRelation")
    @Expose
    private String userRelation;
    /**
     * Kept as raw text from the reply; nothing here limits its values.
     */
    @SerializedName("status")
    @Expose
    private String status;

    public PlayGroupUserInfoList() {
    }

    /**
     * Mirrors writeToParcel field for field. readString returns null for a string that was written
     * as null, so null values from the JSON survive the round trip.
     */
    protected PlayGroupUserInfoList(Parcel in) {
        this.userId = in.readString();
        this.userName = in.readString();
        this.userProfilePicUrl = in.readString();
        this.isUserAdmin = in.readString();
        this.userRelation = in.readString();
        this.status = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * All values are strings, written in declaration order. flags is not used, because no field
     * needs special handling for return values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.userProfilePicUrl);
        dest.writeString(this.isUserAdmin);
        dest.writeString(this.userRelation);
        dest.writeString(this.status);
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserProfilePicUrl() {
        return userProfilePicUrl;
    }

    public void setUserProfilePicUrl(String userProfilePicUrl) {
        this.userProfilePicUrl = userProfilePicUrl;
    }

    public String getIsUserAdmin() {
        return isUserAdmin;
    }

    public void setIsUserAdmin(String isUserAdmin) {
        this.isUserAdmin = isUserAdmin;
    }

    public String getUserRelation() {
        return userRelation;
    }

    public void setUserRelation(String userRelation) {
        this.userRelation = userRelation;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
