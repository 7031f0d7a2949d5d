/*
 * Maps a reply that holds two post lists, feedsList of FeedsList and taskAndMessagePostList of
 * ActivityGameOneToManyResList, beside the status keys inherited from StandardResponse. Gson
 * parses each JSON array into a list, and either list stays null when its key is absent, so
 * callers should not assume both are present.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of getTaskAndMessageGameActivityRes and getNextUserProfilePosts: the posts of a
 * task or message activity.
 */
public class TaskAndMessageGameActivityResResponse extends StandardResponse {

    @SerializedName("feedsList")
    @Expose
    private List<FeedsList> feedsList;
    @SerializedName("taskAndMessagePostList")
    @Expose
    private List<ActivityGameOneToManyResList> taskAndMessagePostList;

    public List<FeedsList> getFeedsList() {
        return feedsList;
    }

    public void setFeedsList(List<FeedsList> feedsList) {
        this.feedsList = feedsList;
    }

    public List<ActivityGameOneToManyResList> getTaskAndMessagePostList() {
        return taskAndMessagePostList;
    }

    public void setTaskAndMessagePostList(List<ActivityGameOneToManyResList> taskAndMessagePostList) {
        this.taskAndMessagePostList = taskAndMessagePostList;
    }
}
