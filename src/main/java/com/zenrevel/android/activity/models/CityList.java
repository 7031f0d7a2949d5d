/*
 * Holds a city's id and name.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A city of the geo list.
 */
public class CityList {

    /**
     * An Integer, so a missing id stays null, and unboxing it to int throws.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("cName")
    @Expose
    private String cName;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCName() {
        return cName;
    }

    public void setCName(String cName) {
        this.cName = cName;
    }

    /**
     * Gives the name, so anything that shows a city through toString prints cName, or null when it
     * is missing.
     */
    @Override
    public String toString() {
        return cName;
    }
}
