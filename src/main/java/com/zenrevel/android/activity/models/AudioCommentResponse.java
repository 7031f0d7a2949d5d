/*
 * Adds to StandardResponse's keys the audio comments, their ids and a display count, each bound to
 * its JSON key by @SerializedName.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of getAudioComments and getNextAudioComments.
 */
public class AudioCommentResponse extends StandardResponse {

    /**
     * Null when the key is absent, so check it before iterating.
     */
    @SerializedName("audioCommentList")
    @Expose
    private List<AudioComment> audioCommentList;
    /**
     * The ids come as Integer here, unlike the string ids of the other models, and unboxing a null
     * entry throws NullPointerException.
     */
    @SerializedName("audioCommentIdList")
    @Expose
    private List<Integer> audioCommentIdList;
    /**
     * A string, so parse it before treating it as a number.
     */
    @SerializedName("displayNumberOfComments")
    @Expose
    private String displayNumberOfComments;

    public List<AudioComment> getAudioCommentList() {
        return audioCommentList;
    }

    public void setAudioCommentList(List<AudioComment> audioCommentList) {
        this.audioCommentList = audioCommentList;
    }

    public List<Integer> getAudioCommentIdList() {
        return audioCommentIdList;
    }

    public void setAudioCommentIdList(List<Integer> audioCommentIdList) {
        this.audioCommentIdList = audioCommentIdList;
    }

    public String getDisplayNumberOfComments() {
        return displayNumberOfComments;
    }

    public void setDisplayNumberOfComments(String displayNumberOfComments) {
        this.displayNumberOfComments = displayNumberOfComments;
    }
}
