/*
 * Reads the web page screen's arguments out of a Bundle and keeps them in a map under "webUrl",
 * which getUrl, equals, hashCode and toString all read back.
 */
package webcontent;

import android.os.Bundle;

import java.util.HashMap;

/**
 * Arguments of the external web page screen: the page address under "webUrl", required and
 * non-null.
 */
public final class WebExternalContentFragmentArgs {
    public final HashMap values = new HashMap();

    /**
     * Throws IllegalArgumentException when the key is absent or maps to null; otherwise the map
     * holds the string, so getUrl is non-null after this.
     */
    public static WebExternalContentFragmentArgs fromBundle(Bundle bundle) {
        WebExternalContentFragmentArgs args = new WebExternalContentFragmentArgs();
        if (!bundle.containsKey("webUrl")) {
            throw new IllegalArgumentException("Required argument \"webUrl\" is missing and does not have an android:defaultValue");
        }
        String webUrl = bundle.getString("webUrl");
        if (webUrl == null) {
            throw new IllegalArgumentException("Argument \"webUrl\" is marked as non-null but was passed a null value.");
        }
        args.values.put("webUrl", webUrl);
        return args;
    }

    public final String getUrl() {
        return (String) this.values.get("webUrl");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || WebExternalContentFragmentArgs.class != obj.getClass()) {
            return false;
        }
        return this.values.equals(((WebExternalContentFragmentArgs) obj).values);
    }

    /**
     * Hashes only the url, which agrees with equals, since after fromBundle the compared maps hold
     * nothing but that one entry.
     */
    @Override
    public final int hashCode() {
        return getUrl() != null ? getUrl().hashCode() : 0;
    }

    @Override
    public final String toString() {
        return "WebExternalContentFragmentArgs{webUrl=" + getUrl() + "}";
    }
}
