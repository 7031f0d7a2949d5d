/*
 * Maps a reply that lists PlayGroupCategoryList and AppLanguageList entries alongside an error
 * code and message. Gson fills each field from the annotated key, and the getters and setters pass
 * references through unchanged.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetPlayGroupCategories {

    @SerializedName("errorCode")
    private String errorCode;
    @SerializedName("errorMessage")
    private String errorMessage;
    /**
     * Each list stays null when its own key is missing, so one list can be present while the other
     * is null; check each separately.
     */
    @SerializedName("playGroupCategoryList")
    private List<PlayGroupCategoryList> playGroupCategoryList = null;
    @SerializedName("appLanguageList")
    private List<AppLanguageList> appLanguageList = null;


    /**
     * Returns the stored list itself, so changes through it alter this response.
     */
    public List<AppLanguageList> getAppLanguageList() {
        return appLanguageList;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public List<PlayGroupCategoryList> getPlayGroupCategoryList() {
        return playGroupCategoryList;
    }

    public void setAppLanguageList(List<AppLanguageList> appLanguageList) {
        this.appLanguageList = appLanguageList;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setPlayGroupCategoryList(List<PlayGroupCategoryList> playGroupCategoryList) {
        this.playGroupCategoryList = playGroupCategoryList;
    }


}
