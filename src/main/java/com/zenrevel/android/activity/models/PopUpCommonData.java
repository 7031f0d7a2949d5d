package com.zenrevel.android.activity.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Keys some list replies add for a screen pop-up: whether one is required and its content.
 */
public class PopUpCommonData {

    @SerializedName("isPopupRequired")
    @Expose
    private boolean popupRequired;
    @SerializedName("customScreenPopup")
    @Expose
    private String customScreenPopup;

    public boolean isPopupRequired() {
        return popupRequired;
    }

    public void setPopupRequired(boolean popupRequired) {
        this.popupRequired = popupRequired;
    }

    public String getCustomScreenPopup() {
        return customScreenPopup;
    }

    public void setCustomScreenPopup(String customScreenPopup) {
        this.customScreenPopup = customScreenPopup;
    }
}
