/*
 * A screen fills the four fields with the setters and passes the object on as a Parcelable; the
 * receiving side gets a copy that CREATOR rebuilds field by field. The accessors only read and
 * write the fields.
 */
package com.zenrevel.android.activity.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the web-content screen loads: its title, and the screenId, tnc and property sent to
 * getTermsConditions / getTermsAndConditionAndPolicy.
 */
public class WebContent implements Parcelable {

    private String title;
    private String property;
    private String screenId;
    private String tnc;

    public static final Creator<WebContent> CREATOR = new Creator<WebContent>() {
        @Override
        public WebContent createFromParcel(Parcel in) {
            // Built through the implicit no-argument constructor, then the private fields are set
            // directly, which the nested Creator may do because it is code of the same class.
            WebContent webContent = new WebContent();
            webContent.title = in.readString();
            webContent.property = in.readString();
            webContent.screenId = in.readString();
            webContent.tnc = in.readString();
            return webContent;
        }

        @Override
        public WebContent[] newArray(int size) {
            return new WebContent[size];
        }
    };

    /**
     * Writes title, property, screenId, tnc, the same order createFromParcel reads, and any new
     * field must keep to it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(property);
        dest.writeString(screenId);
        dest.writeString(tnc);
    }

    @Override
    public int describeContents() {
        return 0;
    }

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
