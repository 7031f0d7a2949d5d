/*
 * Holds one question-list filter in memory. It has no Gson annotations and no empty constructor,
 * so code builds it through the four-argument constructor and changes it through setters.
 */
package com.zenrevel.android.activity.models;


/**
 * A filter of the question list: its label, the code sent for it, and its position.
 */
public class FilterItem {

    private String title;
    private String code;
    private boolean visible;
    /**
     * index is stored as given; nothing here checks it against other items or keeps it unique.
     */
    private int index;

    public FilterItem(String title, String code, boolean visible, int index) {
        this.title = title;
        this.code = code;
        this.visible = visible;
        this.index = index;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
