package com.zenrevel.android.activity.models;


/**
 * Reply of editQuestion and deleteQuestion. It carries the keys of StandardResponse.
 */
public class EditQuestionResponse extends StandardResponse {
}
