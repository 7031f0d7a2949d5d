/*
 * Navigation direction that carries a picture type and the user's profile to the image editor
 * destination. The constructor fills the public arguments map. getArguments turns that map into
 * the Bundle the navigation component reads, and the getters, equals, hashCode and toString all
 * read the same map, so it is the one state the methods share.
 */
package profile;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.models.UserProfileData;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Direction from profile settings to the image editor. type 0 edits the profile picture and 1
 * the cover; profile is the user's own profile and must not be null.
 */
public final class ProfileSettingsAction implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * The type is stored before the null check, but a null profile throws, so a successfully
     * constructed action starts with both keys present.
     */
    public ProfileSettingsAction(int type, @NonNull UserProfileData profile) {
        this.arguments.put("type", type);
        if (profile == null) {
            throw new IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("profile", profile);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        if (arguments.containsKey("type")) {
            __outBundle.putInt("type", (Integer) arguments.get("type"));
        }
        if (arguments.containsKey("profile")) {
            UserProfileData profile = (UserProfileData) arguments.get("profile");
            // The branch depends on the declared class UserProfileData, not on the instance: a
            // Parcelable class goes in with putParcelable, otherwise a Serializable one with
            // putSerializable, and a class that is neither throws when the Bundle is built. A null
            // profile takes the first branch, where casting null succeeds.
            if (Parcelable.class.isAssignableFrom(UserProfileData.class) || profile == null) {
                __outBundle.putParcelable("profile", (Parcelable) Parcelable.class.cast(profile));
            } else if (Serializable.class.isAssignableFrom(UserProfileData.class)) {
                __outBundle.putSerializable("profile", (Serializable) Serializable.class.cast(profile));
            } else {
                throw new UnsupportedOperationException(UserProfileData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __outBundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_nav_profile_settings_to_nav_profile_image_editor;
    }

    public int getType() {
        return (Integer) arguments.get("type");
    }

    @NonNull
    public UserProfileData getProfile() {
        return (UserProfileData) arguments.get("profile");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ProfileSettingsAction that = (ProfileSettingsAction) object;
        // HashMap.equals compares the keys as well as the values, so an absent argument and one
        // set to null are not equal.
        return arguments.equals(that.arguments);
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Combines type, profile (0 when null) and the action id with multiplier 31; type is read
        // without a null guard, so this needs the key the constructor stores.
        result = 31 * result + arguments.get("type").hashCode();
        result = 31 * result + (arguments.get("profile") != null ? arguments.get("profile").hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionNavProfileSettingsToNavProfileImageEditor(actionId=" + getActionId() + "){" + "type=" + arguments.get("type") + ", " + "profile=" + arguments.get("profile") + "}";
    }
}
