package com.zenrevel.android.activity.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of getSurveyGraphData: the survey with its options and their counts.
 */
public class StatisticSurveyResponse extends StandardResponse {

    @SerializedName("surveyCO")
    @Expose
    private SurveyCOList surveyCO;

    public SurveyCOList getSurveyCO() {
        return surveyCO;
    }

    public void setSurveyCO(SurveyCOList surveyCO) {
        this.surveyCO = surveyCO;
    }
}
