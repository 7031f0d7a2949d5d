/*
 * Wraps the list of activity groups from the reply, alongside the common StandardResponse keys.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of getActivityGroups: the groups an activity was shared with.
 */
public class GetActivityGroupsResponse extends StandardResponse {

    /**
     * Null rather than empty when the reply has no activityGroupList key, so callers check before
     * iterating.
     */
    @SerializedName("activityGroupList")
    @Expose
    private List<ActivityGroupList> activityGroupList;

    public List<ActivityGroupList> getActivityGroupList() {
        return activityGroupList;
    }

    public void setActivityGroupList(List<ActivityGroupList> activityGroupList) {
        this.activityGroupList = activityGroupList;
    }
}
