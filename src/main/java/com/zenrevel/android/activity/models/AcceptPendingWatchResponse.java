package com.zenrevel.android.activity.models;


/**
 * Reply of acceptPendingWatchRequest and addUserToWatchList. It carries the keys of StandardResponse.
 */
public class AcceptPendingWatchResponse extends StandardResponse {
}
