/*
 * Gson fills the eight fields from the JSON keys named in their @SerializedName annotations,
 * alongside whatever StandardResponse itself maps, and a key missing from the reply leaves its
 * field null. Every accessor only reads or writes its one field, with no checks or conversions.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of uploadJsonPost and uploadVideoPost: the activity's new state and the texts for sharing
 * the post outside the app.
 */
public class UploadPostResponse extends StandardResponse {

    /**
     * Both status fields are plain text copied from the reply; the class does not check them
     * against any set of values, so screens that compare them must match the server's exact
     * spelling.
     */
    @SerializedName("participationStatus")
    @Expose
    private String participationStatus;
    @SerializedName("activityTagStatus")
    @Expose
    private String activityTagStatus;
    @SerializedName("activityText")
    @Expose
    private String activityText;
    /**
     * Declared as a String, so if the server sends the id as a JSON number, Gson still reads it in
     * as its digits.
     */
    @SerializedName("linkUserId")
    @Expose
    private String linkUserId;
    /**
     * The start and end share messages arrive as two separate strings, and nothing in this class
     * joins them.
     */
    @SerializedName("postShareStartMsg")
    @Expose
    private String postShareStartMsg;
    @SerializedName("postShareEndMsg")
    @Expose
    private String postShareEndMsg;
    @SerializedName("outsideZenrevelEmailSubject")
    @Expose
    private String outsideZenrevelEmailSubject;
    @SerializedName("outsideZenrevelEmailMessage")
    @Expose
    private String outsideZenrevelEmailMessage;

    public String getParticipationStatus() {
        return participationStatus;
    }

    /**
     * Gson writes the fields directly by reflection, not through the setters; the setters serve
     * code that builds or edits a reply by hand.
     */
    public void setParticipationStatus(String participationStatus) {
        this.participationStatus = participationStatus;
    }

    public String getActivityTagStatus() {
        return activityTagStatus;
    }

    public void setActivityTagStatus(String activityTagStatus) {
        this.activityTagStatus = activityTagStatus;
    }

    public String getActivityText() {
        return activityText;
    }

    public void setActivityText(String activityText) {
        this.activityText = activityText;
    }

    public String getLinkUserId() {
        return linkUserId;
    }

    public void setLinkUserId(String linkUserId) {
        this.linkUserId = linkUserId;
    }

    public String getPostShareStartMsg() {
        return postShareStartMsg;
    }

    public void setPostShareStartMsg(String postShareStartMsg) {
        this.postShareStartMsg = postShareStartMsg;
    }

    public String getPostShareEndMsg() {
        return postShareEndMsg;
    }

    public void setPostShareEndMsg(String postShareEndMsg) {
        this.postShareEndMsg = postShareEndMsg;
    }

    public String getOutsideZenrevelEmailSubject() {
        return outsideZenrevelEmailSubject;
    }

    public void setOutsideZenrevelEmailSubject(String outsideZenrevelEmailSubject) {
        this.outsideZenrevelEmailSubject = outsideZenrevelEmailSubject;
    }

    public String getOutsideZenrevelEmailMessage() {
        return outsideZenrevelEmailMessage;
    }

    public void setOutsideZenrevelEmailMessage(String outsideZenrevelEmailMessage) {
        this.outsideZenrevelEmailMessage = outsideZenrevelEmailMessage;
    }
}
