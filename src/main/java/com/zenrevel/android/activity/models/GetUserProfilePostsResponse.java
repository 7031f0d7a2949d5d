package com.zenrevel.android.activity.models;


/**
 * Reply of getUserProfilePosts: the same feed keys as GetUserProfileFeeds.
 */
public class GetUserProfilePostsResponse extends GetUserProfileFeeds {
}
