package com.zenrevel.android.activity.models;


/**
 * The invite link state: who invited, the link type, and the "true"/"false" and "Y"/"N" values
 * of getAppDemoForUser as stored in preferences.
 */
public class LinkData {

    private String linkUserId;
    private String linkType;
    private String isVerified;
    private String canInstallDirectly;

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
}
