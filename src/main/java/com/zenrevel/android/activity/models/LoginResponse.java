package com.zenrevel.android.activity.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The logged-in user as login, socialLogin, registerSocial, getRegistrationStatus, updateProfile and
 * validatePassword return it, and as it is kept in the preference "key_user_object". It has the keys
 * of LogoutResponse, plus userTypeId and socialId; the profile values are read here as strings.
 */
public class LoginResponse extends LogoutResponse {

    @SerializedName("userTypeId")
    @Expose
    private String userTypeId;
    @SerializedName("socialId")
    @Expose
    private String socialId;

    public String getUserTypeId() {
        return userTypeId;
    }

    public void setUserTypeId(String userTypeId) {
        this.userTypeId = userTypeId;
    }

    public String getSocialId() {
        return socialId;
    }

    public void setSocialId(String socialId) {
        this.socialId = socialId;
    }

    /**
     * False while the registration status is unset.
     */
    public boolean isRegistrationStaus() {
        return Boolean.TRUE.equals(getRegistrationStaus());
    }

    @Override
    public String getToken() {
        return asString(super.getToken());
    }

    @Override
    public String getUserId() {
        return asString(super.getUserId());
    }

    @Override
    public String getEmailAddress() {
        return asString(super.getEmailAddress());
    }

    @Override
    public String getFirstName() {
        return asString(super.getFirstName());
    }

    @Override
    public String getLastName() {
        return asString(super.getLastName());
    }

    @Override
    public String getGender() {
        return asString(super.getGender());
    }

    @Override
    public String getDateOfBirth() {
        return asString(super.getDateOfBirth());
    }

    @Override
    public String getCityId() {
        return asString(super.getCityId());
    }

    @Override
    public String getGeoName() {
        return asString(super.getGeoName());
    }

    @Override
    public String getRefName() {
        return asString(super.getRefName());
    }

    @Override
    public String getLargeProfilePicture() {
        return asString(super.getLargeProfilePicture());
    }

    @Override
    public String getLargeCoverPicture() {
        return asString(super.getLargeCoverPicture());
    }

    /**
     * The parent keeps these values untyped; a JSON string stays a String, anything else is shown
     * as its text.
     */
    private static String asString(Object value) {
        return value == null ? null : value.toString();
    }
}
