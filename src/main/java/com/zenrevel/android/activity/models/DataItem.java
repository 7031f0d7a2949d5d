package com.zenrevel.android.activity.models;

/**
 * A row of the question-games list: a play group (or other data) with its icon, or a section title.
 *
 * @param <T> the type of the row's data
 */
public class DataItem<T> {

    private T data;
    private boolean section;
    private int icon;
    private boolean isGroup;
    private boolean hasMoreAction = true; // the sheet gives every group row its ⋮ menu (ActionDispatcher 9)

    public DataItem(T data, boolean section) {
        this.data = data;
        this.section = section;
    }

    public DataItem(T data, boolean section, int icon) {
        this.data = data;
        this.section = section;
        this.icon = icon;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isSection() {
        return section;
    }

    public void setSection(boolean section) {
        this.section = section;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public void setGroup(boolean group) {
        this.isGroup = group;
    }

    public boolean isHasMoreAction() {
        return hasMoreAction;
    }

    public void setHasMoreAction(boolean hasMoreAction) {
        this.hasMoreAction = hasMoreAction;
    }
}
