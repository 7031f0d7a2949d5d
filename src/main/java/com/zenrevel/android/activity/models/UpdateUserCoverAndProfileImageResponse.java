/*
 * Maps the reply after a picture upload: four URL strings, a normal and a large version for both
 * the profile picture and the cover, beside the status keys inherited from StandardResponse.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of updateUserCoverAndProfileImage: the new picture URLs.
 */
public class UpdateUserCoverAndProfileImageResponse extends StandardResponse {

    /**
     * Gson fills each picture field on its own, and any key absent from the reply leaves that
     * field null. A caller that updates stored pictures from this reply should therefore skip
     * nulls rather than overwrite with them.
     */
    @SerializedName("profilePicture")
    @Expose
    private String profilePicture;
    @SerializedName("largeProfilePicture")
    @Expose
    private String largeProfilePicture;
    @SerializedName("coverPicture")
    @Expose
    private String coverPicture;
    @SerializedName("largeCoverPicture")
    @Expose
    private String largeCoverPicture;

    public String getProfilePicture() {
        return profilePicture;
    }

    public void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }

    public String getLargeProfilePicture() {
        return largeProfilePicture;
    }

    public void setLargeProfilePicture(String largeProfilePicture) {
        this.largeProfilePicture = largeProfilePicture;
    }

    public String getCoverPicture() {
        return coverPicture;
    }

    public void setCoverPicture(String coverPicture) {
        this.coverPicture = coverPicture;
    }

    public String getLargeCoverPicture() {
        return largeCoverPicture;
    }

    public void setLargeCoverPicture(String largeCoverPicture) {
        this.largeCoverPicture = largeCoverPicture;
    }
}
