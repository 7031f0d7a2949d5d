/*
 * Holds one participant's answer to a Dto1 activity as Gson fills it from a reply, each field
 * bound to the JSON key named in its @SerializedName. The getters and setters only read and write
 * those fields, with no checks or conversion. Every value stays a String, counts and flags
 * included, so a key missing from the reply leaves its field null. The fields match those of
 * ActivityGameOneToManyResList one for one, plus isResponseDeleted.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One answer to a direct-to-one (Dto1) activity.
 */
public class ActivityGameDirectToOneResList {

    /**
     * Identifies this answer, while gameId names the game it was given in, so keep the two apart
     * when looking an answer up.
     */
    @SerializedName("activityGameResponseId")
    @Expose
    private String activityGameResponseId;
    @SerializedName("gameId")
    @Expose
    private String gameId;
    /**
     * The answering user's id; the name and image URL that follow come in the same reply and are
     * not derived from this id here.
     */
    @SerializedName("participantId")
    @Expose
    private String participantId;
    @SerializedName("participantName")
    @Expose
    private String participantName;
    @SerializedName("participantImageUrl")
    @Expose
    private String participantImageUrl;
    @SerializedName("participantResponse")
    @Expose
    private String participantResponse;
    @SerializedName("participantResponseStatus")
    @Expose
    private String participantResponseStatus;
    /**
     * The answer's media come as two links kept apart from participantResponse, and either is null
     * when its key is absent, so check it before loading.
     */
    @SerializedName("participantResponseImageLargeLink")
    @Expose
    private String participantResponseImageLargeLink;
    @SerializedName("participantResponseVideoLink")
    @Expose
    private String participantResponseVideoLink;
    /**
     * A count sent as text: parse it before any arithmetic, and guard for null, which
     * Integer.parseInt rejects with a NumberFormatException.
     */
    @SerializedName("commentCount")
    @Expose
    private String commentCount;
    /**
     * This flag and the next two are strings, not booleans, so callers test their text; writing
     * the comparison as "literal".equals(field) keeps a null field from throwing.
     */
    @SerializedName("isNewComment")
    @Expose
    private String isNewComment;
    @SerializedName("isNewResponse")
    @Expose
    private String isNewResponse;
    @SerializedName("isGameExpired")
    @Expose
    private String isGameExpired;
    /**
     * Kept as the raw text of the reply; nothing here parses it or fixes its format.
     */
    @SerializedName("lastSeenTimeStamp")
    @Expose
    private String lastSeenTimeStamp;
    @SerializedName("playGroupId")
    @Expose
    private String playGroupId;
    @SerializedName("userType")
    @Expose
    private String userType;
    @SerializedName("showEditOrDelete")
    @Expose
    private String showEditOrDelete;
    /**
     * The one field this class has beyond ActivityGameOneToManyResList, so code that handles both
     * kinds cannot read a deletion flag from group answers.
     */
    @SerializedName("isResponseDeleted")
    @Expose
    private String isResponseDeleted;

    /**
     * Each getter returns the stored value and each setter overwrites it without validation, so a
     * null that is set is read back as null.
     */
    public String getActivityGameResponseId() {
        return activityGameResponseId;
    }

    public void setActivityGameResponseId(String activityGameResponseId) {
        this.activityGameResponseId = activityGameResponseId;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getParticipantId() {
        return participantId;
    }

    public void setParticipantId(String participantId) {
        this.participantId = participantId;
    }

    public String getParticipantName() {
        return participantName;
    }

    public void setParticipantName(String participantName) {
        this.participantName = participantName;
    }

    public String getParticipantImageUrl() {
        return participantImageUrl;
    }

    public void setParticipantImageUrl(String participantImageUrl) {
        this.participantImageUrl = participantImageUrl;
    }

    public String getParticipantResponse() {
        return participantResponse;
    }

    public void setParticipantResponse(String participantResponse) {
        this.participantResponse = participantResponse;
    }

    public String getParticipantResponseStatus() {
        return participantResponseStatus;
    }

    public void setParticipantResponseStatus(String participantResponseStatus) {
        this.participantResponseStatus = participantResponseStatus;
    }

    public String getParticipantResponseImageLargeLink() {
        return participantResponseImageLargeLink;
    }

    public void setParticipantResponseImageLargeLink(String participantResponseImageLargeLink) {
        this.participantResponseImageLargeLink = participantResponseImageLargeLink;
    }

    public String getParticipantResponseVideoLink() {
        return participantResponseVideoLink;
    }

    public void setParticipantResponseVideoLink(String participantResponseVideoLink) {
        this.participantResponseVideoLink = participantResponseVideoLink;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public String getIsNewComment() {
        return isNewComment;
    }

    public void setIsNewComment(String isNewComment) {
        this.isNewComment = isNewComment;
    }

    public String getIsNewResponse() {
        return isNewResponse;
    }

    public void setIsNewResponse(String isNewResponse) {
        this.isNewResponse = isNewResponse;
    }

    public String getIsGameExpired() {
        return isGameExpired;
    }

    public void setIsGameExpired(String isGameExpired) {
        this.isGameExpired = isGameExpired;
    }

    public String getLastSeenTimeStamp() {
        return lastSeenTimeStamp;
    }

    public void setLastSeenTimeStamp(String lastSeenTimeStamp) {
        this.lastSeenTimeStamp = lastSeenTimeStamp;
    }

    public String getPlayGroupId() {
        return playGroupId;
    }

    public void setPlayGroupId(String playGroupId) {
        this.playGroupId = playGroupId;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getShowEditOrDelete() {
        return showEditOrDelete;
    }

    public void setShowEditOrDelete(String showEditOrDelete) {
        this.showEditOrDelete = showEditOrDelete;
    }

    public String getIsResponseDeleted() {
        return isResponseDeleted;
    }

    public void setIsResponseDeleted(String isResponseDeleted) {
        this.isResponseDeleted = isResponseDeleted;
    }
}
