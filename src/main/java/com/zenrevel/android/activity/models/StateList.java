/*
 * Maps one state entry of the geo list from JSON: an Integer id, which is null when absent, and
 * the display name sName.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A state of the geo list.
 */
public class StateList {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("sName")
    @Expose
    private String sName;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getSName() {
        return sName;
    }

    public void setSName(String sName) {
        this.sName = sName;
    }

    /**
     * Returns the bare name, so a widget that renders items through toString, such as an
     * ArrayAdapter, shows only sName. It returns null when sName was never set.
     */
    @Override
    public String toString() {
        return sName;
    }
}
