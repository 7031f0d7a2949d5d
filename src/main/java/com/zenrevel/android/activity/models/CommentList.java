/*
 * Holds one comment as Gson reads it from a reply: its text, its author's details and two image
 * links, all kept as strings bound to JSON keys by @SerializedName. The accessors pass the values
 * through unchanged, and any missing key leaves its field null.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One comment of a post.
 */
public class CommentList {

    /**
     * A String here, while AudioCommentResponse carries ids as Integer, so convert before
     * comparing ids across the two.
     */
    @SerializedName("commentId")
    @Expose
    private String commentId;
    @SerializedName("commentText")
    @Expose
    private String commentText;
    /**
     * Stored apart from userName, so changing one does not change the other.
     */
    @SerializedName("commentedBy")
    @Expose
    private String commentedBy;
    @SerializedName("userName")
    @Expose
    private String userName;
    @SerializedName("userProfilePic")
    @Expose
    private String userProfilePic;
    /**
     * Kept as text; the values it takes are not defined in this class.
     */
    @SerializedName("userType")
    @Expose
    private String userType;
    /**
     * Either link is null when its key is absent, so check it before loading an image from it.
     */
    @SerializedName("postLargeImageUrl")
    @Expose
    private String postLargeImageUrl;
    @SerializedName("videoImageUrl")
    @Expose
    private String videoImageUrl;

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getCommentText() {
        return commentText;
    }

    public void setCommentText(String commentText) {
        this.commentText = commentText;
    }

    public String getCommentedBy() {
        return commentedBy;
    }

    public void setCommentedBy(String commentedBy) {
        this.commentedBy = commentedBy;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserProfilePic() {
        return userProfilePic;
    }

    public void setUserProfilePic(String userProfilePic) {
        this.userProfilePic = userProfilePic;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getPostLargeImageUrl() {
        return postLargeImageUrl;
    }

    public void setPostLargeImageUrl(String postLargeImageUrl) {
        this.postLargeImageUrl = postLargeImageUrl;
    }

    public String getVideoImageUrl() {
        return videoImageUrl;
    }

    public void setVideoImageUrl(String videoImageUrl) {
        this.videoImageUrl = videoImageUrl;
    }
}
