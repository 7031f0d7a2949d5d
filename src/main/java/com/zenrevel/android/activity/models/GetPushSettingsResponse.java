/*
 * Gson turns the JSON reply into this object: each @SerializedName gives the JSON key a field is
 * read from, and @Expose keeps the field in play when the Gson instance only handles exposed
 * fields. Each alert kind arrives as its own nested AlertSetting object, so a key absent from the
 * reply leaves that field null rather than holding an empty setting. The class extends nothing, so
 * it declares its own error fields.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of getAllNotificationAlertSettings: one setting per kind of alert.
 */
public class GetPushSettingsResponse {

    /**
     * The error fields are declared here because there is no superclass to supply them; a reply
     * without them leaves both null, so a caller that tests for an error must allow for null.
     */
    @SerializedName("errorCode")
    @Expose
    private String errorCode;
    @SerializedName("errorMessage")
    @Expose
    private String errorMessage;
    @SerializedName("push")
    @Expose
    private AlertSetting push;
    @SerializedName("sound")
    @Expose
    private AlertSetting sound;
    @SerializedName("snooze")
    @Expose
    private AlertSetting snooze;
    @SerializedName("message")
    @Expose
    private AlertSetting message;
    @SerializedName("chat")
    @Expose
    private AlertSetting chat;
    @SerializedName("mutedChats")
    @Expose
    private AlertSetting mutedChats;
    @SerializedName("userJoin")
    @Expose
    private AlertSetting userJoin;
    @SerializedName("sensitiveContent")
    @Expose
    private AlertSetting sensitiveContent;
    /**
     * A plain string as sent, not parsed into a time here; Gson sets it by reflection, so it is
     * filled even though the class offers only a getter for it.
     */
    @SerializedName("notificationPreferredTime")
    @Expose
    private String notificationPreferredTime;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getNotificationPreferredTime() {
        return notificationPreferredTime;
    }

    public AlertSetting getPush() {
        return push;
    }

    public void setPush(AlertSetting push) {
        this.push = push;
    }

    public AlertSetting getSound() {
        return sound;
    }

    public void setSound(AlertSetting sound) {
        this.sound = sound;
    }

    public AlertSetting getSnooze() {
        return snooze;
    }

    public void setSnooze(AlertSetting snooze) {
        this.snooze = snooze;
    }

    public AlertSetting getMessage() {
        return message;
    }

    public void setMessage(AlertSetting message) {
        this.message = message;
    }

    public AlertSetting getChat() {
        return chat;
    }

    public void setChat(AlertSetting chat) {
        this.chat = chat;
    }

    public AlertSetting getMutedChats() {
        return mutedChats;
    }

    public void setMutedChats(AlertSetting mutedChats) {
        this.mutedChats = mutedChats;
    }

    public AlertSetting getUserJoin() {
        return userJoin;
    }

    public void setUserJoin(AlertSetting userJoin) {
        this.userJoin = userJoin;
    }

    public AlertSetting getSensitiveContent() {
        return sensitiveContent;
    }

    public void setSensitiveContent(AlertSetting sensitiveContent) {
        this.sensitiveContent = sensitiveContent;
    }

    /**
     * One alert setting: its text, its state ("Y"/"N"), and the parameter and screenId to send to change it.
     */
    public static class AlertSetting {

        /**
         * The shown text of the setting; null when the key is absent.
         */
        @SerializedName("description")
        @Expose
        private String description;
        /**
         * Held as the server's string, so checks must compare text such as "Y" rather than test a
         * boolean, and a missing key gives null rather than "N".
         */
        @SerializedName("currentStatus")
        @Expose
        private String currentStatus;
        /**
         * parameter and screenId are kept exactly as received and not checked here, so whatever
         * the server sends is what a change request built from them would carry.
         */
        @SerializedName("parameter")
        @Expose
        private String parameter;
        @SerializedName("screenId")
        @Expose
        private String screenId;

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getCurrentStatus() {
            return currentStatus;
        }

        public void setCurrentStatus(String currentStatus) {
            this.currentStatus = currentStatus;
        }

        public String getParameter() {
            return parameter;
        }

        public void setParameter(String parameter) {
            this.parameter = parameter;
        }

        public String getScreenId() {
            return screenId;
        }

        public void setScreenId(String screenId) {
            this.screenId = screenId;
        }
    }
}
