/*
 * Gson fills this reply object, adding to StandardResponse the strings a share needs: a title, the
 * full and short links, the link type, and the activity's image and text. All fields are plain
 * strings taken from the JSON keys named in each @SerializedName, with no parsing or checks here.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of getUserLinkInfo: the share link of the user or activity and what to show with it.
 */
public class GetUserLinkInfoResponse extends StandardResponse {

    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Kept as the server's string; it is not parsed into a number here.
     */
    @SerializedName("linkUserId")
    @Expose
    private String linkUserId;
    /**
     * userLink and shortLink are separate keys, so either may be present without the other; a
     * missing key leaves its field null.
     */
    @SerializedName("userLink")
    @Expose
    private String userLink;
    @SerializedName("shortLink")
    @Expose
    private String shortLink;
    /**
     * A free string; this class does not restrict its values.
     */
    @SerializedName("linkType")
    @Expose
    private String linkType;
    /**
     * activityImageUrl and activityText are null whenever the server omits them, so display code
     * should not assume both exist.
     */
    @SerializedName("activityImageUrl")
    @Expose
    private String activityImageUrl;
    @SerializedName("activityText")
    @Expose
    private String activityText;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLinkUserId() {
        return linkUserId;
    }

    public void setLinkUserId(String linkUserId) {
        this.linkUserId = linkUserId;
    }

    public String getUserLink() {
        return userLink;
    }

    public void setUserLink(String userLink) {
        this.userLink = userLink;
    }

    public String getShortLink() {
        return shortLink;
    }

    public void setShortLink(String shortLink) {
        this.shortLink = shortLink;
    }

    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public String getActivityImageUrl() {
        return activityImageUrl;
    }

    public void setActivityImageUrl(String activityImageUrl) {
        this.activityImageUrl = activityImageUrl;
    }

    public String getActivityText() {
        return activityText;
    }

    public void setActivityText(String activityText) {
        this.activityText = activityText;
    }
}
