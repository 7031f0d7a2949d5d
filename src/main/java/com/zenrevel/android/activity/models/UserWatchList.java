/*
 * Gson fills the nine annotated fields from a watch-list reply, and the object can then travel
 * between screens as a Parcelable. centerText has no Gson annotations; it is set only through its
 * setter or the parcel. writeToParcel and the Parcel constructor move all ten fields as strings in
 * one fixed order, and CREATOR is what Android calls to rebuild an instance from a Parcel. The
 * accessors only read and write their fields.
 */
package com.zenrevel.android.activity.models;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One user of the watch list. status is "Watching" or a pending state; centerText is set by the
 * screen that shows the entry.
 */
public class UserWatchList implements Parcelable {

    /**
     * Android reads this static field by the name CREATOR, so renaming it or making it non-public
     * breaks unparceling.
     */
    public static final Parcelable.Creator<UserWatchList> CREATOR = new Parcelable.Creator<UserWatchList>() {
        @Override
        public UserWatchList createFromParcel(Parcel source) {
            return new UserWatchList(source);
        }

        @Override
        public UserWatchList[] newArray(int size) {
            return new UserWatchList[size];
        }
    };

    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("profilePictureUrl")
    @Expose
    private String profilePictureUrl;
    /**
     * A String: if the server sends a JSON number under this key, Gson reads it in as its digits.
     */
    @SerializedName("userTypeId")
    @Expose
    private String userTypeId;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("expressionName")
    @Expose
    private String expressionName;
    @SerializedName("expressionImageUrl")
    @Expose
    private String expressionImageUrl;
    /** When the mood was logged, "yyyy-MM-dd..." as the server sends it. */
    @SerializedName("createdOn")
    @Expose
    private String createdOn;
    private String centerText;

    /**
     * No-argument constructor for Gson, which prefers one when present, and for building an entry
     * by hand.
     */
    public UserWatchList() {
    }

    /**
     * Reads the ten strings in exactly the order writeToParcel writes them. A field added to one
     * method must go at the same position in the other, or each later field takes its neighbour's
     * value. A null written by writeString reads back as null.
     */
    protected UserWatchList(Parcel in) {
        this.userId = in.readString();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.profilePictureUrl = in.readString();
        this.userTypeId = in.readString();
        this.status = in.readString();
        this.expressionName = in.readString();
        this.expressionImageUrl = in.readString();
        this.createdOn = in.readString();
        this.centerText = in.readString();
    }

    @Override
    public int describeContents() {
        // 0: nothing here holds a file descriptor.
        return 0;
    }

    /**
     * Every field, centerText included, goes out as a string; there are no flags or nested
     * objects, so the flags argument is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userId);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.profilePictureUrl);
        dest.writeString(this.userTypeId);
        dest.writeString(this.status);
        dest.writeString(this.expressionName);
        dest.writeString(this.expressionImageUrl);
        dest.writeString(this.createdOn);
        dest.writeString(this.centerText);
    }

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

    public String getProfilePictureUrl() {
        return profilePictureUrl;
    }

    public void setProfilePictureUrl(String profilePictureUrl) {
        this.profilePictureUrl = profilePictureUrl;
    }

    public String getUserTypeId() {
        return userTypeId;
    }

    public void setUserTypeId(String userTypeId) {
        this.userTypeId = userTypeId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getExpressionName() {
        return expressionName;
    }

    public void setExpressionName(String expressionName) {
        this.expressionName = expressionName;
    }

    public String getExpressionImageUrl() {
        return expressionImageUrl;
    }

    public void setExpressionImageUrl(String expressionImageUrl) {
        this.expressionImageUrl = expressionImageUrl;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getCenterText() {
        return centerText;
    }

    public void setCenterText(String centerText) {
        this.centerText = centerText;
    }
}
