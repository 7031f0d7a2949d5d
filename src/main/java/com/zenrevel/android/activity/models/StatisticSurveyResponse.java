package com.zenrevel.android.activity.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of getSurveyGraphData: the survey with its options and their counts.
 */
public class StatisticSurveyResponse extends StandardResponse {

    @SerializedName("surveyCO")
    @Expose
    private SurveyCOList surveyCO;
    // One row per bar group: comma-separated numbers, the x value first.
    @SerializedName("graphDataList")
    @Expose
    private List<String> graphDataList;

    public SurveyCOList getSurveyCO() {
        return surveyCO;
    }

    public void setSurveyCO(SurveyCOList surveyCO) {
        this.surveyCO = surveyCO;
    }
    public List<String> getGraphDataList() {
        return graphDataList;
    }
}
