/*
 * Extends StandardResponse with the fields Gson reads from the reply; the link check arrives as a
 * JSON boolean and the install flag as a string.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of getAppDemoForUser: whether the invite link was verified, whether the app may install
 * directly ("Y"/"N") and the two product-tour videos.
 */
public class IntroResponse extends StandardResponse {

    /**
     * A Boolean object, not a primitive, so it is null when the key is missing; unboxing it
     * straight into a boolean would then throw a NullPointerException.
     */
    @SerializedName("linkVerified")
    @Expose
    private Boolean linkVerified;
    /**
     * Kept as the "Y"/"N" string; a missing key gives null, so comparing with "Y".equals(value)
     * treats that case as no.
     */
    @SerializedName("canAppInstalledDirectly")
    @Expose
    private String canAppInstalledDirectly;
    /**
     * The two video fields are independent strings; either can be null when absent.
     */
    @SerializedName("productTourVideo1")
    @Expose
    private String productTourVideo1;
    @SerializedName("productTourVideo2")
    @Expose
    private String productTourVideo2;

    public Boolean getLinkVerified() {
        return linkVerified;
    }

    public void setLinkVerified(Boolean linkVerified) {
        this.linkVerified = linkVerified;
    }

    public String getCanAppInstalledDirectly() {
        return canAppInstalledDirectly;
    }

    public void setCanAppInstalledDirectly(String canAppInstalledDirectly) {
        this.canAppInstalledDirectly = canAppInstalledDirectly;
    }

    public String getProductTourVideo1() {
        return productTourVideo1;
    }

    public void setProductTourVideo1(String productTourVideo1) {
        this.productTourVideo1 = productTourVideo1;
    }

    public String getProductTourVideo2() {
        return productTourVideo2;
    }

    public void setProductTourVideo2(String productTourVideo2) {
        this.productTourVideo2 = productTourVideo2;
    }
}
