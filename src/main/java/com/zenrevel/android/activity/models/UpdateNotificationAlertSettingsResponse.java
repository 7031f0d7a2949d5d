package com.zenrevel.android.activity.models;


/**
 * Reply of updateNotificationAlertSettings. It carries the keys of StandardResponse.
 */
public class UpdateNotificationAlertSettingsResponse extends StandardResponse {
}
