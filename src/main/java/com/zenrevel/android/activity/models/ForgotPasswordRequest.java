/*
 * Carries the forgetPassword JSON body. The two-argument constructor fills in the service name
 * itself, while the empty one leaves every field null for setters or Gson.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of forgetPassword.
 */
public class ForgotPasswordRequest {

    @SerializedName("serviceName")
    @Expose
    private String serviceName;
    @SerializedName("screenId")
    @Expose
    private String screenId;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("deviceId")
    @Expose
    private String deviceId;

    /**
     * This constructor leaves serviceName null as well, so a caller using it must set that field
     * before sending.
     */
    public ForgotPasswordRequest() {
    }

    public ForgotPasswordRequest(String email, String deviceId) {
        // Fixed here, so callers of this constructor need not pass it. screenId is not set and
        // stays null, which Gson by default omits from the JSON.
        this.serviceName = "forgetPassword";
        this.email = email;
        this.deviceId = deviceId;
    }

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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
