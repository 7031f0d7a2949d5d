package com.zenrevel.android.activity.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of the user-list endpoints (friends, suggestions, search): one page of users and the ids
 * of the rest.
 */
public class UserListResponse extends StandardResponse {

    @SerializedName("userList")
    @Expose
    private List<UserList> userList;
    @SerializedName("userIdList")
    @Expose
    private List<String> userIdList;

    public List<UserList> getUserList() {
        return userList;
    }

    public void setUserList(List<UserList> userList) {
        this.userList = userList;
    }

    public List<String> getUserIdList() {
        return userIdList;
    }

    public void setUserIdList(List<String> userIdList) {
        this.userIdList = userIdList;
    }
}
