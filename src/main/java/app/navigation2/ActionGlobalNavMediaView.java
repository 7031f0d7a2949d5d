/*
 * Navigation directions for the global media-view action, carrying a media type and a media URI in
 * a name-keyed map. getArguments copies both into a Bundle for navigation. equals, hashCode and
 * toString are built from the same two values plus the action id.
 */
package app.navigation2;

import android.os.Bundle;

import androidx.databinding.d_2;

import com.zenrevel.android.activity.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class ActionGlobalNavMediaView implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionGlobalNavMediaView(String mediaUri) {
        // The media type is always 2 for instances built here; only the URI varies, and a null URI
        // is stored as is.
        this.arguments.put("media_type", 2);
        this.arguments.put("media_uri", mediaUri);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Each value is copied only if its key is present; the constructor puts both, so a freshly
        // built instance yields both entries.
        if (this.arguments.containsKey("media_type")) {
            bundle.putInt("media_type", ((Integer) this.arguments.get("media_type")).intValue());
        }
        if (this.arguments.containsKey("media_uri")) {
            bundle.putString("media_uri", (String) this.arguments.get("media_uri"));
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_global_nav_media_view;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActionGlobalNavMediaView actionGlobalNavMediaView = (ActionGlobalNavMediaView) obj;
        if (this.arguments.containsKey("media_type") != actionGlobalNavMediaView.arguments.containsKey("media_type") || getMediaType() != actionGlobalNavMediaView.getMediaType() || this.arguments.containsKey("media_uri") != actionGlobalNavMediaView.arguments.containsKey("media_uri")) {
            return false;
        }
        if (getMediaUri() == null ? actionGlobalNavMediaView.getMediaUri() == null : getMediaUri().equals(actionGlobalNavMediaView.getMediaUri())) {
            return true;
        }
        return false;
    }

    public final int getMediaType() {
        // Unboxes the stored Integer, so it throws NullPointerException if the key has been
        // removed from the public map.
        return ((Integer) this.arguments.get("media_type")).intValue();
    }

    public final String getMediaUri() {
        return (String) this.arguments.get("media_uri");
    }

    @Override
    public final int hashCode() {
        // The action id is combined with the type and the URI hash, with a null URI counting as 0.
        return d_2.b((getMediaType() + 31) * 31, getMediaUri() != null ? getMediaUri().hashCode() : 0, 31, R.id.action_global_nav_media_view);
    }

    @Override
    public final String toString() {
        return new StringBuilder("ActionGlobalNavMediaView(actionId=")
                .append(R.id.action_global_nav_media_view).append("){mediaType=").append(getMediaType()).append(", mediaUri=").append(getMediaUri())
                .append("}").toString();
    }
}
