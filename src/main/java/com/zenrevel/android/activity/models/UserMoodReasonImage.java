/*
 * Gson fills imageUrl from the reply and leaves it null when the key is absent; the accessors only
 * read and write it.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An image shown with a mood reason.
 */
public class UserMoodReasonImage {

    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
