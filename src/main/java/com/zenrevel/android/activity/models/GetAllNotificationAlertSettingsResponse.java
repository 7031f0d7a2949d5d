package com.zenrevel.android.activity.models;


/**
 * Reply of getAllNotificationAlertSettings as ApiService types it: the keys of GetPushSettingsResponse.
 */
public class GetAllNotificationAlertSettingsResponse extends GetPushSettingsResponse {
}
