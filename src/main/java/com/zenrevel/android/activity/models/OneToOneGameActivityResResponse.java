/*
 * Gson model of the getOneToOneGameActivityRes reply. It extends PopUpCommonData, so the same JSON
 * object also fills isPopupRequired and customScreenPopup; this class adds an error code, an error
 * message and three lists. Each list stays null when its key is missing from the reply, so callers
 * null-check before iterating.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of getOneToOneGameActivityRes.
 */
public class OneToOneGameActivityResResponse extends PopUpCommonData {

    @SerializedName("errorCode")
    @Expose
    private String errorCode;
    @SerializedName("errorMessage")
    @Expose
    private String errorMessage;
    @SerializedName("activityGameOneToOneResList")
    @Expose
    private List<ActivityGameOneToOneResList> activityGameOneToOneResList;
    /**
     * Stored as its own list of strings, separate from activityGameOneToOneResList; nothing here
     * pairs the two lists by index.
     */
    @SerializedName("activityGameResponseIdList")
    @Expose
    private List<String> activityGameResponseIdList;
    /**
     * Typed as PrivacyGroup, so for each entry Gson reads groupId, groupName and status from the
     * JSON object.
     */
    @SerializedName("privacyGroups")
    @Expose
    private List<PrivacyGroup> privacyGroups;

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

    public List<ActivityGameOneToOneResList> getActivityGameOneToOneResList() {
        return activityGameOneToOneResList;
    }

    public void setActivityGameOneToOneResList(List<ActivityGameOneToOneResList> activityGameOneToOneResList) {
        this.activityGameOneToOneResList = activityGameOneToOneResList;
    }

    public List<String> getActivityGameResponseIdList() {
        return activityGameResponseIdList;
    }

    public void setActivityGameResponseIdList(List<String> activityGameResponseIdList) {
        this.activityGameResponseIdList = activityGameResponseIdList;
    }

    public List<PrivacyGroup> getPrivacyGroups() {
        return privacyGroups;
    }

    public void setPrivacyGroups(List<PrivacyGroup> privacyGroups) {
        this.privacyGroups = privacyGroups;
    }
}
