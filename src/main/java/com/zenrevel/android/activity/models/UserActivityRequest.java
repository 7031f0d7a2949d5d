/*
 * Gson turns this object into the JSON body, one key per field under its @SerializedName name, and
 * with Gson's default settings a field that is still null is left out of the body. The accessors
 * only read and write the fields.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of getNextLoginUserActivityGroup: the next activity ids of a play group.
 */
public class UserActivityRequest {

    @SerializedName("serviceName")
    @Expose
    private String serviceName;
    @SerializedName("screenId")
    @Expose
    private String screenId;
    @SerializedName("playGroupId")
    @Expose
    private String playGroupId;
    /**
     * One String, not a list: however the caller joins several ids, the text goes to the server
     * unchanged.
     */
    @SerializedName("activityIds")
    @Expose
    private String activityIds;

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getScreenId() {
        return screenId;
    }

    public void setScreenId(String screenId) {
        this.screenId = screenId;
    }

    public String getPlayGroupId() {
        return playGroupId;
    }

    public void setPlayGroupId(String playGroupId) {
        this.playGroupId = playGroupId;
    }

    public String getActivityIds() {
        return activityIds;
    }

    public void setActivityIds(String activityIds) {
        this.activityIds = activityIds;
    }
}
