/*
 * Maps one survey option from JSON and also serves the screen as a selectable row. id, name and
 * count come from the keys of the same name, while selected is state kept locally.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One option of a survey; count is the number of answers that chose it (statistics).
 */
public class SurveyOption implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * count is a String, so a caller that charts it must parse it. A missing count stays null.
     */
    @SerializedName("count")
    @Expose
    private String count;
    /**
     * Carries no Gson annotations and defaults to false. Because it is not transient, Java
     * serialization still writes it.
     */
    private boolean selected;

    /**
     * Gson can use this no-argument constructor. The two-argument constructor below builds an
     * option in code, leaving count null and selected false.
     */
    public SurveyOption() {
    }

    public SurveyOption(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
