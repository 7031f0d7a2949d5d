/*
 * Maps a reply with a list of ActivityGameDirectToOneResList entries plus an error code and
 * message, which Gson fills by the annotated JSON keys. The class has no logic beyond plain
 * getters and setters.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetDirectToOneGameActivityResResponse {

    /**
     * The JSON key begins with a capital letter while the field does not; Gson matches on the
     * annotation, so renaming the field leaves parsing unchanged but editing the key string breaks
     * it.
     */
    @SerializedName("ActivityGameDirectToOneResList")
    private List<ActivityGameDirectToOneResList> activityGameDirectToOneResList = null;
    @SerializedName("errorCode")
    private String errorCode;
    @SerializedName("errorMessage")
    private String errorMessage;

    /**
     * @return The activityGameDirectToOneResList
     */
    public List<ActivityGameDirectToOneResList> getActivityGameDirectToOneResList() {
        return activityGameDirectToOneResList;
    }

    /**
     * @param activityGameDirectToOneResList The ActivityGameDirectToOneResList
     */
    public void setActivityGameDirectToOneResList(List<ActivityGameDirectToOneResList> activityGameDirectToOneResList) {
        this.activityGameDirectToOneResList = activityGameDirectToOneResList;
    }

    /**
     * @return The errorCode
     */
    public String getErrorCode() {
        return errorCode;
    }

    /**
     * @param errorCode The errorCode
     */
    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * @return The errorMessage
     */
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * @param errorMessage The errorMessage
     */
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

}
