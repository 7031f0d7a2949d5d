/*
 * Holds a watch-friend list response that Gson fills from its JSON keys and that can be passed
 * inside an Android Parcel. writeToParcel writes errorMessage, errorCode, then the list, and the
 * Parcel constructor, reached through CREATOR, reads the same three in the same order.
 */
package com.zenrevel.android.activity.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetWatchFriendListResponse implements Parcelable {

    public static final Parcelable.Creator<GetWatchFriendListResponse> CREATOR = new Parcelable.Creator<GetWatchFriendListResponse>() {

        @Override
        public GetWatchFriendListResponse createFromParcel(Parcel source) {

            return new GetWatchFriendListResponse(source);
        }

        @Override
        public GetWatchFriendListResponse[] newArray(int size) {

            return new GetWatchFriendListResponse[size];
        }
    };
    @SerializedName("errorMessage")
    private String errorMessage;
    @SerializedName("userWatchFriendList")
    private List<UserWatchList> userWatchFriendList = null;
    @SerializedName("errorCode")
    private String errorCode;

    /**
     * Reads must follow writeToParcel's order; createTypedArrayList returns null when the list was
     * written as null, otherwise a new ArrayList rebuilt by UserWatchList.CREATOR.
     */
    public GetWatchFriendListResponse(Parcel in) {

        this.errorMessage = in.readString();
        this.errorCode = in.readString();
        this.userWatchFriendList = in.createTypedArrayList(UserWatchList.CREATOR);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {

        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(this.errorMessage);
        dest.writeString(this.errorCode);
        // Writes the count, then each UserWatchList through its own writeToParcel; a null list
        // becomes a -1 count.
        dest.writeTypedList(this.userWatchFriendList);
    }

    public String getErrorCode() {

        return this.errorCode;
    }

    public String getErrorMessage() {

        return this.errorMessage;
    }

    public List<UserWatchList> getUserWatchFriendList() {

        return this.userWatchFriendList;
    }

    public void setErrorCode(final String errorCode) {

        this.errorCode = errorCode;
    }

    public void setErrorMessage(final String errorMessage) {

        this.errorMessage = errorMessage;
    }

    public void setUserWatchFriendList(final List<UserWatchList> userWatchFriendList) {

        this.userWatchFriendList = userWatchFriendList;
    }

}
