package com.zenrevel.android.activity.models;


/**
 * Reply of createQuestionForOneToMany and uploadQuestionData. It carries the keys of StandardResponse.
 */
public class CreateQuestionForOneToManyResponse extends StandardResponse {
}
