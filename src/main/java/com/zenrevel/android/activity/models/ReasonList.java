/*
 * Holds one account-deletion reason that Gson maps to and from JSON under the keys reason and
 * otherReason. The accessors only read and write the two fields and check nothing, so either field
 * stays null when its key is absent.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A reason for deleting the account; otherReason holds the text typed for "Other".
 */
public class ReasonList {

    @SerializedName("reason")
    @Expose
    private String reason;
    @SerializedName("otherReason")
    @Expose
    private String otherReason;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getOtherReason() {
        return otherReason;
    }

    public void setOtherReason(String otherReason) {
        this.otherReason = otherReason;
    }
}
