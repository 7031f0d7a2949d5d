/*
 * Wraps the invite-image entries Gson reads from inviteFriendImageInfoList, beside the inherited
 * StandardResponse keys.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of getInviteFriendImageInfo: the invite images, each with the row it shows in.
 */
public class GetInviteFriendImageInfoResponse extends StandardResponse {

    /**
     * Null when the key is missing. The list keeps the server's order, since nothing here sorts
     * it.
     */
    @SerializedName("inviteFriendImageInfoList")
    @Expose
    private List<InviteFriendImageInfo> inviteFriendImageInfoList;

    public List<InviteFriendImageInfo> getInviteFriendImageInfoList() {
        return inviteFriendImageInfoList;
    }

    public void setInviteFriendImageInfoList(List<InviteFriendImageInfo> inviteFriendImageInfoList) {
        this.inviteFriendImageInfoList = inviteFriendImageInfoList;
    }
}
