package com.zenrevel.android.activity.models;

import gd.b_2;

/**
 * Holds one comment. No field is checked or given a default, so every getter may return null.
 */
public class AudioComment {
    @b_2("commentId")
    private String commentId;
    @b_2("commentText")
    private String commentText;
    @b_2("commentedBy")
    private String commentedBy;
    @b_2("userName")
    private String userName;
    @b_2("userProfilePic")
    private String userProfilePic;
    /**
     * The key string is "userTypeId", but the field and its accessors are named userType. Renaming
     * one side does not rename the other.
     */
    @b_2("userTypeId")
    private String userType;

    public String getCommentId() {
        return commentId;
    }

    public String getCommentText() {
        return commentText;
    }

    public String getCommentedBy() {
        return commentedBy;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserProfilePic() {
        return userProfilePic;
    }

    public String getUserType() {
        return userType;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setCommentText(String commentText) {
        this.commentText = commentText;
    }

    public void setCommentedBy(String commentedBy) {
        this.commentedBy = commentedBy;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserProfilePic(String userProfilePic) {
        this.userProfilePic = userProfilePic;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
