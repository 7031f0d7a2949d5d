package com.zenrevel.android.activity.ui.audio.playback;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One vocal as the lists and the player hold it: mapped from the server's audio item, changed in
 * place by the like, follow, rename, privacy and comment replies, and passed to the player service
 * and between screens as a Parcelable. Java callers read the fields; the getters below give Kotlin
 * callers the other names some screens use for the same values.
 */
public class Song implements Parcelable {

    public String audioId;
    public String title;
    public String audioUrl;
    /** Length in seconds, as text. */
    public String duration;
    public String creatorId;
    public String creatorName;
    public String profilePicture;
    public String userTypeId;
    public String category;
    public String privacyId;
    public String numberOfLike;
    public String numberOfViews;
    public String commentCount;
    /** "Y" when the signed-in user likes this vocal. */
    public String isAudioLiked;
    /** "Y" when the signed-in user follows the creator. */
    public String followStatus;
    public boolean isPlaying;
    public boolean isPaused;
    public boolean isSelected;

    public Song() {
    }

    protected Song(Parcel in) {
        audioId = in.readString();
        title = in.readString();
        audioUrl = in.readString();
        duration = in.readString();
        creatorId = in.readString();
        creatorName = in.readString();
        profilePicture = in.readString();
        userTypeId = in.readString();
        category = in.readString();
        privacyId = in.readString();
        numberOfLike = in.readString();
        numberOfViews = in.readString();
        commentCount = in.readString();
        isAudioLiked = in.readString();
        followStatus = in.readString();
        isPlaying = in.readByte() != 0;
        isPaused = in.readByte() != 0;
        isSelected = in.readByte() != 0;
    }

    public String getId() {
        return audioId;
    }

    public void setId(String id) {
        audioId = id;
    }

    public String getMediaId() {
        return audioId;
    }

    public String getUserId() {
        return creatorId;
    }

    public void setUserId(String userId) {
        creatorId = userId;
    }

    public String getUserName() {
        return creatorName;
    }

    public void setUserName(String userName) {
        creatorName = userName;
    }

    public String getArtist() {
        return creatorName;
    }

    public String getProfileImageUrl() {
        return profilePicture;
    }

    public String getVerifiedType() {
        return userTypeId;
    }

    public boolean getPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public boolean getSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(audioId);
        dest.writeString(title);
        dest.writeString(audioUrl);
        dest.writeString(duration);
        dest.writeString(creatorId);
        dest.writeString(creatorName);
        dest.writeString(profilePicture);
        dest.writeString(userTypeId);
        dest.writeString(category);
        dest.writeString(privacyId);
        dest.writeString(numberOfLike);
        dest.writeString(numberOfViews);
        dest.writeString(commentCount);
        dest.writeString(isAudioLiked);
        dest.writeString(followStatus);
        dest.writeByte((byte) (isPlaying ? 1 : 0));
        dest.writeByte((byte) (isPaused ? 1 : 0));
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Song> CREATOR = new Creator<Song>() {
        @Override
        public Song createFromParcel(Parcel in) {
            return new Song(in);
        }

        @Override
        public Song[] newArray(int size) {
            return new Song[size];
        }
    };
}
