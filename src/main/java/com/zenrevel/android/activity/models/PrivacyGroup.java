package com.zenrevel.android.activity.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A privacy group (custom friend group). isNew marks a group created on this screen.
 */
public class PrivacyGroup {

    @SerializedName("groupId")
    @Expose
    private String groupId;
    @SerializedName("groupName")
    @Expose
    private String groupName;
    @SerializedName("status")
    @Expose
    private String status;
    private boolean isNew;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }
}
