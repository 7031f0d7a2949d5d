package com.zenrevel.android.activity.models;


/**
 * Reply of getActivityInfoForNotificataion: the activity the notification points at, in
 * loginDayActivityInfoList, with the keys of NewActivityInfoResponse.
 */
public class GetActivityInfoForNotificataion extends NewActivityInfoResponse {
}
