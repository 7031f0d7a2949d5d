package com.zenrevel.android.activity.models;


/**
 * A row of the settings list: its title and icon.
 */
public class SettingsItem {

    private String title;
    private int image;

    public SettingsItem(String title, int image) {
        this.title = title;
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public int getImage() {
        return image;
    }
}
