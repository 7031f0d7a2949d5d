/*
 * Gson builds this reply from JSON, and it also implements Parcelable, so the whole reply, list
 * included, can travel in an Intent or Bundle. The Parcel constructor reads the fields in exactly
 * the order that writeToParcel writes them. The two must change together, because a Parcel carries
 * no field names and any mismatch shifts every later value. The class extends nothing, so it
 * declares its own error fields.
 */
package com.zenrevel.android.activity.models;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of getUserWatchList: the users the logged-in user watches and the texts shown above the list.
 */
public class GetWatchListResponse implements Parcelable {

    /**
     * Android looks up CREATOR by name to rebuild the object from a Parcel, so its name and type
     * must stay; newArray only allocates and fills no slots.
     */
    public static final Parcelable.Creator<GetWatchListResponse> CREATOR = new Parcelable.Creator<GetWatchListResponse>() {
        @Override
        public GetWatchListResponse createFromParcel(Parcel source) {
            return new GetWatchListResponse(source);
        }

        @Override
        public GetWatchListResponse[] newArray(int size) {
            return new GetWatchListResponse[size];
        }
    };

    @SerializedName("errorCode")
    @Expose
    private String errorCode;
    @SerializedName("errorMessage")
    @Expose
    private String errorMessage;
    /**
     * Kept as the string the server sends, not parsed into a number.
     */
    @SerializedName("gamePoint")
    @Expose
    private String gamePoint;
    /**
     * Each UserWatchList must itself be Parcelable with its own CREATOR, because the list is
     * written with writeTypedList and read back with createTypedArrayList.
     */
    @SerializedName("userWatchList")
    @Expose
    private List<UserWatchList> userWatchList;
    @SerializedName("descriptionTextForWatchList")
    @Expose
    private String descriptionTextForWatchList;
    /**
     * The text for when the user watches nobody; choosing which description to show is left to the
     * caller.
     */
    @SerializedName("descriptionTextForWatchListWhenZeroWatching")
    @Expose
    private String descriptionTextForWatchListWhenZeroWatching;

    /**
     * No-argument constructor for Gson and for callers that fill the object through its setters.
     */
    public GetWatchListResponse() {
    }

    protected GetWatchListResponse(Parcel in) {
        this.errorCode = in.readString();
        this.errorMessage = in.readString();
        this.gamePoint = in.readString();
        // createTypedArrayList returns null when a null list was written, so null survives the
        // round trip instead of turning into an empty list.
        this.userWatchList = in.createTypedArrayList(UserWatchList.CREATOR);
        this.descriptionTextForWatchList = in.readString();
        this.descriptionTextForWatchListWhenZeroWatching = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.errorCode);
        dest.writeString(this.errorMessage);
        dest.writeString(this.gamePoint);
        // writeTypedList writes the length, or -1 for null, and then each element through its own
        // writeToParcel.
        dest.writeTypedList(this.userWatchList);
        dest.writeString(this.descriptionTextForWatchList);
        dest.writeString(this.descriptionTextForWatchListWhenZeroWatching);
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getGamePoint() {
        return gamePoint;
    }

    public void setGamePoint(String gamePoint) {
        this.gamePoint = gamePoint;
    }

    public List<UserWatchList> getUserWatchList() {
        return userWatchList;
    }

    public void setUserWatchList(List<UserWatchList> userWatchList) {
        this.userWatchList = userWatchList;
    }

    public String getDescriptionTextForWatchList() {
        return descriptionTextForWatchList;
    }

    public void setDescriptionTextForWatchList(String descriptionTextForWatchList) {
        this.descriptionTextForWatchList = descriptionTextForWatchList;
    }

    public String getDescriptionTextForWatchListWhenZeroWatching() {
        return descriptionTextForWatchListWhenZeroWatching;
    }

    public void setDescriptionTextForWatchListWhenZeroWatching(String descriptionTextForWatchListWhenZeroWatching) {
        this.descriptionTextForWatchListWhenZeroWatching = descriptionTextForWatchListWhenZeroWatching;
    }
}
