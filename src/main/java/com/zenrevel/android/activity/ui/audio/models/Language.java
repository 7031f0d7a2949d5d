/*
 * Gson-mapped language entry with an id, display name and code; only the id and name have getters,
 * and each field is null when its key is missing.
 */
package com.zenrevel.android.activity.ui.audio.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Language implements Serializable {

    @SerializedName("id")
    private Integer id;
    @SerializedName("languageName")
    private String languageName;
    @SerializedName("languageCode")
    private String languageCode;

    public final Integer getId() {
        return id;
    }

    public final String getLanguageName() {
        return languageName;
    }

}
