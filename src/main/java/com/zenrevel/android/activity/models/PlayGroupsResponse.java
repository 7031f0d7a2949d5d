/*
 * Gson model that adds a "playGroup" array to the keys it inherits from StandardResponse, turning
 * each element into a PlayGroup. The list is null when the key is missing.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of getUserActivityPlayGroupsNames and getUserPlayGroups.
 */
public class PlayGroupsResponse extends StandardResponse {

    @SerializedName("playGroup")
    @Expose
    private List<PlayGroup> playGroup;

    public List<PlayGroup> getPlayGroup() {
        return playGroup;
    }

    public void setPlayGroup(List<PlayGroup> playGroup) {
        this.playGroup = playGroup;
    }
}
