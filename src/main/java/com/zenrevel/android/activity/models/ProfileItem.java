package com.zenrevel.android.activity.models;


/**
 * A row of the profile settings list: a label, its value, and the row's number (1 name, 2 email,
 * 3 gender, 4 password, 5 location, 6 reference).
 */
public class ProfileItem {

    private String title;
    private String details;
    private int position;

    public ProfileItem(String title, String details, int position) {
        this.title = title;
        this.details = details;
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
