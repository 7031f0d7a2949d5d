/*
 * Adds to StandardResponse a display flag and an image URL, both read by Gson as strings.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of getUserMoodResponseMsg.
 */
public class GetUserMoodResponseMsgResponse extends StandardResponse {

    /**
     * A string flag, not a boolean, so a missing key yields null and callers must compare its
     * text.
     */
    @SerializedName("displayPhoneButton")
    @Expose
    private String displayPhoneButton;
    /**
     * The URL is kept as sent; nothing here loads or checks it.
     */
    @SerializedName("phoneInfoImageUrl")
    @Expose
    private String phoneInfoImageUrl;

    public String getDisplayPhoneButton() {
        return displayPhoneButton;
    }

    public void setDisplayPhoneButton(String displayPhoneButton) {
        this.displayPhoneButton = displayPhoneButton;
    }

    public String getPhoneInfoImageUrl() {
        return phoneInfoImageUrl;
    }

    public void setPhoneInfoImageUrl(String phoneInfoImageUrl) {
        this.phoneInfoImageUrl = phoneInfoImageUrl;
    }
}
