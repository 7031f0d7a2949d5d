/*
 * Gson reads one history entry into six text fields, leaving any missing key null, and the
 * accessors only read and write them. energy, positivity and quadrant stay strings here, so
 * whatever plots an entry must parse them itself and decide what a null means.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One mood the user picked, with its place on the energy/positivity chart.
 */
public class UserMoodHistory {

    @SerializedName("expressionName")
    @Expose
    private String expressionName;
    @SerializedName("moodType")
    @Expose
    private String moodType;
    /**
     * A value such as "3.5" stays the text "3.5" until a caller parses it.
     */
    @SerializedName("energy")
    @Expose
    private String energy;
    @SerializedName("positivity")
    @Expose
    private String positivity;
    @SerializedName("quadrant")
    @Expose
    private String quadrant;
    /**
     * Kept exactly as the server formats it; no date parsing or time zone handling happens in this
     * class.
     */
    @SerializedName("createdDate")
    @Expose
    private String createdDate;

    public String getExpressionName() {
        return expressionName;
    }

    public void setExpressionName(String expressionName) {
        this.expressionName = expressionName;
    }

    public String getMoodType() {
        return moodType;
    }

    public void setMoodType(String moodType) {
        this.moodType = moodType;
    }

    public String getEnergy() {
        return energy;
    }

    public void setEnergy(String energy) {
        this.energy = energy;
    }

    public String getPositivity() {
        return positivity;
    }

    public void setPositivity(String positivity) {
        this.positivity = positivity;
    }

    public String getQuadrant() {
        return quadrant;
    }

    public void setQuadrant(String quadrant) {
        this.quadrant = quadrant;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }
}
