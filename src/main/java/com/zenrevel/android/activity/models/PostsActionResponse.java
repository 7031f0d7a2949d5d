package com.zenrevel.android.activity.models;


/**
 * Reply of deletePosts and reportAbuse. It carries the keys of StandardResponse.
 */
public class PostsActionResponse extends StandardResponse {
}
