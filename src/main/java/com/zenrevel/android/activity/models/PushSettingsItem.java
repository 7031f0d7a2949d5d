/*
 * Row model for a settings list, in which each constructor decides the row's shape. The first
 * constructor keeps the default type TYPE_ROW and takes the alert type, preferred time and switch
 * state directly. The two-argument one makes a titled row of the given type and leaves everything
 * else unset. The last two take a type, derive the switch's visibility from it and also copy the
 * parameter into typeOfAlert.
 */
package com.zenrevel.android.activity.models;

/**
 * A row of the push-notification settings list. The settings screen builds rows of a type
 * (TYPE_*) from each alert setting of getAllNotificationAlertSettings; the summary-time row is
 * built with its alert type "time" and the chosen time.
 */
public class PushSettingsItem {

    public static final int TYPE_ROW_MAIN = 0;
    public static final int TYPE_ROW = 1;
    public static final int TYPE_IMAGE_SPINNER = 2;
    public static final int TYPE_ROW_HEADER = 3;
    public static final int TYPE_NAV_ROW = 4;

    /**
     * Default kept by the first constructor, which never sets type.
     */
    private int type = TYPE_ROW;
    private String title;
    private String typeOfAlert;
    private String notificationPreferredTime;
    private boolean switchVisible;
    private boolean valueOfAlert;
    private String parameter;
    private String screenId;
    /**
     * Starts true. Only the six-argument constructor can make it false, and there is no setter.
     */
    private boolean enabled = true;

    public PushSettingsItem(String title, String typeOfAlert, String notificationPreferredTime,
                            boolean switchVisible, boolean valueOfAlert) {
        this.title = title;
        this.typeOfAlert = typeOfAlert;
        this.notificationPreferredTime = notificationPreferredTime;
        this.switchVisible = switchVisible;
        this.valueOfAlert = valueOfAlert;
    }

    public PushSettingsItem(int type, String title) {
        this.type = type;
        this.title = title;
    }

    public PushSettingsItem(int type, String title, boolean valueOfAlert, String parameter, String screenId) {
        // Delegates with enabled set to true, so every row built this way is enabled.
        this(type, title, valueOfAlert, parameter, screenId, true);
    }

    public PushSettingsItem(int type, String title, boolean valueOfAlert, String parameter, String screenId,
                            boolean enabled) {
        this.type = type;
        this.title = title;
        this.valueOfAlert = valueOfAlert;
        this.parameter = parameter;
        // parameter doubles as the alert type, so getTypeOfAlert and getParameter return the same
        // value for rows built here.
        this.typeOfAlert = parameter;
        this.screenId = screenId;
        this.enabled = enabled;
        // The switch shows only for TYPE_ROW_MAIN and TYPE_ROW. For example, type 3
        // (TYPE_ROW_HEADER) gives false, and type 1 (TYPE_ROW) gives true.
        this.switchVisible = type == TYPE_ROW_MAIN || type == TYPE_ROW;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeOfAlert() {
        return typeOfAlert;
    }

    public String getNotificationPreferredTime() {
        return notificationPreferredTime;
    }

    public void setNotificationPreferredTime(String notificationPreferredTime) {
        this.notificationPreferredTime = notificationPreferredTime;
    }

    public boolean isSwitchVisible() {
        return switchVisible;
    }

    public boolean isValueOfAlert() {
        return valueOfAlert;
    }

    public void setValueOfAlert(boolean valueOfAlert) {
        this.valueOfAlert = valueOfAlert;
    }

    public String getParameter() {
        return parameter;
    }

    public String getScreenId() {
        return screenId;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
