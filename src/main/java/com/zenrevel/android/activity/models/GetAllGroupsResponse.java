/*
 * Holds the privacy-group list and the group-member list a group reply can carry, next to the
 * inherited StandardResponse keys.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of getAllGroups, getAllGroupUsers, createCustomGroup and deleteGroup: the privacy
 * groups, and the members of one group.
 */
public class GetAllGroupsResponse extends StandardResponse {

    /**
     * Either list is null when its key is missing. A reply about one group's members may therefore
     * leave privacyGroups null, and the reverse.
     */
    @SerializedName("privacyGroups")
    @Expose
    private List<PrivacyGroup> privacyGroups;
    @SerializedName("groupMember")
    @Expose
    private List<GroupMember> groupMember;

    public List<PrivacyGroup> getPrivacyGroups() {
        return privacyGroups;
    }

    public void setPrivacyGroups(List<PrivacyGroup> privacyGroups) {
        this.privacyGroups = privacyGroups;
    }

    public List<GroupMember> getGroupMember() {
        return groupMember;
    }

    public void setGroupMember(List<GroupMember> groupMember) {
        this.groupMember = groupMember;
    }
}
