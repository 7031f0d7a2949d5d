package com.zenrevel.android.activity.models;


/**
 * Reply of setUserReference. It carries the keys of StandardResponse.
 */
public class SetUserReferenceResponse extends StandardResponse {
}
