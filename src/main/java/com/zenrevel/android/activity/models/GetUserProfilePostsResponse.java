package com.zenrevel.android.activity.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;


/**
 * Reply of getUserProfilePosts: the feed keys of GetUserProfileFeeds plus the ids of all the posts.
 */
public class GetUserProfilePostsResponse extends GetUserProfileFeeds {

    /** Ids of all the user's posts; the next pages are asked for by these ids. */
    @SerializedName("postIds")
    private List<String> postIds;

    public List<String> getPostIds() {
        return postIds;
    }
}
