/*
 * Models a reply that carries a list of comments along with many other fields the server may send.
 * Gson fills each field by its JSON key. Only commentList has a typed element, the error code and
 * message are Strings, and every other field is a plain Object so any JSON shape is accepted. The
 * getters and setters pass values through unchanged, so an instance shares no state beyond its own
 * fields.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommentsResponse {

    /**
     * For the Object-typed fields, Gson maps a JSON string to String, a number to Double, an
     * object to a map, an array to a list, and JSON null or a missing key to null.
     */
    @SerializedName("activityTagStatus")
    private Object activityTagStatus;
    @SerializedName("campaignViewCO")
    private Object campaignViewCO;
    /**
     * Because this field is an Object, a numeric id arrives as a Double. For example, 42 becomes
     * 42.0, and its toString gives "42.0", not "42".
     */
    @SerializedName("commentId")
    private Object commentId;
    /**
     * The field stays null when the key is absent or null in the JSON. An empty JSON array yields
     * an empty list instead, so callers must check for null before iterating.
     */
    @SerializedName("commentList")
    private List<CommentList> commentList = null;
    /**
     * The error fields are kept as raw Strings, and nothing in this class interprets their values.
     */
    @SerializedName("errorCode")
    private String errorCode;
    @SerializedName("errorMessage")
    private String errorMessage;
    @SerializedName("fieldName")
    private Object fieldName;
    @SerializedName("groupList")
    private Object groupList;
    @SerializedName("message")
    private Object message;
    @SerializedName("outsideZenrevelEmailMessage")
    private Object outsideZenrevelEmailMessage;
    @SerializedName("outsideZenrevelEmailSubject")
    private Object outsideZenrevelEmailSubject;
    @SerializedName("participationStatus")
    private Object participationStatus;
    @SerializedName("token")
    private Object token;
    @SerializedName("userList")
    private Object userList;
    @SerializedName("visibilityGroupList")
    private Object visibilityGroupList;

    public Object getActivityTagStatus() {
        return activityTagStatus;
    }

    public Object getCampaignViewCO() {
        return campaignViewCO;
    }

    /**
     * Returns the raw id value as deserialized, with the Double behaviour described for the field.
     */
    public Object getCommentId() {
        return commentId;
    }

    /**
     * Returns the stored list reference itself, so adding to or removing from it changes this
     * response.
     */
    public List<CommentList> getCommentList() {
        return commentList;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public Object getFieldName() {
        return fieldName;
    }

    public Object getGroupList() {
        return groupList;
    }

    public Object getMessage() {
        return message;
    }

    public Object getOutsideZenrevelEmailMessage() {
        return outsideZenrevelEmailMessage;
    }

    public Object getOutsideZenrevelEmailSubject() {
        return outsideZenrevelEmailSubject;
    }

    public Object getParticipationStatus() {
        return participationStatus;
    }

    public Object getToken() {
        return token;
    }

    public Object getUserList() {
        return userList;
    }

    public Object getVisibilityGroupList() {
        return visibilityGroupList;
    }

    public void setActivityTagStatus(Object activityTagStatus) {
        this.activityTagStatus = activityTagStatus;
    }

    public void setCampaignViewCO(Object campaignViewCO) {
        this.campaignViewCO = campaignViewCO;
    }

    public void setCommentId(Object commentId) {
        this.commentId = commentId;
    }

    /**
     * Stores the given reference as is. Passing null puts the response back in the same state as
     * when the key was missing.
     */
    public void setCommentList(List<CommentList> commentList) {
        this.commentList = commentList;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setFieldName(Object fieldName) {
        this.fieldName = fieldName;
    }

    public void setGroupList(Object groupList) {
        this.groupList = groupList;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public void setOutsideZenrevelEmailMessage(Object outsideZenrevelEmailMessage) {
        this.outsideZenrevelEmailMessage = outsideZenrevelEmailMessage;
    }

    public void setOutsideZenrevelEmailSubject(Object outsideZenrevelEmailSubject) {
        this.outsideZenrevelEmailSubject = outsideZenrevelEmailSubject;
    }

    public void setParticipationStatus(Object participationStatus) {
        this.participationStatus = participationStatus;
    }

    public void setToken(Object token) {
        this.token = token;
    }

    public void setUserList(Object userList) {
        this.userList = userList;
    }

    public void setVisibilityGroupList(Object visibilityGroupList) {
        this.visibilityGroupList = visibilityGroupList;
    }
}
