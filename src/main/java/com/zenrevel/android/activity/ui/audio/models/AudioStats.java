/*
 * Serializable pair of two public string values, set by the constructor and open to later
 * reassignment.
 */
package com.zenrevel.android.activity.ui.audio.models;

import java.io.Serializable;

public class AudioStats implements Serializable {

    public String firstValue;
    public String secondValue;

    public AudioStats(String firstValue, String secondValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }
}
