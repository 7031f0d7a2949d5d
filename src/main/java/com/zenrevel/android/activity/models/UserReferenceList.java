package com.zenrevel.android.activity.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One answer to "how did you hear about us".
 */
public class UserReferenceList {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("refName")
    @Expose
    private String refName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRefName() {
        return refName;
    }

    public void setRefName(String refName) {
        this.refName = refName;
    }

    /** The name, as the reference dropdown shows it. */
    @Override
    public String toString() {
        return refName;
    }
}
