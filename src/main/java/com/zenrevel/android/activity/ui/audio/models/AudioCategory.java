/*
 * Gson-mapped category of background audio holding an id, name, status, image and a nested list of
 * BackgroundAudio entries. Only the id, name and list have getters, and each field stays null when
 * its JSON key is absent.
 */
package com.zenrevel.android.activity.ui.audio.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AudioCategory implements Serializable {

    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;
    @SerializedName("status")
    private Integer status;
    @SerializedName("image")
    private String image;
    @SerializedName("backgroundAudioList")
    private List<BackgroundAudio> backgroundAudioList = null;


    public final Integer getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final List<BackgroundAudio> getBackgroundAudioList() {
        return backgroundAudioList;
    }

}
