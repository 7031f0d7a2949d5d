/*
 * Maps a reply holding a list of CategoryList entries, a videoDuration value, and an error code
 * and message, each filled by Gson from the key in its annotation. Nothing is checked or converted
 * after parsing.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetPostCategoryListNewResponse {

    @SerializedName("categoryList")
    private List<CategoryList> categoryList = null;
    /**
     * The duration comes as text with no unit stated in this class; parse it before using it as a
     * number, and expect null if the key is missing.
     */
    @SerializedName("videoDuration")
    private String videoDuration;
    @SerializedName("errorCode")
    private String errorCode;
    @SerializedName("errorMessage")
    private String errorMessage;

    /**
     * @return The categoryList
     */
    public List<CategoryList> getCategoryList() {
        // Returns the stored list itself, which may be null.
        return categoryList;
    }

    /**
     * @param categoryList The CategoryList
     */
    public void setCategoryList(List<CategoryList> categoryList) {
        this.categoryList = categoryList;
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

    public String getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }

}
