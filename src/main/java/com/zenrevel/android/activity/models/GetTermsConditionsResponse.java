/*
 * Adds one field to StandardResponse: the page's HTML, which Gson copies as a string without
 * parsing or checking it.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of getTermsConditions and getTermsAndConditionAndPolicy: the page as HTML.
 */
public class GetTermsConditionsResponse extends StandardResponse {

    @SerializedName("htmlText")
    @Expose
    private String htmlText;

    public String getHtmlText() {
        return htmlText;
    }

    public void setHtmlText(String htmlText) {
        this.htmlText = htmlText;
    }
}
