package com.zenrevel.android.activity.models;


/**
 * Reply of sendMessage. It carries the keys of StandardResponse.
 */
public class SendMessageResponse extends StandardResponse {
}
