/*
 * Maps a notification reply holding a list of NotificationInfoList entries, English and Hindi
 * message objects, a display count, and an error code and message, all set by Gson from the
 * annotated JSON keys. Three fields are typed Object, so their Java type is decided by whatever
 * JSON value arrives rather than by this class. Callers read everything through the getters and
 * must cast those three after checking their runtime type.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetNextNoficationInfo {
    @SerializedName("notificationEnglishMsg")
    private NotificationEnglishMsg notificationEnglishMsg;
    @SerializedName("notificationHindiMsg")
    private NotificationHindiMsg notificationHindiMsg;
    /**
     * The count is kept as text; parse it before any arithmetic.
     */
    @SerializedName("displayNumberOfNotification")
    private String displayNumberOfNotification;
    @SerializedName("notificationInfoList")
    private List<NotificationInfoList> notificationInfoList = null;
    /**
     * Typed Object, so Gson turns a JSON array into a List, an object into a Map, a number into a
     * Double, a string into a String and null into null; for example, [3, 7] comes back as a list
     * holding 3.0 and 7.0, not integers.
     */
    @SerializedName("notificationIds")
    private Object notificationIds;
    /**
     * The same Object rule applies here: a count of 5 in the JSON reads back as the Double 5.0, so
     * cast and convert it before using it as an int.
     */
    @SerializedName("notificationCount")
    private Object notificationCount;
    @SerializedName("fieldName")
    private Object fieldName;
    @SerializedName("errorCode")
    private String errorCode;
    @SerializedName("errorMessage")
    private String errorMessage;

    public String getDisplayNumberOfNotification() {
        return displayNumberOfNotification;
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
     * @return The fieldName
     */
    public Object getFieldName() {
        return fieldName;
    }

    /**
     * @return The notificationCount
     */
    public Object getNotificationCount() {
        // Returns the raw value; a cast to Integer fails with ClassCastException when Gson
        // produced a Double.
        return notificationCount;
    }

    public NotificationEnglishMsg getNotificationEnglishMsg() {
        return notificationEnglishMsg;
    }

    public NotificationHindiMsg getNotificationHindiMsg() {
        return notificationHindiMsg;
    }

    /**
     * @return The notificationIds
     */
    public Object getNotificationIds() {
        return notificationIds;
    }

    /**
     * @return The notificationInfoList
     */
    public List<NotificationInfoList> getNotificationInfoList() {
        return notificationInfoList;
    }

    public void setDisplayNumberOfNotification(String displayNumberOfNotification) {
        this.displayNumberOfNotification = displayNumberOfNotification;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * @param errorMessage The errorMessage
     */
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * @param fieldName The fieldName
     */
    public void setFieldName(Object fieldName) {
        this.fieldName = fieldName;
    }

    /**
     * @param notificationCount The notificationCount
     */
    public void setNotificationCount(Object notificationCount) {
        this.notificationCount = notificationCount;
    }

    public void setNotificationEnglishMsg(NotificationEnglishMsg notificationEnglishMsg) {
        this.notificationEnglishMsg = notificationEnglishMsg;
    }

    public void setNotificationHindiMsg(NotificationHindiMsg notificationHindiMsg) {
        this.notificationHindiMsg = notificationHindiMsg;
    }

    /**
     * @param notificationIds The notificationIds
     */
    public void setNotificationIds(Object notificationIds) {
        this.notificationIds = notificationIds;
    }

    /**
     * @param notificationInfoList The notificationInfoList
     */
    public void setNotificationInfoList(List<NotificationInfoList> notificationInfoList) {
        this.notificationInfoList = notificationInfoList;
    }

}
