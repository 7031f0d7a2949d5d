/*
 * Represents one feed post, both as Gson reads it from JSON and as Android passes it between
 * components through a Parcel. writeToParcel and the Parcel constructor walk the fifteen fields in
 * one fixed order, so the two methods must be edited together. The two receiver lists are written
 * as string lists and everything else as single strings. Every value, counts and dates included,
 * is kept as text, and isEmpty reports whether the post has an id at all.
 */
package com.zenrevel.android.activity.models;

import java.util.List;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One post of a feed.
 */
public class FeedsList implements Parcelable {

    /**
     * Lets Android rebuild FeedsList items, alone or in arrays, from a parcel. The framework looks
     * it up by this exact public static name.
     */
    public static final Parcelable.Creator<FeedsList> CREATOR = new Parcelable.Creator<FeedsList>() {
        @Override
        public FeedsList createFromParcel(Parcel source) {
            return new FeedsList(source);
        }

        @Override
        public FeedsList[] newArray(int size) {
            return new FeedsList[size];
        }
    };

    @SerializedName("postId")
    @Expose
    private String postId;
    @SerializedName("activityId")
    @Expose
    private String activityId;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("videoURL")
    @Expose
    private String videoURL;
    @SerializedName("postLargeImageURL")
    @Expose
    private String postLargeImageURL;
    /**
     * The count is kept as text, so any arithmetic on it needs parsing by the caller, for example
     * "12" to 12.
     */
    @SerializedName("commentCount")
    @Expose
    private String commentCount;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("profilePicture")
    @Expose
    private String profilePicture;
    /**
     * Both receiver fields are JSON arrays of strings. Gson leaves them null when the key is
     * missing, and the parcel keeps that null.
     */
    @SerializedName("receiverId")
    @Expose
    private List<String> receiverId;
    @SerializedName("receiverTypeId")
    @Expose
    private List<String> receiverTypeId;
    /**
     * A flag kept as raw text; this class does no parsing to boolean.
     */
    @SerializedName("isReceiverRequired")
    @Expose
    private String isReceiverRequired;
    @SerializedName("userTypeId")
    @Expose
    private String userTypeId;
    @SerializedName("categoryType")
    @Expose
    private String categoryType;
    @SerializedName("postCreatedId")
    @Expose
    private String postCreatedId;
    /**
     * postCreationDate stays the server's text, and this class does no date parsing or formatting.
     */
    @SerializedName("postCreationDate")
    @Expose
    private String postCreationDate;

    public FeedsList() {
    }

    /**
     * Reads strictly in write order. Reading a list with readString, or a string with
     * createStringArrayList, would misalign every field after it.
     */
    protected FeedsList(Parcel in) {
        this.postId = in.readString();
        this.activityId = in.readString();
        this.message = in.readString();
        this.videoURL = in.readString();
        this.postLargeImageURL = in.readString();
        this.commentCount = in.readString();
        this.firstName = in.readString();
        this.profilePicture = in.readString();
        // createStringArrayList returns null when writeStringList was given null. Otherwise it
        // returns a new ArrayList holding the written strings.
        this.receiverId = in.createStringArrayList();
        this.receiverTypeId = in.createStringArrayList();
        this.isReceiverRequired = in.readString();
        this.userTypeId = in.readString();
        this.categoryType = in.readString();
        this.postCreatedId = in.readString();
        this.postCreationDate = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.postId);
        dest.writeString(this.activityId);
        dest.writeString(this.message);
        dest.writeString(this.videoURL);
        dest.writeString(this.postLargeImageURL);
        dest.writeString(this.commentCount);
        dest.writeString(this.firstName);
        dest.writeString(this.profilePicture);
        // writeStringList records the list length, or a null marker, before the items. That is
        // what lets createStringArrayList rebuild the list.
        dest.writeStringList(this.receiverId);
        dest.writeStringList(this.receiverTypeId);
        dest.writeString(this.isReceiverRequired);
        dest.writeString(this.userTypeId);
        dest.writeString(this.categoryType);
        dest.writeString(this.postCreatedId);
        dest.writeString(this.postCreationDate);
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getVideoURL() {
        return videoURL;
    }

    public void setVideoURL(String videoURL) {
        this.videoURL = videoURL;
    }

    public String getPostLargeImageURL() {
        return postLargeImageURL;
    }

    public void setPostLargeImageURL(String postLargeImageURL) {
        this.postLargeImageURL = postLargeImageURL;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }

    public List<String> getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(List<String> receiverId) {
        this.receiverId = receiverId;
    }

    public List<String> getReceiverTypeId() {
        return receiverTypeId;
    }

    public void setReceiverTypeId(List<String> receiverTypeId) {
        this.receiverTypeId = receiverTypeId;
    }

    public String getIsReceiverRequired() {
        return isReceiverRequired;
    }

    public void setIsReceiverRequired(String isReceiverRequired) {
        this.isReceiverRequired = isReceiverRequired;
    }

    public String getUserTypeId() {
        return userTypeId;
    }

    public void setUserTypeId(String userTypeId) {
        this.userTypeId = userTypeId;
    }

    public String getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    public String getPostCreatedId() {
        return postCreatedId;
    }

    public void setPostCreatedId(String postCreatedId) {
        this.postCreatedId = postCreatedId;
    }

    public String getPostCreationDate() {
        return postCreationDate;
    }

    public void setPostCreationDate(String postCreationDate) {
        this.postCreationDate = postCreationDate;
    }

    /**
     * A post with no id holds nothing to show.
     */
    public boolean isEmpty() {
        // Only null and "" count as empty. isEmpty does not trim, so a postId of " " still counts
        // as a post and this returns false.
        return postId == null || postId.isEmpty();
    }
}
