/*
 * Maps the upgrade-info reply. It holds a nested block with the forced-upgrade version and its
 * screen texts, plus loose string values such as the game point, the user type and two tour video
 * entries. Gson fills the nested ForceAndAdviceUpgrade object from the JSON object under
 * forceAndAdviceUpgrade, and every value stays as text.
 */
package com.zenrevel.android.activity.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of getAppUpgradeInfo.
 */
public class GetAppUpgradeInfoResponse extends StandardResponse {

    /**
     * Null when the reply has no forceAndAdviceUpgrade object, so reading the version through it
     * needs a null check first.
     */
    @SerializedName("forceAndAdviceUpgrade")
    @Expose
    private ForceAndAdviceUpgrade forceAndAdviceUpgrade;
    /**
     * gamePoint and videoDuration arrive as strings. Turning them into numbers, and handling text
     * that is not numeric, is left to callers.
     */
    @SerializedName("gamePoint")
    @Expose
    private String gamePoint;
    @SerializedName("userTypeId")
    @Expose
    private String userTypeId;
    @SerializedName("videoDuration")
    @Expose
    private String videoDuration;
    /**
     * The two tour video values are separate keys rather than a list, so a third one would need a
     * new field.
     */
    @SerializedName("productTourVideo1")
    @Expose
    private String productTourVideo1;
    @SerializedName("productTourVideo2")
    @Expose
    private String productTourVideo2;

    public ForceAndAdviceUpgrade getForceAndAdviceUpgrade() {
        return forceAndAdviceUpgrade;
    }

    public void setForceAndAdviceUpgrade(ForceAndAdviceUpgrade forceAndAdviceUpgrade) {
        this.forceAndAdviceUpgrade = forceAndAdviceUpgrade;
    }

    public String getGamePoint() {
        return gamePoint;
    }

    public void setGamePoint(String gamePoint) {
        this.gamePoint = gamePoint;
    }

    public String getUserTypeId() {
        return userTypeId;
    }

    public void setUserTypeId(String userTypeId) {
        this.userTypeId = userTypeId;
    }

    public String getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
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

    /**
     * The version below which the app must be upgraded, and the title and text that say so.
     */
    public static class ForceAndAdviceUpgrade {

        /**
         * The version stays a string such as "2.10". Plain text comparison ranks "2.10" below
         * "2.9", so versions need comparing part by part.
         */
        @SerializedName("androidForceUpgradeVersion")
        @Expose
        private String androidForceUpgradeVersion;
        @SerializedName("screenTitle")
        @Expose
        private String screenTitle;
        @SerializedName("androidNewVersionMessage")
        @Expose
        private String androidNewVersionMessage;

        public String getAndroidForceUpgradeVersion() {
            return androidForceUpgradeVersion;
        }

        public void setAndroidForceUpgradeVersion(String androidForceUpgradeVersion) {
            this.androidForceUpgradeVersion = androidForceUpgradeVersion;
        }

        public String getScreenTitle() {
            return screenTitle;
        }

        public void setScreenTitle(String screenTitle) {
            this.screenTitle = screenTitle;
        }

        public String getAndroidNewVersionMessage() {
            return androidNewVersionMessage;
        }

        public void setAndroidNewVersionMessage(String androidNewVersionMessage) {
            this.androidNewVersionMessage = androidNewVersionMessage;
        }
    }
}
