/*
 * Turns the user-action sheet's navigation Bundle into an argument object backed by a map, and
 * gives that object value semantics. fromBundle fills the values map one key at a time and throws
 * at the first failed check, so any instance it returns holds all three keys. The typed getters
 * cast the entries back out. equals, hashCode and toString all read through those getters, so they
 * cover the same three arguments.
 */
package app.actionsheet;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation arguments for the user-action sheet: a required non-null title, then an actions
 * Bundle and a subTitle that may both be null but must be present, checked in that order.
 */
public final class UserActionBottomSheetDialogFragmentArgs {
    /**
     * Keyed by argument name. An instance made with the implicit constructor starts empty, so each
     * getter returns null until an entry is put.
     */
    public final HashMap values = new HashMap();

    public static UserActionBottomSheetDialogFragmentArgs fromBundle(Bundle bundle) {
        UserActionBottomSheetDialogFragmentArgs args = new UserActionBottomSheetDialogFragmentArgs();
        // The class loader is set first, so app classes parcelled inside the actions bundle can
        // be restored.
        bundle.setClassLoader(UserActionBottomSheetDialogFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("title")) {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        // getString returns null for a key stored with a null value, so a title that is present
        // but null reaches the throw below.
        String title = bundle.getString("title");
        if (title == null) {
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }
        args.values.put("title", title);
        if (!bundle.containsKey("actions")) {
            throw new IllegalArgumentException("Required argument \"actions\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(Bundle.class) && !Serializable.class.isAssignableFrom(Bundle.class)) {
            throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // A non-null value of another type fails this cast with ClassCastException, while a null
        // value is stored as null.
        args.values.put("actions", (Bundle) bundle.get("actions"));
        if (!bundle.containsKey("subTitle")) {
            throw new IllegalArgumentException("Required argument \"subTitle\" is missing and does not have an android:defaultValue");
        }
        // Stored even when null, so the key is still present when equals compares key presence.
        args.values.put("subTitle", bundle.getString("subTitle"));
        return args;
    }

    public final String getTitle() {
        return (String) this.values.get("title");
    }

    public final Bundle getActions() {
        return (Bundle) this.values.get("actions");
    }

    public final String getSubTitle() {
        return (String) this.values.get("subTitle");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || UserActionBottomSheetDialogFragmentArgs.class != obj.getClass()) {
            return false;
        }
        UserActionBottomSheetDialogFragmentArgs that = (UserActionBottomSheetDialogFragmentArgs) obj;
        // Key presence is compared before each value, so an absent key and a key holding null are
        // not equal.
        if (this.values.containsKey("title") != that.values.containsKey("title")) {
            return false;
        }
        // Null-safe comparison: two null titles match, but a null and a string do not.
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        if (this.values.containsKey("actions") != that.values.containsKey("actions")) {
            return false;
        }
        if (getActions() != null ? !getActions().equals(that.getActions()) : that.getActions() != null) {
            return false;
        }
        if (this.values.containsKey("subTitle") != that.values.containsKey("subTitle")) {
            return false;
        }
        return getSubTitle() != null ? getSubTitle().equals(that.getSubTitle()) : that.getSubTitle() == null;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Combines the three getters with the usual multiplier of 31, counting null as 0. With all
        // three null the result is 31 × (31 × (31 × 1)) = 29791. Key presence is not hashed, so an
        // empty map and a map holding three nulls hash alike, and equal objects still get equal
        // hashes.
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getActions() != null ? getActions().hashCode() : 0);
        result = 31 * result + (getSubTitle() != null ? getSubTitle().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "UserActionBottomSheetDialogFragmentArgs{title=" + getTitle() + ", actions=" + getActions() + ", subTitle=" + getSubTitle() + "}";
    }
}
