/*
 * Gson fills each entry from the JSON keys named on its fields, and the entry can then pass
 * between screens as a Parcelable. writeToParcel and the Parcel constructor move the same nine
 * fields in the same order, and CREATOR is the entry point Android uses to rebuild the object on
 * the receiving side. selected carries no Gson annotations, but it travels in the parcel like the
 * rest.
 */
package com.zenrevel.android.activity.models;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One user of a user list (friends, suggestions, search results, blocked users). selected is kept by
 * the screen that lists the user.
 */
public class UserList implements Parcelable {

    /**
     * Android looks up this static field by the name CREATOR when it unparcels a UserList, so it
     * must stay public, static and named exactly so.
     */
    public static final Parcelable.Creator<UserList> CREATOR = new Parcelable.Creator<UserList>() {
        @Override
        public UserList createFromParcel(Parcel source) {
            return new UserList(source);
        }

        @Override
        public UserList[] newArray(int size) {
            return new UserList[size];
        }
    };

    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("profilePicture")
    @Expose
    private String profilePicture;
    @SerializedName("userType")
    @Expose
    private String userType;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("followerStatus")
    @Expose
    private String followerStatus;
    /**
     * The JSON key carries the is prefix and the field does not; the accessor pair
     * isAlreadyGroupMember/setAlreadyGroupMember follows the field. A missing key leaves false.
     */
    @SerializedName("isAlreadyGroupMember")
    @Expose
    private boolean alreadyGroupMember;
    private boolean selected;

    /**
     * Kept for Gson, which uses a no-argument constructor when one exists, and for code that
     * builds a user by hand.
     */
    public UserList() {
    }

    /**
     * Reads in the order writeToParcel writes: seven strings, then the two flags as bytes. A new
     * field has to go at the same place in both methods, or every value after it shifts.
     */
    protected UserList(Parcel in) {
        this.userId = in.readString();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.profilePicture = in.readString();
        this.userType = in.readString();
        this.status = in.readString();
        this.followerStatus = in.readString();
        // Any non-zero byte reads as true, and writeToParcel only ever writes 1 or 0.
        this.alreadyGroupMember = in.readByte() != 0;
        this.selected = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userId);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.profilePicture);
        dest.writeString(this.userType);
        dest.writeString(this.status);
        dest.writeString(this.followerStatus);
        dest.writeByte(this.alreadyGroupMember ? (byte) 1 : (byte) 0);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getFollowerStatus() {
        return followerStatus;
    }

    public void setFollowerStatus(String followerStatus) {
        this.followerStatus = followerStatus;
    }

    public boolean isAlreadyGroupMember() {
        return alreadyGroupMember;
    }

    public void setAlreadyGroupMember(boolean alreadyGroupMember) {
        this.alreadyGroupMember = alreadyGroupMember;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
