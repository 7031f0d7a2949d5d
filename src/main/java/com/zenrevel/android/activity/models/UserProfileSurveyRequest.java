/*
 * Gson writes this object as the request body, each field under its @SerializedName key, and the
 * accessors only read and write the fields. With Gson's defaults, a field left null is dropped
 * from the body instead of being sent as null.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of getUserProfileSurveyAnsweredUnAnswered and getNextUserProfileSurey.
 */
public class UserProfileSurveyRequest {

    @SerializedName("serviceName")
    @Expose
    private String serviceName;
    @SerializedName("screenId")
    @Expose
    private String screenId;
    @SerializedName("userId")
    @Expose
    private String userId;
    /**
     * surveyIds is one String, so the caller must already have joined several ids into it, in
     * whatever form the server expects.
     */
    @SerializedName("surveyIds")
    @Expose
    private String surveyIds;

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getScreenId() {
        return screenId;
    }

    public void setScreenId(String screenId) {
        this.screenId = screenId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSurveyIds() {
        return surveyIds;
    }

    public void setSurveyIds(String surveyIds) {
        this.surveyIds = surveyIds;
    }
}
