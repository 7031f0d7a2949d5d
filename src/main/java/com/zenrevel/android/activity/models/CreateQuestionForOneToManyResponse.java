package com.zenrevel.android.activity.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of createQuestionForOneToMany and uploadQuestionData. It carries the keys of StandardResponse
 * and the posted question in loginDayActivityInfoList.
 */
public class CreateQuestionForOneToManyResponse extends StandardResponse {

    @SerializedName("loginDayActivityInfoList")
    @Expose
    private List<LoginDayActivityInfoList> loginDayActivityInfoList;

    public List<LoginDayActivityInfoList> getLoginDayActivityInfoList() {
        return loginDayActivityInfoList;
    }
}
