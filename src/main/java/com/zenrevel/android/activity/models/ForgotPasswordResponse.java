package com.zenrevel.android.activity.models;


/**
 * Reply of forgetPassword. It carries the keys of StandardResponse.
 */
public class ForgotPasswordResponse extends StandardResponse {
}
