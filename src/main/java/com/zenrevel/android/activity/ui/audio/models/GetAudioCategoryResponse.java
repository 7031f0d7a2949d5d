/*
 * Gson-mapped response body carrying the audio categories, the available languages and an error
 * code and message. The lists stay null, not empty, when the JSON omits them, so callers must
 * check before iterating.
 */
package com.zenrevel.android.activity.ui.audio.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetAudioCategoryResponse implements Serializable {

    @SerializedName("audioCategory")
    private List<AudioCategory> audioCategory = null;
    @SerializedName("languageList")
    private List<Language> languageList = null;
    /**
     * Errors arrive in the same body as the data lists, not as a separate type.
     */
    @SerializedName("errorCode")
    private String errorCode;
    @SerializedName("errorMessage")
    private String errorMessage;

    public final List<AudioCategory> getAudioCategory() {
        return audioCategory;
    }

    public final List<Language> getLanguageList() {
        return languageList;
    }

    public final String getErrorCode() {
        return errorCode;
    }

    public final String getErrorMessage() {
        return errorMessage;
    }
}
