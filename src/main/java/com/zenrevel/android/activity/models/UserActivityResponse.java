package com.zenrevel.android.activity.models;


/**
 * Reply of getNextLoginUserActivityGroup: the same keys as NewActivityInfoResponse.
 */
public class UserActivityResponse extends NewActivityInfoResponse {
}
