/*
 * Gson model of one category entry. The id is read as a JSON number into an int, so a missing key
 * gives 0, and the name is a string that stays null when its key is absent.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A play-group category.
 */
public class PlayGroupCategoryList {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("categoryName")
    @Expose
    private String categoryName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
