/*
 * A Gson model that pairs an image name with the row it belongs in; InviteGroupItemInfo holds
 * lists of these.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An invite image and the row it shows in.
 */
public class InviteFriendImageInfo {

    /**
     * Kept as a string, so "2" and "02" count as different rows.
     */
    @SerializedName("imageRow")
    @Expose
    private String imageRow;
    @SerializedName("imageName")
    @Expose
    private String imageName;

    public String getImageRow() {
        return imageRow;
    }

    public void setImageRow(String imageRow) {
        this.imageRow = imageRow;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }
}
