/*
 * Holds the fields a client sends to create an account, and Gson writes them as JSON under the
 * @SerializedName keys. The class has only fields with paired getters and setters, with no
 * validation and no defaults. Every field starts null, and in Gson's default configuration a null
 * field is left out of the output, so the body carries only the keys the caller set. Nothing links
 * one field to another, so the caller chooses which combination a given request fills.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of register and registerSocial.
 */
public class SignUpRequest {

    /**
     * serviceName and screenId open the body, as in the other request classes here
     * (UpdateProfileRequest, StatisticSurveyRequest, UploadPostRequest). Both are plain strings
     * that the caller must set.
     */
    @SerializedName("serviceName")
    @Expose
    private String serviceName;
    @SerializedName("screenId")
    @Expose
    private String screenId;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("emailAddress")
    @Expose
    private String emailAddress;
    /**
     * Sent exactly as given, because the class applies no hashing or encoding of its own.
     */
    @SerializedName("password")
    @Expose
    private String password;
    @SerializedName("gender")
    @Expose
    private String gender;
    /**
     * Like every other field here, these drop out of the JSON while they are null, so a body
     * without them carries no social keys at all.
     */
    @SerializedName("socialId")
    @Expose
    private String socialId;
    @SerializedName("socialSource")
    @Expose
    private String socialSource;
    /**
     * Both picture fields are plain Strings, so the picture must already be in text form when it
     * is set.
     */
    @SerializedName("profilePicture")
    @Expose
    private String profilePicture;
    @SerializedName("largeProfilePicture")
    @Expose
    private String largeProfilePicture;
    /**
     * The locale fields are free-form strings and nothing here checks their format. Any language,
     * country or time zone text the caller passes is sent unchanged.
     */
    @SerializedName("languageId")
    @Expose
    private String languageId;
    @SerializedName("countryCode")
    @Expose
    private String countryCode;
    @SerializedName("timeZone")
    @Expose
    private String timeZone;
    @SerializedName("linkUserId")
    @Expose
    private String linkUserId;
    /**
     * The device fields are strings as well, including appVersion and osVersion. A numeric version
     * must therefore be turned into text by the caller before it is set.
     */
    @SerializedName("deviceId")
    @Expose
    private String deviceId;
    @SerializedName("appVersion")
    @Expose
    private String appVersion;
    @SerializedName("deviceModel")
    @Expose
    private String deviceModel;
    @SerializedName("deviceName")
    @Expose
    private String deviceName;
    @SerializedName("osVersion")
    @Expose
    private String osVersion;
    @SerializedName("registrationId")
    @Expose
    private String registrationId;
    /**
     * demoVersion is a String rather than a boolean, so whatever flag text the caller sets goes
     * out as is, and leaving it unset omits the key.
     */
    @SerializedName("demoVersion")
    @Expose
    private String demoVersion;

    /**
     * Each accessor below only reads or writes its own field. Passing null to a setter removes
     * that key from the serialized body under Gson's defaults.
     */
    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getScreenId() {
        return screenId;
    }

    public void setScreenId(String screenId) {
        this.screenId = screenId;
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

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getSocialId() {
        return socialId;
    }

    public void setSocialId(String socialId) {
        this.socialId = socialId;
    }

    public String getSocialSource() {
        return socialSource;
    }

    public void setSocialSource(String socialSource) {
        this.socialSource = socialSource;
    }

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

    public String getLanguageId() {
        return languageId;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public String getLinkUserId() {
        return linkUserId;
    }

    public void setLinkUserId(String linkUserId) {
        this.linkUserId = linkUserId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }

    public String getDemoVersion() {
        return demoVersion;
    }

    public void setDemoVersion(String demoVersion) {
        this.demoVersion = demoVersion;
    }
}
