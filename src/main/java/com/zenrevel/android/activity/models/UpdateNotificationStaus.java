package com.zenrevel.android.activity.models;


/**
 * Reply of updateNotificationStaus. It carries the keys of StandardResponse.
 */
public class UpdateNotificationStaus extends StandardResponse {
}
