/*
 * Navigation action from the settings screen to the web content screen, carrying one WebContent
 * under the key "webContent". toBundle writes it as a Parcelable or a Serializable, depending on
 * which interface the WebContent class implements. equals, hashCode and toString all work on that
 * one argument.
 */
package app.settings.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.databinding.d_2;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.models.WebContent;

import java.io.Serializable;
import java.util.HashMap;

import navigation.NavArgs;

public final class SettingsToWebContentAction implements NavArgs {
    /**
     * The constructor always stores the key, so getWebContent returns whatever was passed, null
     * included.
     */
    public final HashMap arguments = new HashMap<>();

    public SettingsToWebContentAction(WebContent webContent) {
        arguments.put("webContent", webContent);
    }

    @Override
    public int getActionId() {
        // Resource id of the navigation action that this argument set goes with.
        return R.id.action_nav_settings_to_nav_web_content;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("webContent")) {
            WebContent webContent = (WebContent) this.arguments.get("webContent");

            // A null value takes this branch whatever WebContent implements, because casting null
            // succeeds.
            if (Parcelable.class.isAssignableFrom(WebContent.class) || webContent == null) {
                bundle.putParcelable("webContent", (Parcelable) Parcelable.class.cast(webContent));
            } else if (Serializable.class.isAssignableFrom(WebContent.class)) {
                bundle.putSerializable("webContent", (Serializable) Serializable.class.cast(webContent));
            } else {
                // Reached only for a non-null value whose class is neither Parcelable nor
                // Serializable; the message text is built through d_2.e.
                throw new UnsupportedOperationException(d_2.e(WebContent.class, new StringBuilder(),
                        " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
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
        SettingsToWebContentAction settingsToWebContentAction = (SettingsToWebContentAction) obj;
        // Two actions differ when only one of them holds the key, even if both values are null.
        if (this.arguments.containsKey("webContent") != settingsToWebContentAction.arguments.containsKey("webContent")) {
            return false;
        }
        // Null-safe comparison: two null values count as equal, and otherwise WebContent.equals
        // decides.
        if (getWebContent() != null) {
            return getWebContent().equals(settingsToWebContentAction.getWebContent());
        }
        else
            return settingsToWebContentAction.getWebContent() == null;
    }

    @Override
    public int hashCode() {
        // Combines the WebContent hash (0 when null) with 31 and the action id through d_2.b, so
        // equal actions hash the same.
        return d_2.b(getWebContent() != null ? getWebContent().hashCode() : 0, 31, 31,
                R.id.action_nav_settings_to_nav_web_content);
    }

    @Override
    public String toString() {
        return "ActionNavSettingsToNavWebContent(actionId=" + R.id.action_nav_settings_to_nav_web_content + "){webContent=" + getWebContent() + "}";
    }
}
