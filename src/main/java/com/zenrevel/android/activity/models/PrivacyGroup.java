/*
 * Model of one privacy group. Gson fills it from groupId, groupName and status, and Parcelable
 * lets it be passed between screens. writeToParcel and the Parcel constructor use the same order:
 * the int id, two strings, then isNew as a byte. isNew has no @SerializedName or @Expose, yet it
 * is parcelled, so a group stays marked as new after it is passed on.
 */
package com.zenrevel.android.activity.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A privacy group (custom friend group). isNew marks a group created on this screen.
 */
public class PrivacyGroup implements Parcelable {

    public static final Parcelable.Creator<PrivacyGroup> CREATOR = new Parcelable.Creator<PrivacyGroup>() {
        @Override
        public PrivacyGroup createFromParcel(Parcel source) {
            return new PrivacyGroup(source);
        }

        @Override
        public PrivacyGroup[] newArray(int size) {
            return new PrivacyGroup[size];
        }
    };

    /**
     * Read as a JSON number into an int. An absent key leaves 0, so 0 cannot be told apart from a
     * missing id.
     */
    @SerializedName("groupId")
    @Expose
    private int groupId;
    @SerializedName("groupName")
    @Expose
    private String groupName;
    @SerializedName("status")
    @Expose
    private String status;
    private boolean isNew;

    public PrivacyGroup() {
    }

    protected PrivacyGroup(Parcel in) {
        this.groupId = in.readInt();
        this.groupName = in.readString();
        this.status = in.readString();
        // Any non-zero byte reads as true, which matches the 1 or 0 written in writeToParcel.
        this.isNew = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.groupId);
        dest.writeString(this.groupName);
        dest.writeString(this.status);
        dest.writeByte(this.isNew ? (byte) 1 : (byte) 0);
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }
}
