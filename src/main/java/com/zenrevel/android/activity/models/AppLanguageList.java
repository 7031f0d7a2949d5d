/*
 * Holds a language's numeric id and its name, as read from the id and languageName keys.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A language a play group can use.
 */
public class AppLanguageList {

    /**
     * A primitive int, so a reply without this key leaves 0, not null.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("languageName")
    @Expose
    private String languageName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLanguageName() {
        return languageName;
    }

    public void setLanguageName(String languageName) {
        this.languageName = languageName;
    }
}
