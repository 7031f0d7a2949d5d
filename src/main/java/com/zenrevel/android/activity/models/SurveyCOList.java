/*
 * Maps one survey from JSON and can be carried between components through Java serialization.
 * SurveyOption is Serializable too, and Gson fills List fields with ArrayList, which is also
 * serializable. The survey therefore serializes with its options.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * One anonymous survey: its text, its options and the user's answer ("a,b," option ids).
 */
public class SurveyCOList implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("surveyText")
    @Expose
    private String surveyText;
    /**
     * surveyOption holds the full option objects, while surveyOptionIds holds the ids alone as
     * strings. Nothing here keeps the two lists in step.
     */
    @SerializedName("surveyOption")
    @Expose
    private List<SurveyOption> surveyOption;
    @SerializedName("surveyOptionIds")
    @Expose
    private List<String> surveyOptionIds;
    /**
     * For an answer of options 3 and 7 the string reads "3,7,", with a comma after each id,
     * including the last one.
     */
    @SerializedName("userAnserForSurvey")
    @Expose
    private String userAnserForSurvey;
    private String surveyIdFromQuestionListing;
    // "SingleOption" for a one-answer survey; any other value allows several answers.
    @SerializedName("surveytype")
    @Expose
    private String surveytype;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSurveyText() {
        return surveyText;
    }

    public void setSurveyText(String surveyText) {
        this.surveyText = surveyText;
    }

    public List<SurveyOption> getSurveyOption() {
        return surveyOption;
    }

    public void setSurveyOption(List<SurveyOption> surveyOption) {
        this.surveyOption = surveyOption;
    }

    public List<String> getSurveyOptionIds() {
        return surveyOptionIds;
    }

    public void setSurveyOptionIds(List<String> surveyOptionIds) {
        this.surveyOptionIds = surveyOptionIds;
    }

    public String getUserAnserForSurvey() {
        return userAnserForSurvey;
    }

    public void setUserAnserForSurvey(String userAnserForSurvey) {
        this.userAnserForSurvey = userAnserForSurvey;
    }

    public String getSurveyIdFromQuestionListing() {
        return surveyIdFromQuestionListing;
    }

    public void setSurveyIdFromQuestionListing(String surveyIdFromQuestionListing) {
        this.surveyIdFromQuestionListing = surveyIdFromQuestionListing;
    }

    /**
     * There is no matching setter, so surveytype is filled only by Gson or by other reflection.
     */
    public String getSurveytype() {
        return surveytype;
    }
}
