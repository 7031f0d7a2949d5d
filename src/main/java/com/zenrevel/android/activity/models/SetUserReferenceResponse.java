package com.zenrevel.android.activity.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of setUserReference. It carries the keys of StandardResponse.
 */
public class SetUserReferenceResponse extends StandardResponse {

    @SerializedName("refCode")
    @Expose
    private String refCode;

    public String getRefCode() {
        return refCode;
    }
}
