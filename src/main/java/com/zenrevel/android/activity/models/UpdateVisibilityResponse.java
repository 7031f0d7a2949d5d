package com.zenrevel.android.activity.models;


/**
 * Reply of updateVisibility: the same keys as the getVisibility reply.
 */
public class UpdateVisibilityResponse extends GetVisibilityResponse {
}
