/*
 * Holds one module tile entry that Gson fills from JSON keys with the same names; the getters and
 * setters store and return each field unchanged.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.SerializedName;

public class AppMoudleList {

    @SerializedName("imageName")
    private String imageName;
    @SerializedName("moduleId")
    private String moduleId;
    @SerializedName("moduleName")
    private String moduleName;
    /**
     * The two tile colour fields are typed Object, so Gson keeps whatever JSON value arrives: a
     * string becomes a String, a number a Double, and a nested object a map. Callers must check
     * the runtime type before using them.
     */
    @SerializedName("tileBackgroundColor")
    private Object tileBackgroundColor;
    @SerializedName("tileBorderColor")
    private Object tileBorderColor;

    public String getImageName() {
        return imageName;
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getModuleName() {
        return moduleName;
    }

    /**
     * Returns the raw deserialized value, with no conversion to a colour.
     */
    public Object getTileBackgroundColor() {
        return tileBackgroundColor;
    }

    public Object getTileBorderColor() {
        return tileBorderColor;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public void setTileBackgroundColor(Object tileBackgroundColor) {
        this.tileBackgroundColor = tileBackgroundColor;
    }

    public void setTileBorderColor(Object tileBorderColor) {
        this.tileBorderColor = tileBorderColor;
    }
}
