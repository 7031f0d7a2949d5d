/*
 * Holds one comment entry that Gson fills from JSON, with the comment's id and text, who wrote it,
 * and that user's name, picture and type. Each getter returns its field as stored and each setter
 * overwrites it, so an instance is a plain value holder.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.SerializedName;

public class AudioComment {
    @SerializedName("commentId")
    private String commentId;
    @SerializedName("commentText")
    private String commentText;
    @SerializedName("commentedBy")
    private String commentedBy;
    @SerializedName("userName")
    private String userName;
    @SerializedName("userProfilePic")
    private String userProfilePic;
    /**
     * This field is bound to the JSON key "userTypeId", not to its Java name. Renaming the field
     * keeps the mapping, but changing the annotation breaks it. The value is kept as a String even
     * when the server sends an id.
     */
    @SerializedName("userTypeId")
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

    /**
     * Returns the value read from "userTypeId".
     */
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

    /**
     * When Gson serializes this object, the value goes out under the key "userTypeId".
     */
    public void setUserType(String userType) {
        this.userType = userType;
    }
}
