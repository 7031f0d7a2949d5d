/*
 * Gson reads one entry of the mood list into the four fields; a missing string key leaves null and
 * a missing moodImage leaves 0. The accessors only read and write the fields.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A mood the user can pick.
 */
public class UserExpressionList {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("expressionName")
    @Expose
    private String expressionName;
    /**
     * An int, unlike the other fields: a JSON number fills it, and Gson throws a
     * JsonSyntaxException if the key holds text that is not a number.
     */
    @SerializedName("moodImage")
    @Expose
    private int moodImage;
    @SerializedName("expressionResponseMsg")
    @Expose
    private String expressionResponseMsg;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getExpressionName() {
        return expressionName;
    }

    public void setExpressionName(String expressionName) {
        this.expressionName = expressionName;
    }

    public int getMoodImage() {
        return moodImage;
    }

    public void setMoodImage(int moodImage) {
        this.moodImage = moodImage;
    }

    public String getExpressionResponseMsg() {
        return expressionResponseMsg;
    }

    public void setExpressionResponseMsg(String expressionResponseMsg) {
        this.expressionResponseMsg = expressionResponseMsg;
    }
}
