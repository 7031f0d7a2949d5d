/*
 * Maps two texts from the app data, the title and the body of an alert shown when no option is
 * selected. Gson fills them from the keys of the same name and leaves either one null if the app
 * data lacks it.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The survey texts of the app data.
 */
public class Survey {

    @SerializedName("titleForNoSelectionAlert")
    @Expose
    private String titleForNoSelectionAlert;
    @SerializedName("textForNoSelectionAlert")
    @Expose
    private String textForNoSelectionAlert;

    public String getTitleForNoSelectionAlert() {
        return titleForNoSelectionAlert;
    }

    public void setTitleForNoSelectionAlert(String titleForNoSelectionAlert) {
        this.titleForNoSelectionAlert = titleForNoSelectionAlert;
    }

    public String getTextForNoSelectionAlert() {
        return textForNoSelectionAlert;
    }

    public void setTextForNoSelectionAlert(String textForNoSelectionAlert) {
        this.textForNoSelectionAlert = textForNoSelectionAlert;
    }
}
