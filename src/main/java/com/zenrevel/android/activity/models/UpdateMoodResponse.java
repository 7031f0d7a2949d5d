package com.zenrevel.android.activity.models;


/**
 * Reply of updateUserMood. It carries the keys of StandardResponse.
 */
public class UpdateMoodResponse extends StandardResponse {
}
