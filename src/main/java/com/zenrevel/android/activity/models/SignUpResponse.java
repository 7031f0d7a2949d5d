/*
 * Maps the register reply with Gson: token, userId and emailAddress come from the keys of the same
 * name, beside the status keys inherited from StandardResponse. Each field stays null when the
 * reply lacks its key, so a reply without a token yields null from getToken.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of register.
 */
public class SignUpResponse extends StandardResponse {

    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("emailAddress")
    @Expose
    private String emailAddress;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }
}
