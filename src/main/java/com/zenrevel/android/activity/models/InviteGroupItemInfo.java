/*
 * Holds a list of InviteFriendImageInfo and is built in code rather than by Gson: it has no Gson
 * annotations and offers two constructors.
 */
package com.zenrevel.android.activity.models;

import java.util.List;

/**
 * The invite images of one row.
 */
public class InviteGroupItemInfo {

    /**
     * The list is stored as passed, not copied, so later changes made by the caller show through;
     * the no-argument constructor leaves it null.
     */
    private List<InviteFriendImageInfo> inviteInfoArrayList;

    public InviteGroupItemInfo() {
    }

    public InviteGroupItemInfo(List<InviteFriendImageInfo> inviteInfoArrayList) {
        this.inviteInfoArrayList = inviteInfoArrayList;
    }

    public List<InviteFriendImageInfo> getInviteInfoArrayList() {
        return inviteInfoArrayList;
    }

    public void setInviteInfoArrayList(List<InviteFriendImageInfo> inviteInfoArrayList) {
        this.inviteInfoArrayList = inviteInfoArrayList;
    }
}
