/*
 * Holds one 1to1 game as Gson fills it from a reply. The game-level values are single Strings,
 * while each per-participant value arrives as a List<String>, and the nine lists line up by
 * position. Reading one side means taking the same index from every list, so a list must hold two
 * entries before index 1 is read, or get throws IndexOutOfBoundsException. A key absent from the
 * reply leaves its field null, list or not. The getters hand back the stored lists themselves, so
 * changes a caller makes to them show in this object.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * One two-way (1to1) game. The participant lists hold one entry per side: index 0 and index 1.
 */
public class ActivityGameOneToOneResList {

    @SerializedName("gameId")
    @Expose
    private String gameId;
    /**
     * Kept as one value for the whole game, unlike the per-side response fields below.
     */
    @SerializedName("activityGameResponseId")
    @Expose
    private String activityGameResponseId;
    /**
     * Find this id's position in the participantId list to know which side started the game; no
     * index is stored for it.
     */
    @SerializedName("gameStartedByUserID")
    @Expose
    private String gameStartedByUserID;
    @SerializedName("commentCount")
    @Expose
    private String commentCount;
    /**
     * One expiry flag for the game, shared by both sides.
     */
    @SerializedName("isGameExpired")
    @Expose
    private String isGameExpired;
    @SerializedName("playGroupId")
    @Expose
    private String playGroupId;
    /**
     * Among the three game answer models, only this one carries a post id.
     */
    @SerializedName("postId")
    @Expose
    private String postId;
    /**
     * The position of a user's id in this list is the position to read in every other list for
     * that user's name, image, answer and flags.
     */
    @SerializedName("participantId")
    @Expose
    private List<String> participantId;
    @SerializedName("participantName")
    @Expose
    private List<String> participantName;
    @SerializedName("participantImageUrl")
    @Expose
    private List<String> participantImageUrl;
    @SerializedName("participantResponse")
    @Expose
    private List<String> participantResponse;
    @SerializedName("participantResponseStatus")
    @Expose
    private List<String> participantResponseStatus;
    @SerializedName("participantResponseImageLargeLink")
    @Expose
    private List<String> participantResponseImageLargeLink;
    @SerializedName("participantResponseVideoLink")
    @Expose
    private List<String> participantResponseVideoLink;
    /**
     * Kept per side, so one side's answer can be flagged as deleted while the other's is not.
     */
    @SerializedName("isResponseDeleted")
    @Expose
    private List<String> isResponseDeleted;
    @SerializedName("showEditOrDelete")
    @Expose
    private List<String> showEditOrDelete;

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getActivityGameResponseId() {
        return activityGameResponseId;
    }

    public void setActivityGameResponseId(String activityGameResponseId) {
        this.activityGameResponseId = activityGameResponseId;
    }

    public String getGameStartedByUserID() {
        return gameStartedByUserID;
    }

    public void setGameStartedByUserID(String gameStartedByUserID) {
        this.gameStartedByUserID = gameStartedByUserID;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public String getIsGameExpired() {
        return isGameExpired;
    }

    public void setIsGameExpired(String isGameExpired) {
        this.isGameExpired = isGameExpired;
    }

    public String getPlayGroupId() {
        return playGroupId;
    }

    public void setPlayGroupId(String playGroupId) {
        this.playGroupId = playGroupId;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    /**
     * Returns the live list, not a copy; sort or filter a new list instead, since reordering this
     * one breaks its alignment with the others.
     */
    public List<String> getParticipantId() {
        return participantId;
    }

    /**
     * Setting one list alone can leave it a different length or order from the rest, so replace
     * the parallel lists together.
     */
    public void setParticipantId(List<String> participantId) {
        this.participantId = participantId;
    }

    public List<String> getParticipantName() {
        return participantName;
    }

    public void setParticipantName(List<String> participantName) {
        this.participantName = participantName;
    }

    public List<String> getParticipantImageUrl() {
        return participantImageUrl;
    }

    public void setParticipantImageUrl(List<String> participantImageUrl) {
        this.participantImageUrl = participantImageUrl;
    }

    public List<String> getParticipantResponse() {
        return participantResponse;
    }

    public void setParticipantResponse(List<String> participantResponse) {
        this.participantResponse = participantResponse;
    }

    public List<String> getParticipantResponseStatus() {
        return participantResponseStatus;
    }

    public void setParticipantResponseStatus(List<String> participantResponseStatus) {
        this.participantResponseStatus = participantResponseStatus;
    }

    public List<String> getParticipantResponseImageLargeLink() {
        return participantResponseImageLargeLink;
    }

    public void setParticipantResponseImageLargeLink(List<String> participantResponseImageLargeLink) {
        this.participantResponseImageLargeLink = participantResponseImageLargeLink;
    }

    public List<String> getParticipantResponseVideoLink() {
        return participantResponseVideoLink;
    }

    public void setParticipantResponseVideoLink(List<String> participantResponseVideoLink) {
        this.participantResponseVideoLink = participantResponseVideoLink;
    }

    public List<String> getIsResponseDeleted() {
        return isResponseDeleted;
    }

    public void setIsResponseDeleted(List<String> isResponseDeleted) {
        this.isResponseDeleted = isResponseDeleted;
    }

    public List<String> getShowEditOrDelete() {
        return showEditOrDelete;
    }

    public void setShowEditOrDelete(List<String> showEditOrDelete) {
        this.showEditOrDelete = showEditOrDelete;
    }
}
