package com.zenrevel.android.activity.models;

import java.io.Serializable;

/**
 * What the web-content screen loads: its title, and the screenId, tnc and property sent to
 * getTermsConditions / getTermsAndConditionAndPolicy.
 */
public class WebContent implements Serializable {

    private String title;
    private String property;
    private String screenId;
    private String tnc;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getProperty() {
        return property;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public String getScreenId() {
        return screenId;
    }

    public void setScreenId(String screenId) {
        this.screenId = screenId;
    }

    public String getTnc() {
        return tnc;
    }

    public void setTnc(String tnc) {
        this.tnc = tnc;
    }
}
