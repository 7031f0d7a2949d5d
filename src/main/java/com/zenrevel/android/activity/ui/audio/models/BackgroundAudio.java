/*
 * Gson-mapped background audio entry identified by its id and owning category id, with the file
 * name and duration both held as strings.
 */
package com.zenrevel.android.activity.ui.audio.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BackgroundAudio implements Serializable {

    @SerializedName("id")
    private Integer id;
    @SerializedName("audioCategoryId")
    private Integer audioCategoryId;
    @SerializedName("fileName")
    private String fileName;
    @SerializedName("audioDuration")
    private String audioDuration;

    /**
     * Builds a local entry rather than a parsed one: the file name is fixed to "No Background" and
     * the duration to "0", the same value resetDuration writes.
     */
    public BackgroundAudio(Integer id, Integer audioCategoryId) {
        this.id = id;
        this.audioCategoryId = audioCategoryId;
        this.fileName = "No Background";
        this.audioDuration = "0";
    }

    public final String getFileName() {
        return fileName;
    }

    public final Integer getId() {
        return id;
    }

    public final void resetDuration() {
        audioDuration = "0";
    }
}
