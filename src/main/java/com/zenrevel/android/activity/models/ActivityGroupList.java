/*
 * Holds one group entry as a plain data object that Gson fills from JSON and writes back to it,
 * using the key name in each @SerializedName annotation.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.SerializedName;

public class ActivityGroupList {

    /**
     * The annotations repeat the field names, so renaming a Java field leaves its JSON key
     * unchanged.
     */
    @SerializedName("activityGameResponseId")
    private String activityGameResponseId;

    @SerializedName("groupId")
    private String groupId;

    @SerializedName("groupName")
    private String groupName;

    public String getActivityGameResponseId() {
        return activityGameResponseId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setActivityGameResponseId(String activityGameResponseId) {
        this.activityGameResponseId = activityGameResponseId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
