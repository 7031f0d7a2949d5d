package com.zenrevel.android.activity.models;

import java.io.Serializable;

/**
 * The invite link state: who invited, the link type, and the "true"/"false" and "Y"/"N" values
 * of getAppDemoForUser as stored in preferences, and the pending dynamic link; the splash screen
 * passes it to the dashboard as the intent extra "linkData".
 */
public class LinkData implements Serializable {

    private String linkUserId;
    private String linkType;
    private String isVerified;
    private String canInstallDirectly;
    private String pendingDynamicLinkData;

    public String getLinkUserId() {
        return linkUserId;
    }

    public void setLinkUserId(String linkUserId) {
        this.linkUserId = linkUserId;
    }

    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public String getIsVerified() {
        return isVerified;
    }

    public void setIsVerified(String isVerified) {
        this.isVerified = isVerified;
    }

    public String getCanInstallDirectly() {
        return canInstallDirectly;
    }

    public void setCanInstallDirectly(String canInstallDirectly) {
        this.canInstallDirectly = canInstallDirectly;
    }

    public String getPendingDynamicLinkData() {
        return pendingDynamicLinkData;
    }

    public void setPendingDynamicLinkData(String pendingDynamicLinkData) {
        this.pendingDynamicLinkData = pendingDynamicLinkData;
    }
}
