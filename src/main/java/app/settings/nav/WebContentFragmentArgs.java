/*
 * Holds the "webContent" argument of the web content screen in a map. Instances come from
 * fromBundle, which reads and checks the argument, or from the four-string constructor, which
 * builds a new WebContent. equals and hashCode compare only that value.
 */
package app.settings.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.databinding.d_2;

import com.zenrevel.android.activity.models.WebContent;

import java.io.Serializable;
import java.util.HashMap;

public final class WebContentFragmentArgs {
    public final HashMap arguments = new HashMap<>();

    /**
     * Leaves the map empty, so getWebContent returns null until something is stored.
     */
    public WebContentFragmentArgs() {
    }

    /**
     * Holds a WebContent built from the given tnc code, screen id, property and title.
     */
    public WebContentFragmentArgs(String property, String tnc, String screenId, String title) {
        WebContent webContent = new WebContent();
        webContent.setProperty(property);
        webContent.setTnc(tnc);
        webContent.setScreenId(screenId);
        webContent.setTitle(title);
        // The argument is stored under the same key that fromBundle reads.
        this.arguments.put("webContent", webContent);
    }

    public static WebContentFragmentArgs fromBundle(Bundle bundle) {
        WebContentFragmentArgs webContentFragmentArgs = new WebContentFragmentArgs();
        // The key check goes through b_2.h; when it returns false, the missing-argument exception
        // at the end is thrown.
        if (androidx.recyclerview.widget.b_2.h(WebContentFragmentArgs.class, bundle, "webContent")) {
            // The class must be Parcelable or Serializable before the value is read back with
            // bundle.get.
            if (Parcelable.class.isAssignableFrom(WebContent.class) || Serializable.class.isAssignableFrom(WebContent.class)) {
                WebContent webContent = (WebContent) bundle.get("webContent");
                // A stored null is rejected: the argument is non-null, unlike in
                // SettingsToWebContentAction.toBundle.
                if (webContent != null) {
                    webContentFragmentArgs.arguments.put("webContent", webContent);
                    return webContentFragmentArgs;
                }
                throw new IllegalArgumentException("Argument \"webContent\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(d_2.e(WebContent.class, new StringBuilder(),
                    " must implement Parcelable or Serializable or must be an Enum."));
        }
        // Reached when the bundle has no "webContent" entry; there is no default value to fall
        // back on.
        throw new IllegalArgumentException("Required argument \"webContent\" is missing and does not have an android:defaultValue");
    }

    public WebContent getWebContent() {
        return (WebContent) this.arguments.get("webContent");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        WebContentFragmentArgs webContentFragmentArgs = (WebContentFragmentArgs) obj;
        if (this.arguments.containsKey("webContent") != webContentFragmentArgs.arguments.containsKey("webContent")) {
            return false;
        }
        // Same null-safe rule as the navigation action: two null values are equal.
        if (getWebContent() != null) {
            return getWebContent().equals(webContentFragmentArgs.getWebContent());
        }
        else
            return webContentFragmentArgs.getWebContent() == null;
    }

    @Override
    public int hashCode() {
        // For example a null WebContent hashes to 31, and one with hash 7 gives 38.
        return 31 + (getWebContent() != null ? getWebContent().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "WebContentFragmentArgs{webContent=" + getWebContent() + "}";
    }
}
