package com.zenrevel.android.activity.models;

import com.google.gson.annotations.SerializedName;

/**
 * A plain holder with no constructor logic or validation. Every field starts null and changes only
 * through its setter. Each key is in its SerializedName annotation, so renaming a Java field leaves that
 * key as written.
 */
public class LogoutResponse {

  /**
   * Most fields are typed Object, so a getter returns whatever was stored, with no type check.
   * Callers must test with instanceof before casting, or a wrong guess fails with
   * ClassCastException where the cast happens.
   */
  @SerializedName("cityId")
  private Object cityId;
  @SerializedName("languageId")
  private Object languageId;
  @SerializedName("gender")
  private Object gender;
  @SerializedName("mobileNumber")
  private Object mobileNumber;
  @SerializedName("password")
  private Object password;
  @SerializedName("largeProfilePicture")
  private Object largeProfilePicture;
  /**
   * This is a boxed Boolean, not a boolean, so an unset value stays null instead of false.
   * Unboxing it directly, as in an if condition, throws NullPointerException while it is null.
   */
  @SerializedName("registrationStaus")
  private Boolean registrationStaus;
  @SerializedName("emailAddress")
  private Object emailAddress;
  @SerializedName("coverPicture")
  private Object coverPicture;
  @SerializedName("token")
  private Object token;
  /**
   * state, city and country are the only String-typed profile fields here. Callers can read them
   * without casting, but each may still be null.
   */
  @SerializedName("state")
  private String state;
  @SerializedName("fieldName")
  private Object fieldName;
  @SerializedName("profilePicture")
  private Object profilePicture;
  @SerializedName("geoName")
  private Object geoName;
  @SerializedName("city")
  private String city;
  @SerializedName("firstName")
  private Object firstName;
  @SerializedName("country")
  private String country;
  @SerializedName("feeds")
  private Object feeds;
  @SerializedName("refName")
  private Object refName;
  @SerializedName("status")
  private Object status;
  @SerializedName("largeCoverPicture")
  private Object largeCoverPicture;
  @SerializedName("lastName")
  private Object lastName;
  @SerializedName("dateOfBirth")
  private Object dateOfBirth;
  /**
   * userId is an Object, so comparing ids from two responses needs equals on whatever type was
   * stored, not ==.
   */
  @SerializedName("userId")
  private Object userId;
  @SerializedName("notificationAlertSettings")
  private Object notificationAlertSettings;
  /**
   * errorCode and errorMessage are plain Strings with no default. Nothing in this class ties one
   * to the other, so either may be set while the other stays null.
   */
  @SerializedName("errorCode")
  private String errorCode;
  @SerializedName("errorMessage")
  private String errorMessage;

  /**
   * @return The cityId
   */
  public Object getCityId() {
    return cityId;
  }

  /**
   * @return The languageId
   */
  public Object getLanguageId() {
    return languageId;
  }

  /**
   * @return The gender
   */
  public Object getGender() {
    return gender;
  }

  /**
   * @return The mobileNumber
   */
  public Object getMobileNumber() {
    return mobileNumber;
  }

  /**
   * @return The password
   */
  public Object getPassword() {
    return password;
  }

  /**
   * @return The largeProfilePicture
   */
  public Object getLargeProfilePicture() {
    return largeProfilePicture;
  }

  /**
   * @return The registrationStaus
   */
  public Boolean getRegistrationStaus() {
    return registrationStaus;
  }

  /**
   * @return The emailAddress
   */
  public Object getEmailAddress() {
    return emailAddress;
  }

  /**
   * @return The coverPicture
   */
  public Object getCoverPicture() {
    return coverPicture;
  }

  /**
   * @return The token
   */
  public Object getToken() {
    return token;
  }

  /**
   * @return The state
   */
  public String getState() {
    return state;
  }

  /**
   * @return The fieldName
   */
  public Object getFieldName() {
    return fieldName;
  }

  /**
   * @return The profilePicture
   */
  public Object getProfilePicture() {
    return profilePicture;
  }

  /**
   * @return The geoName
   */
  public Object getGeoName() {
    return geoName;
  }

  /**
   * @return The city
   */
  public String getCity() {
    return city;
  }

  /**
   * @return The firstName
   */
  public Object getFirstName() {
    return firstName;
  }

  /**
   * @return The country
   */
  public String getCountry() {
    return country;
  }

  /**
   * @return The feeds
   */
  public Object getFeeds() {
    return feeds;
  }

  /**
   * @return The refName
   */
  public Object getRefName() {
    return refName;
  }

  /**
   * @return The status
   */
  public Object getStatus() {
    return status;
  }

  /**
   * @return The largeCoverPicture
   */
  public Object getLargeCoverPicture() {
    return largeCoverPicture;
  }

  /**
   * @return The lastName
   */
  public Object getLastName() {
    return lastName;
  }

  /**
   * @return The dateOfBirth
   */
  public Object getDateOfBirth() {
    return dateOfBirth;
  }

  /**
   * @return The userId
   */
  public Object getUserId() {
    return userId;
  }

  /**
   * @return The notificationAlertSettings
   */
  public Object getNotificationAlertSettings() {
    return notificationAlertSettings;
  }

  /**
   * @return The errorCode
   */
  public String getErrorCode() {
    return errorCode;
  }

  /**
   * @return The errorMessage
   */
  public String getErrorMessage() {
    return errorMessage;
  }

  /**
   * @param cityId
   * The cityId
   */
  public void setCityId(Object cityId) {
    this.cityId = cityId;
  }

  /**
   * @param languageId
   * The languageId
   */
  public void setLanguageId(Object languageId) {
    this.languageId = languageId;
  }

  /**
   * @param gender
   * The gender
   */
  public void setGender(Object gender) {
    this.gender = gender;
  }

  /**
   * @param mobileNumber
   * The mobileNumber
   */
  public void setMobileNumber(Object mobileNumber) {
    this.mobileNumber = mobileNumber;
  }

  /**
   * @param password
   * The password
   */
  public void setPassword(Object password) {
    this.password = password;
  }

  /**
   * @param largeProfilePicture
   * The largeProfilePicture
   */
  public void setLargeProfilePicture(Object largeProfilePicture) {
    this.largeProfilePicture = largeProfilePicture;
  }

  /**
   * @param registrationStaus
   * The registrationStaus
   */
  public void setRegistrationStaus(Boolean registrationStaus) {
    // Passing null is allowed and returns the field to the unset state that getRegistrationStaus
    // then reports.
    this.registrationStaus = registrationStaus;
  }

  /**
   * @param emailAddress
   * The emailAddress
   */
  public void setEmailAddress(Object emailAddress) {
    this.emailAddress = emailAddress;
  }

  /**
   * @param coverPicture
   * The coverPicture
   */
  public void setCoverPicture(Object coverPicture) {
    this.coverPicture = coverPicture;
  }

  /**
   * @param token
   * The token
   */
  public void setToken(Object token) {
    // Any object is accepted; getToken later returns this same reference, not a copy.
    this.token = token;
  }

  /**
   * @param state
   * The state
   */
  public void setState(String state) {
    this.state = state;
  }

  /**
   * @param fieldName
   * The fieldName
   */
  public void setFieldName(Object fieldName) {
    this.fieldName = fieldName;
  }

  /**
   * @param profilePicture
   * The profilePicture
   */
  public void setProfilePicture(Object profilePicture) {
    this.profilePicture = profilePicture;
  }

  /**
   * @param geoName
   * The geoName
   */
  public void setGeoName(Object geoName) {
    this.geoName = geoName;
  }

  /**
   * @param city
   * The city
   */
  public void setCity(String city) {
    this.city = city;
  }

  /**
   * @param firstName
   * The firstName
   */
  public void setFirstName(Object firstName) {
    this.firstName = firstName;
  }

  /**
   * @param country
   * The country
   */
  public void setCountry(String country) {
    this.country = country;
  }

  /**
   * @param feeds
   * The feeds
   */
  public void setFeeds(Object feeds) {
    this.feeds = feeds;
  }

  /**
   * @param refName
   * The refName
   */
  public void setRefName(Object refName) {
    this.refName = refName;
  }

  /**
   * @param status
   * The status
   */
  public void setStatus(Object status) {
    this.status = status;
  }

  /**
   * @param largeCoverPicture
   * The largeCoverPicture
   */
  public void setLargeCoverPicture(Object largeCoverPicture) {
    this.largeCoverPicture = largeCoverPicture;
  }

  /**
   * @param lastName
   * The lastName
   */
  public void setLastName(Object lastName) {
    this.lastName = lastName;
  }

  /**
   * @param dateOfBirth
   * The dateOfBirth
   */
  public void setDateOfBirth(Object dateOfBirth) {
    this.dateOfBirth = dateOfBirth;
  }

  /**
   * @param userId
   * The userId
   */
  public void setUserId(Object userId) {
    this.userId = userId;
  }

  /**
   * @param notificationAlertSettings
   * The notificationAlertSettings
   */
  public void setNotificationAlertSettings(Object notificationAlertSettings) {
    this.notificationAlertSettings = notificationAlertSettings;
  }

  /**
   * @param errorCode
   * The errorCode
   */
  public void setErrorCode(String errorCode) {
    this.errorCode = errorCode;
  }

  /**
   * @param errorMessage
   * The errorMessage
   */
  public void setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
  }

}
