/*
 * Holds the body Gson writes when posting an answer to an activity. It carries identification
 * keys, the activity and game context, the post content and its sharing options. Every field
 * except anonymousUserList is a String, including ids and flags, and none is checked or given a
 * default here. Under Gson's default settings null fields are omitted, so the body carries only
 * the keys the caller set.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Body of uploadJsonPost (and the JSON part of uploadVideoPost): an answer or post to an activity.
 * text and the images are Base64.
 */
public class UploadPostRequest {

    @SerializedName("serviceName")
    @Expose
    private String serviceName;
    @SerializedName("screenId")
    @Expose
    private String screenId;
    @SerializedName("deviceId")
    @Expose
    private String deviceId;
    /**
     * The activity ids are strings, so a numeric id must be converted to text before it is set.
     */
    @SerializedName("activityId")
    @Expose
    private String activityId;
    @SerializedName("activityTypeId")
    @Expose
    private String activityTypeId;
    @SerializedName("activityText")
    @Expose
    private String activityText;
    /**
     * The game context fields are independent of each other. Leaving one null removes its key from
     * the body rather than sending an empty value.
     */
    @SerializedName("activityGameResId")
    @Expose
    private String activityGameResId;
    @SerializedName("gameId")
    @Expose
    private String gameId;
    @SerializedName("loginDay")
    @Expose
    private String loginDay;
    @SerializedName("playgroupId")
    @Expose
    private String playgroupId;
    @SerializedName("participantId")
    @Expose
    private String participantId;
    @SerializedName("postId")
    @Expose
    private String postId;
    /**
     * Base64 enlarges the text by about a third, because every 3 bytes map to 4 characters. For
     * example, 300 bytes of UTF-8 become 400 characters.
     */
    @SerializedName("text")
    @Expose
    private String text;
    /**
     * Both images are Base64 strings held wholly in memory, so a large photo grows the JSON body
     * by the same four-thirds factor. smallPostImage is a separate string and is not derived from
     * image here.
     */
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("smallPostImage")
    @Expose
    private String smallPostImage;
    /**
     * A String like the images. Nothing here encodes it, so the caller supplies it ready to send.
     */
    @SerializedName("videoData")
    @Expose
    private String videoData;
    /**
     * These flags are strings rather than booleans. Whatever text the caller sets goes out
     * unchanged, and an unset flag is omitted rather than sent as false.
     */
    @SerializedName("userAction")
    @Expose
    private String userAction;
    @SerializedName("autoDeleteOnOff")
    @Expose
    private String autoDeleteOnOff;
    @SerializedName("pushToDiscover")
    @Expose
    private String pushToDiscover;
    /**
     * visibleToList is a single string, while anonymousUserList is written by Gson as a JSON array
     * of strings. An empty list is written as [] rather than being omitted.
     */
    @SerializedName("visibleToList")
    @Expose
    private String visibleToList;
    @SerializedName("anonymousUserList")
    @Expose
    private List<String> anonymousUserList;

    /**
     * Each accessor below only reads or writes its own field. Passing null to a setter removes
     * that key from the output under Gson's defaults.
     */
    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getScreenId() {
        return screenId;
    }

    public void setScreenId(String screenId) {
        this.screenId = screenId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getActivityTypeId() {
        return activityTypeId;
    }

    public void setActivityTypeId(String activityTypeId) {
        this.activityTypeId = activityTypeId;
    }

    public String getActivityText() {
        return activityText;
    }

    public void setActivityText(String activityText) {
        this.activityText = activityText;
    }

    public String getActivityGameResId() {
        return activityGameResId;
    }

    public void setActivityGameResId(String activityGameResId) {
        this.activityGameResId = activityGameResId;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getLoginDay() {
        return loginDay;
    }

    public void setLoginDay(String loginDay) {
        this.loginDay = loginDay;
    }

    public String getPlaygroupId() {
        return playgroupId;
    }

    public void setPlaygroupId(String playgroupId) {
        this.playgroupId = playgroupId;
    }

    public String getParticipantId() {
        return participantId;
    }

    public void setParticipantId(String participantId) {
        this.participantId = participantId;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getSmallPostImage() {
        return smallPostImage;
    }

    public void setSmallPostImage(String smallPostImage) {
        this.smallPostImage = smallPostImage;
    }

    public String getVideoData() {
        return videoData;
    }

    public void setVideoData(String videoData) {
        this.videoData = videoData;
    }

    public String getUserAction() {
        return userAction;
    }

    public void setUserAction(String userAction) {
        this.userAction = userAction;
    }

    public String getAutoDeleteOnOff() {
        return autoDeleteOnOff;
    }

    public void setAutoDeleteOnOff(String autoDeleteOnOff) {
        this.autoDeleteOnOff = autoDeleteOnOff;
    }

    public String getPushToDiscover() {
        return pushToDiscover;
    }

    public void setPushToDiscover(String pushToDiscover) {
        this.pushToDiscover = pushToDiscover;
    }

    public String getVisibleToList() {
        return visibleToList;
    }

    public void setVisibleToList(String visibleToList) {
        this.visibleToList = visibleToList;
    }

    public List<String> getAnonymousUserList() {
        return anonymousUserList;
    }

    public void setAnonymousUserList(List<String> anonymousUserList) {
        this.anonymousUserList = anonymousUserList;
    }
}
