/*
 * Gson reads the reply into this object, which extends PopUpCommonData rather than
 * StandardResponse and so declares its own error fields. It carries two lists: the answer objects
 * sent in full, and the ids of the remaining answers.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of getUserActivityGroupResponse: the group answers to an activity and the ids of the rest.
 */
public class GetUserActivityGroupResponse extends PopUpCommonData {

    /**
     * null when the reply omits the key, so error checks must allow for null.
     */
    @SerializedName("errorCode")
    @Expose
    private String errorCode;
    @SerializedName("errorMessage")
    @Expose
    private String errorMessage;
    /**
     * Either list is null, not empty, when its key is missing from the reply, so callers should
     * check before iterating. Each element is built by Gson as an ActivityGameOneToManyResList.
     */
    @SerializedName("activityGameOneToManyResList")
    @Expose
    private List<ActivityGameOneToManyResList> activityGameOneToManyResList;
    /**
     * Only ids arrive here, as strings; the answers they name are not part of this reply.
     */
    @SerializedName("activityGameResponseIdList")
    @Expose
    private List<String> activityGameResponseIdList;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public List<ActivityGameOneToManyResList> getActivityGameOneToManyResList() {
        return activityGameOneToManyResList;
    }

    public void setActivityGameOneToManyResList(List<ActivityGameOneToManyResList> activityGameOneToManyResList) {
        this.activityGameOneToManyResList = activityGameOneToManyResList;
    }

    public List<String> getActivityGameResponseIdList() {
        return activityGameResponseIdList;
    }

    public void setActivityGameResponseIdList(List<String> activityGameResponseIdList) {
        this.activityGameResponseIdList = activityGameResponseIdList;
    }
}
