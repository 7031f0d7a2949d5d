/*
 * Holds the two parts Gson reads from the groupPointsMap and commonDataMap keys and hands both out
 * unchanged.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.HashMap;

/**
 * The app data of getExpressionAndAppData: the points per group and the app texts.
 */
public class AppColorCO {

    /**
     * Both keys and values are strings, so a points value must be parsed before use, and get
     * returns null for a group that is not in the map.
     */
    @SerializedName("groupPointsMap")
    @Expose
    private HashMap<String, String> groupPointsMap;
    @SerializedName("commonDataMap")
    @Expose
    private CommonDataMap commonDataMap;

    public HashMap<String, String> getGroupPointsMap() {
        return groupPointsMap;
    }

    public void setGroupPointsMap(HashMap<String, String> groupPointsMap) {
        this.groupPointsMap = groupPointsMap;
    }

    public CommonDataMap getCommonDataMap() {
        return commonDataMap;
    }

    public void setCommonDataMap(CommonDataMap commonDataMap) {
        this.commonDataMap = commonDataMap;
    }
}
