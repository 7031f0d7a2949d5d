/*
 * Model of one play group that serves two paths: Gson fills the annotated fields from server
 * replies, and Parcelable lets a group be passed in a Bundle or Intent between screens. The Parcel
 * constructor reads the fields in exactly the order writeToParcel writes them, so the two methods
 * must change together. isDummyGroup and selected have no @SerializedName or @Expose. They travel
 * through the parcel but are set here only through their setters.
 */
package com.zenrevel.android.activity.models;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A play group (O-Club). isUserAdmin is "Y" (admin), "C" (creator) or "N". A dummy group stands
 * for a list entry that is no server group (such as "all friends").
 */
public class PlayGroup implements Parcelable {

    /**
     * The Android framework finds this creator by the name CREATOR when it rebuilds groups from a
     * parcel. It must stay public static final, or unparcelling fails.
     */
    public static final Parcelable.Creator<PlayGroup> CREATOR = new Parcelable.Creator<PlayGroup>() {
        @Override
        public PlayGroup createFromParcel(Parcel source) {
            return new PlayGroup(source);
        }

        @Override
        public PlayGroup[] newArray(int size) {
            // Returns an array of size empty slots for the framework to fill when it reads typed
            // arrays.
            return new PlayGroup[size];
        }
    };

    @SerializedName("playGroupId")
    @Expose
    private String playGroupId;
    @SerializedName("playGroupName")
    @Expose
    private String playGroupName;
    @SerializedName("playGroupTypeId")
    @Expose
    private String playGroupTypeId;
    @SerializedName("playGroupCategoryId")
    @Expose
    private String playGroupCategoryId;
    @SerializedName("playGroupCategoryName")
    @Expose
    private String playGroupCategoryName;
    @SerializedName("playGroupLanguageId")
    @Expose
    private String playGroupLanguageId;
    @SerializedName("playGroupLanguageName")
    @Expose
    private String playGroupLanguageName;
    @SerializedName("isUserAdmin")
    @Expose
    private String isUserAdmin;
    @SerializedName("allCanAsk")
    @Expose
    private String allCanAsk;
    /**
     * The counters arrive as JSON numbers, and a missing key leaves them at 0.
     */
    @SerializedName("newquestionNumber")
    @Expose
    private int newquestionNumber;
    @SerializedName("newAnswerNumber")
    @Expose
    private int newAnswerNumber;
    @SerializedName("newMemeberNumber")
    @Expose
    private int newMemeberNumber;
    /**
     * The JSON key "isNew" maps to this field by its annotation. The accessors drop the prefix
     * (isNew(), setNew()), which does not affect Gson, because Gson reads fields directly.
     */
    @SerializedName("isNew")
    @Expose
    private boolean isNew;
    /**
     * Client-side flag set only through setDummyGroup. It still crosses the parcel, so a dummy
     * entry stays recognisable after it is passed to another screen.
     */
    private boolean isDummyGroup;
    /**
     * UI selection state that does not come from the reply. It is carried through the parcel, so a
     * selection survives being handed to another screen.
     */
    private boolean selected;

    /**
     * Used by Gson and by code that builds a group by hand. All strings start null, the counts
     * start at 0 and the flags start false.
     */
    public PlayGroup() {
    }

    /**
     * Reads in the order writeToParcel writes: nine strings, three ints, then three bytes. A
     * parcel carries no field names, so swapping any two reads would silently put values into the
     * wrong fields or corrupt them.
     */
    protected PlayGroup(Parcel in) {
        this.playGroupId = in.readString();
        this.playGroupName = in.readString();
        this.playGroupTypeId = in.readString();
        this.playGroupCategoryId = in.readString();
        this.playGroupCategoryName = in.readString();
        this.playGroupLanguageId = in.readString();
        this.playGroupLanguageName = in.readString();
        this.isUserAdmin = in.readString();
        this.allCanAsk = in.readString();
        this.newquestionNumber = in.readInt();
        this.newAnswerNumber = in.readInt();
        this.newMemeberNumber = in.readInt();
        // Booleans travel as one byte each; any non-zero byte reads as true, which matches the 1
        // or 0 that writeToParcel writes.
        this.isNew = in.readByte() != 0;
        this.isDummyGroup = in.readByte() != 0;
        this.selected = in.readByte() != 0;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not used: every field is a String, int or boolean, and none is written differently
     * for return values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.playGroupId);
        dest.writeString(this.playGroupName);
        dest.writeString(this.playGroupTypeId);
        dest.writeString(this.playGroupCategoryId);
        dest.writeString(this.playGroupCategoryName);
        dest.writeString(this.playGroupLanguageId);
        dest.writeString(this.playGroupLanguageName);
        dest.writeString(this.isUserAdmin);
        dest.writeString(this.allCanAsk);
        dest.writeInt(this.newquestionNumber);
        dest.writeInt(this.newAnswerNumber);
        dest.writeInt(this.newMemeberNumber);
        dest.writeByte(this.isNew ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isDummyGroup ? (byte) 1 : (byte) 0);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    public String getPlayGroupId() {
        return playGroupId;
    }

    public void setPlayGroupId(String playGroupId) {
        this.playGroupId = playGroupId;
    }

    public String getPlayGroupName() {
        return playGroupName;
    }

    public void setPlayGroupName(String playGroupName) {
        this.playGroupName = playGroupName;
    }

    public String getPlayGroupTypeId() {
        return playGroupTypeId;
    }

    public void setPlayGroupTypeId(String playGroupTypeId) {
        this.playGroupTypeId = playGroupTypeId;
    }

    public String getPlayGroupCategoryId() {
        return playGroupCategoryId;
    }

    public void setPlayGroupCategoryId(String playGroupCategoryId) {
        this.playGroupCategoryId = playGroupCategoryId;
    }

    public String getPlayGroupCategoryName() {
        return playGroupCategoryName;
    }

    public void setPlayGroupCategoryName(String playGroupCategoryName) {
        this.playGroupCategoryName = playGroupCategoryName;
    }

    public String getPlayGroupLanguageId() {
        return playGroupLanguageId;
    }

    public void setPlayGroupLanguageId(String playGroupLanguageId) {
        this.playGroupLanguageId = playGroupLanguageId;
    }

    public String getPlayGroupLanguageName() {
        return playGroupLanguageName;
    }

    public void setPlayGroupLanguageName(String playGroupLanguageName) {
        this.playGroupLanguageName = playGroupLanguageName;
    }

    public String getIsUserAdmin() {
        return isUserAdmin;
    }

    public void setIsUserAdmin(String isUserAdmin) {
        this.isUserAdmin = isUserAdmin;
    }

    public String getAllCanAsk() {
        return allCanAsk;
    }

    public void setAllCanAsk(String allCanAsk) {
        this.allCanAsk = allCanAsk;
    }

    public int getNewquestionNumber() {
        return newquestionNumber;
    }

    public void setNewquestionNumber(int newquestionNumber) {
        this.newquestionNumber = newquestionNumber;
    }

    public int getNewAnswerNumber() {
        return newAnswerNumber;
    }

    public void setNewAnswerNumber(int newAnswerNumber) {
        this.newAnswerNumber = newAnswerNumber;
    }

    public int getNewMemeberNumber() {
        return newMemeberNumber;
    }

    public void setNewMemeberNumber(int newMemeberNumber) {
        this.newMemeberNumber = newMemeberNumber;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }

    public boolean isDummyGroup() {
        return isDummyGroup;
    }

    public void setDummyGroup(boolean isDummyGroup) {
        this.isDummyGroup = isDummyGroup;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
