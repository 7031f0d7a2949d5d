package com.zenrevel.android.activity.models;

import com.google.gson.annotations.SerializedName;

/**
 * All three fields start null and change only through the setters; each field's key is in its
 * SerializedName annotation, so renaming a field leaves that key as written.
 */
public class LogoutRequest {

  @SerializedName("deviceId")
  private String deviceId;
  @SerializedName("screenId")
  private String screenId;
  @SerializedName("serviceName")
  private String serviceName;

  /**
   * @return The deviceId
   */
  public String getDeviceId() {
    return deviceId;
  }

  /**
   * @return The screenId
   */
  public String getScreenId() {
    return screenId;
  }

  /**
   * @return The serviceName
   */
  public String getServiceName() {
    return serviceName;
  }

  /**
   * @param deviceId
   * The deviceId
   */
  public void setDeviceId(String deviceId) {
    this.deviceId = deviceId;
  }

  /**
   * @param screenId
   * The screenId
   */
  public void setScreenId(String screenId) {
    this.screenId = screenId;
  }

  /**
   * @param serviceName
   * The serviceName
   */
  public void setServiceName(String serviceName) {
    this.serviceName = serviceName;
  }

}
