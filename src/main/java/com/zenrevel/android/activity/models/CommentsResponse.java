package com.zenrevel.android.activity.models;

import gd.b_2;

import java.util.List;

/**
 * Only commentList, errorCode and errorMessage have concrete types. Every other field is a bare
 * Object, so a reader must test its runtime type before casting.
 */
public class CommentsResponse {

    @b_2("activityTagStatus")
    private Object activityTagStatus;
    @b_2("campaignViewCO")
    private Object campaignViewCO;
    /**
     * commentId is an Object here, unlike the String commentId in AudioComment. Comparing the two
     * needs a conversion first.
     */
    @b_2("commentId")
    private Object commentId;
    /**
     * The explicit null matches the field default. getCommentList returns null, not an empty list,
     * when nothing was assigned, so callers need a null check before iterating.
     */
    @b_2("commentList")
    private List<CommentList> commentList = null;
    @b_2("errorCode")
    private String errorCode;
    @b_2("errorMessage")
    private String errorMessage;
    @b_2("fieldName")
    private Object fieldName;
    @b_2("groupList")
    private Object groupList;
    @b_2("message")
    private Object message;
    @b_2("outsideZenrevelEmailMessage")
    private Object outsideZenrevelEmailMessage;
    @b_2("outsideZenrevelEmailSubject")
    private Object outsideZenrevelEmailSubject;
    @b_2("participationStatus")
    private Object participationStatus;
    @b_2("token")
    private Object token;
    @b_2("userList")
    private Object userList;
    @b_2("visibilityGroupList")
    private Object visibilityGroupList;

    public Object getActivityTagStatus() {
        return activityTagStatus;
    }

    public Object getCampaignViewCO() {
        return campaignViewCO;
    }

    public Object getCommentId() {
        return commentId;
    }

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
     * Stores the caller's list reference without copying it. Later changes to that list show
     * through getCommentList.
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
