package com.zenrevel.android.activity.models;


/**
 * Reply of updateSurveyResult. It carries the keys of StandardResponse.
 */
public class AnonymousSurveyUpdateResponse extends StandardResponse {
}
