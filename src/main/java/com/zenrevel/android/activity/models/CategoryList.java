/*
 * Holds a category's code and name, read as strings from the catCode and catName keys.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A post category.
 */
public class CategoryList {

    /**
     * No checks are made on either field, and a missing key leaves it null.
     */
    @SerializedName("catCode")
    @Expose
    private String catCode;
    @SerializedName("catName")
    @Expose
    private String catName;

    public String getCatCode() {
        return catCode;
    }

    public void setCatCode(String catCode) {
        this.catCode = catCode;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }
}
