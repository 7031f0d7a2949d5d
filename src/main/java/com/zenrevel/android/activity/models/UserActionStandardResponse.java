package com.zenrevel.android.activity.models;


/**
 * Reply of the friend actions (send, accept, cancel, remove). It carries the keys of StandardResponse.
 */
public class UserActionStandardResponse extends StandardResponse {
}
