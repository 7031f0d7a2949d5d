/*
 * Part of the replacement of the app's server (see Backend): getAppUpgradeInfo, the app data the dashboard asks for
 * on start: the lowest app version still allowed (settings androidForceUpgradeVersion, upgradeTitle,
 * upgradeMessage), the product tour videos (productTourVideo1/2), the intro video length (videoDuration) and the
 * caller's user type.
 */
package backend;

import com.google.gson.JsonObject;

final class Upgrade {

    private Upgrade() {
    }

    static void register(Backend b) {
        b.settings.putIfAbsent("androidForceUpgradeVersion", System.getProperty("backend.androidForceUpgradeVersion", "0"));
        b.settings.putIfAbsent("upgradeTitle", "Update available");
        b.settings.putIfAbsent("upgradeMessage", "A new version of the app is available. Please update to continue.");
        b.settings.putIfAbsent("videoDuration", "1");

        b.on("getAppUpgradeInfo", c -> {
            JsonObject upgrade = new JsonObject();
            upgrade.addProperty("androidForceUpgradeVersion", b.settings.get("androidForceUpgradeVersion"));
            upgrade.addProperty("screenTitle", b.settings.get("upgradeTitle"));
            upgrade.addProperty("androidNewVersionMessage", b.settings.get("upgradeMessage"));
            JsonObject o = new JsonObject();
            o.add("forceAndAdviceUpgrade", upgrade);
            o.addProperty("userTypeId", c.user.userTypeId);
            o.addProperty("videoDuration", b.settings.get("videoDuration"));
            o.addProperty("productTourVideo1", b.settings.get("productTourVideo1"));
            o.addProperty("productTourVideo2", b.settings.get("productTourVideo2"));
            return o;
        });
    }
}
