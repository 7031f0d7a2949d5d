package com.zenrevel.android.activity.models;


/**
 * Reply of sendPushNotificationToLinkUser. It carries the keys of StandardResponse.
 */
public class SendPushNotificationToLinkUserResponse extends StandardResponse {
}
