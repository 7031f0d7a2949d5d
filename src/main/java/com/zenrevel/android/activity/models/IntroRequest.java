/*
 * The app fills this object through its setters, and Gson writes it out as the JSON request body,
 * with each field under the key in its @SerializedName. It holds the service and screen being
 * called, device and app details, the user id of the invite link and the registration id. Fields
 * left unset stay null, and whether Gson then drops or writes them depends on how the Gson
 * instance is built; by default it omits nulls.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of getAppDemoForUser.
 */
public class IntroRequest {

    /**
     * No field has a default, so every value the server expects must be set before the body is
     * sent.
     */
    @SerializedName("serviceName")
    @Expose
    private String serviceName;
    @SerializedName("screenId")
    @Expose
    private String screenId;
    @SerializedName("demoVersion")
    @Expose
    private String demoVersion;
    @SerializedName("deviceId")
    @Expose
    private String deviceId;
    /**
     * appVersion, deviceModel, deviceName and osVersion are all free strings; no format is checked
     * here.
     */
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
    /**
     * Null unless set, so a body built without a link omits this key under Gson's default
     * settings.
     */
    @SerializedName("linkUserId")
    @Expose
    private String linkUserId;
    /**
     * A plain string; this class neither fetches nor checks it.
     */
    @SerializedName("registrationId")
    @Expose
    private String registrationId;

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

    public String getDemoVersion() {
        return demoVersion;
    }

    public void setDemoVersion(String demoVersion) {
        this.demoVersion = demoVersion;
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

    public String getLinkUserId() {
        return linkUserId;
    }

    public void setLinkUserId(String linkUserId) {
        this.linkUserId = linkUserId;
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }
}
