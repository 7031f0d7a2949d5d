/*
 * Rebuilds the image editor's arguments from the Bundle the matching direction wrote. It rejects a
 * missing key, an unsupported model class or a null profile, and keeps the values in a map that
 * the getters, equals, hashCode and toString read.
 */
package app.profile;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenrevel.android.activity.models.UserProfileData;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation arguments for the profile image editor: the image type (0 profile picture, 1 cover)
 * and the profile whose pictures are shown. Both are required and the profile must not be null.
 */
public final class ProfileImageEditorFragmentArgs {
    public final HashMap values = new HashMap();

    public static ProfileImageEditorFragmentArgs fromBundle(Bundle bundle) {
        ProfileImageEditorFragmentArgs args = new ProfileImageEditorFragmentArgs();
        // The profile is a parcelled app model, so the app class loader must be set before it is
        // read.
        bundle.setClassLoader(ProfileImageEditorFragmentArgs.class.getClassLoader());
        // Both arguments are required with no default, so a missing key throws instead of falling
        // back.
        if (!bundle.containsKey("type")) {
            throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
        }
        // Read as an int, the form the direction writes it in.
        args.values.put("type", bundle.getInt("type"));
        if (!bundle.containsKey("profile")) {
            throw new IllegalArgumentException("Required argument \"profile\" is missing and does not have an android:defaultValue");
        }
        // The check looks at the class before anything is read, so an unsupported model fails here
        // with its class name.
        if (!Parcelable.class.isAssignableFrom(UserProfileData.class) && !Serializable.class.isAssignableFrom(UserProfileData.class)) {
            throw new UnsupportedOperationException(UserProfileData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // bundle.get returns the value in whichever form it was stored, parcelable or
        // serializable, and one cast covers both.
        UserProfileData profile = (UserProfileData) bundle.get("profile");
        if (profile == null) {
            throw new IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.");
        }
        args.values.put("profile", profile);
        return args;
    }

    public final int getType() {
        // Unboxes the stored Integer; fromBundle always puts it.
        return (Integer) this.values.get("type");
    }

    public final UserProfileData getProfile() {
        return (UserProfileData) this.values.get("profile");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ProfileImageEditorFragmentArgs.class != obj.getClass()) {
            return false;
        }
        ProfileImageEditorFragmentArgs that = (ProfileImageEditorFragmentArgs) obj;
        // Both sides must hold the key, and the unboxed values must match.
        if (this.values.containsKey("type") != that.values.containsKey("type") || getType() != that.getType()) {
            return false;
        }
        if (this.values.containsKey("profile") != that.values.containsKey("profile")) {
            return false;
        }
        // Profiles are compared with the model's equals; two nulls count as equal.
        return getProfile() != null ? getProfile().equals(that.getProfile()) : that.getProfile() == null;
    }

    @Override
    public final int hashCode() {
        // Example: type 1 and a profile hashing to 0 give 31 + 1 = 32, then 31 * 32 + 0 = 992.
        int result = 31 + getType();
        return 31 * result + (getProfile() != null ? getProfile().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ProfileImageEditorFragmentArgs{type=" + getType() + ", profile=" + getProfile() + "}";
    }
}
