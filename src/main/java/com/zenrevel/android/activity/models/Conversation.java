/*
 * Holds one conversation row as Gson fills it from JSON, and lets that row cross between Android
 * components as a Parcelable. The Parcel constructor reads the ten fields back in exactly the
 * order writeToParcel writes them, so the two methods must change together.
 * userMessageFromWatchlist carries no @SerializedName or @Expose, so a Gson set to expose-only
 * fields skips it and it then travels only through the parcel.
 */
package com.zenrevel.android.activity.models;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One conversation of the conversation list. lastMessage is Base64. userMessageFromWatchlist is a
 * first message the watch list prepares for a new conversation.
 */
public class Conversation implements Parcelable {

    /**
     * Android uses CREATOR to rebuild Conversation objects and arrays from a parcel. It must stay
     * public, static and named CREATOR for the framework to find it.
     */
    public static final Parcelable.Creator<Conversation> CREATOR = new Parcelable.Creator<Conversation>() {
        @Override
        public Conversation createFromParcel(Parcel source) {
            // Delegates to the protected constructor, which consumes the strings in write order.
            return new Conversation(source);
        }

        @Override
        public Conversation[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the framework then fills.
            return new Conversation[size];
        }
    };

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("userOne")
    @Expose
    private String userOne;
    @SerializedName("userTwo")
    @Expose
    private String userTwo;
    @SerializedName("userName")
    @Expose
    private String userName;
    @SerializedName("lastMessage")
    @Expose
    private String lastMessage;
    @SerializedName("profilePicture")
    @Expose
    private String profilePicture;
    @SerializedName("userTypeId")
    @Expose
    private String userTypeId;
    @SerializedName("readStatus")
    @Expose
    private String readStatus;
    @SerializedName("updatedDateTime")
    @Expose
    private String updatedDateTime;
    private String userMessageFromWatchlist;

    public Conversation() {
    }

    /**
     * Each readString takes the next string from the parcel. Swapping two lines here, or adding a
     * field to one method only, shifts every later field; for example, userName would then receive
     * the lastMessage text.
     */
    protected Conversation(Parcel in) {
        this.id = in.readString();
        this.userOne = in.readString();
        this.userTwo = in.readString();
        this.userName = in.readString();
        this.lastMessage = in.readString();
        this.profilePicture = in.readString();
        this.userTypeId = in.readString();
        this.readStatus = in.readString();
        this.updatedDateTime = in.readString();
        this.userMessageFromWatchlist = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors, since every field is a plain string.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString also accepts null and readString gives null back, so unset fields survive
        // the round trip.
        dest.writeString(this.id);
        dest.writeString(this.userOne);
        dest.writeString(this.userTwo);
        dest.writeString(this.userName);
        dest.writeString(this.lastMessage);
        dest.writeString(this.profilePicture);
        dest.writeString(this.userTypeId);
        dest.writeString(this.readStatus);
        dest.writeString(this.updatedDateTime);
        dest.writeString(this.userMessageFromWatchlist);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserOne() {
        return userOne;
    }

    public void setUserOne(String userOne) {
        this.userOne = userOne;
    }

    public String getUserTwo() {
        return userTwo;
    }

    public void setUserTwo(String userTwo) {
        this.userTwo = userTwo;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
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

    public String getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
    }

    public String getUpdatedDateTime() {
        return updatedDateTime;
    }

    public void setUpdatedDateTime(String updatedDateTime) {
        this.updatedDateTime = updatedDateTime;
    }

    public String getUserMessageFromWatchlist() {
        return userMessageFromWatchlist;
    }

    public void setUserMessageFromWatchlist(String userMessageFromWatchlist) {
        this.userMessageFromWatchlist = userMessageFromWatchlist;
    }
}
