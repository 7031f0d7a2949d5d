package com.zenrevel.android.activity.models;

import gd.b_2;

import java.util.List;

/**
 * Public fields with no accessors. blockUserList stays null unless a value is assigned.
 */
public class BlockListResponse {
    @b_2("blockUserList")
    public List<UserList> blockUserList = null;
    @b_2("errorCode")
    public String errorCode;
    @b_2("errorMessage")
    public String errorMessage;
}
