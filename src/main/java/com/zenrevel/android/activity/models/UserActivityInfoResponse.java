package com.zenrevel.android.activity.models;


/**
 * Activity-page reply of the answered/created/group activity endpoints: the same keys
 * (loginDayActivityInfoList, activityStatusList, displayNumberOfActivity, gameResIdList) as NewActivityInfoResponse.
 */
public class UserActivityInfoResponse extends NewActivityInfoResponse {
}
