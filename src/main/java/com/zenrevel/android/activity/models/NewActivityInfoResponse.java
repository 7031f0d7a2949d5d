/*
 * Holds the values of one JSON response, each bound to the key in its SerializedName annotation,
 * so a Java field can be renamed without changing the key it reads or writes. No method validates
 * or converts anything: each getter returns the stored value and each setter replaces it. Every
 * field starts null, and with Gson a key missing from the JSON leaves its field null, so callers
 * must check before use. The three lists are shared by reference, not copied.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewActivityInfoResponse {

  /**
   * The explicit null initializers give the same value as the default for reference fields, so
   * removing them changes nothing.
   */
  @SerializedName("gameResIdList")
  private List<String> gameResIdList = null;
  @SerializedName("remainingSurveyIds")
  private String remainingSurveyIds = null;
  @SerializedName("remainingExternalActIds")
  private String remainingExternalActIds = null;
  @SerializedName("remainingCardIds")
  private String remainingCardIds = null;
  @SerializedName("activityStatusList")
  private List<String> activityStatusList = null;
  @SerializedName("loginDayActivityInfoList")
  private List<LoginDayActivityInfoList> loginDayActivityInfoList = null;
  /**
   * Null unless the JSON carries this key; the class never sets a value of its own.
   */
  @SerializedName("errorCode")
  private String errorCode;
  /**
   * Boxed Long rather than long, so an absent key reads back as null, and unboxing it to long, for
   * example in arithmetic, throws NullPointerException.
   */
  @SerializedName("displayNumberOfActivity")
  private Long displayNumberOfActivity;
  @SerializedName("errorMessage")
  private String errorMessage;

  /**
   * @return The gameResIdList
   */
  public List<String> getGameResIdList() {
    // Returns the stored list itself, so adding to or removing from it changes this response's
    // contents.
    return gameResIdList;
  }

  /**
   * @return The remainingSurveyIds
   */
  public String getRemainingSurveyIds() {
    return remainingSurveyIds;
  }

  /**
   * @return The remainingExternalActIds
   */
  public String getRemainingExternalActIds() {
    return remainingExternalActIds;
  }

  /**
   * @return The remainingCardIds
   */
  public String getRemainingCardIds() {
    return remainingCardIds;
  }

  /**
   * @return The activityStatusList
   */
  public List<String> getActivityStatusList() {
    return activityStatusList;
  }

  /**
   * @return The loginDayActivityInfoList
   */
  public List<LoginDayActivityInfoList> getLoginDayActivityInfoList() {
    return loginDayActivityInfoList;
  }

  /**
   * @return The errorCode
   */
  public String getErrorCode() {
    return errorCode;
  }

  /**
   * @return The displayNumberOfActivity
   */
  public Long getDisplayNumberOfActivity() {
    // Null when the key was absent, so check before unboxing to long.
    return displayNumberOfActivity;
  }

  /**
   * @return The errorMessage
   */
  public String getErrorMessage() {
    return errorMessage;
  }

  /**
   * @param gameResIdList
   * The gameResIdList
   */
  public void setGameResIdList(List<String> gameResIdList) {
    // Stores the caller's list reference without copying, so later changes the caller makes to
    // that list show through the getter.
    this.gameResIdList = gameResIdList;
  }

  /**
   * @param remainingSurveyIds
   * The remainingSurveyIds
   */
  public void setRemainingSurveyIds(String remainingSurveyIds) {
    this.remainingSurveyIds = remainingSurveyIds;
  }

  /**
   * @param remainingExternalActIds
   * The remainingExternalActIds
   */
  public void setRemainingExternalActIds(String remainingExternalActIds) {
    this.remainingExternalActIds = remainingExternalActIds;
  }

  /**
   * @param remainingCardIds
   * The remainingCardIds
   */
  public void setRemainingCardIds(String remainingCardIds) {
    this.remainingCardIds = remainingCardIds;
  }

  /**
   * @param activityStatusList
   * The activityStatusList
   */
  public void setActivityStatusList(List<String> activityStatusList) {
    this.activityStatusList = activityStatusList;
  }

  /**
   * @param loginDayActivityInfoList
   * The loginDayActivityInfoList
   */
  public void setLoginDayActivityInfoList(List<LoginDayActivityInfoList> loginDayActivityInfoList) {
    this.loginDayActivityInfoList = loginDayActivityInfoList;
  }

  /**
   * @param errorCode
   * The errorCode
   */
  public void setErrorCode(String errorCode) {
    this.errorCode = errorCode;
  }

  /**
   * @param displayNumberOfActivity
   * The displayNumberOfActivity
   */
  public void setDisplayNumberOfActivity(Long displayNumberOfActivity) {
    this.displayNumberOfActivity = displayNumberOfActivity;
  }

  /**
   * @param errorMessage
   * The errorMessage
   */
  public void setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
  }

}
