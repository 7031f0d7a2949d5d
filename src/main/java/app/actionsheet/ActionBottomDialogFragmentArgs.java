/*
 * Holds the navigation arguments for the action bottom sheet: a required non-null title String and
 * a required non-null actions Bundle. fromBundle fills the map by checking title first and then
 * actions. It throws IllegalArgumentException on the first argument that is missing or null, so a
 * Bundle missing both reports title. The values sit in an untyped map that the getters cast back,
 * so an instance made with the public constructor returns null from both getters. equals, hashCode
 * and toString are built from the same two entries.
 */
package app.actionsheet;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionBottomDialogFragmentArgs {
    public final HashMap values;

    public ActionBottomDialogFragmentArgs() {
        this.values = new HashMap();
    }

    public static ActionBottomDialogFragmentArgs fromBundle(Bundle bundle) {
        ActionBottomDialogFragmentArgs actionBottomDialogFragmentArgs = new ActionBottomDialogFragmentArgs();
        // The class loader is set before any read so that the nested actions Bundle and whatever
        // it holds are unparceled with the app's classes.
        bundle.setClassLoader(ActionBottomDialogFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("title")) {
            String string = bundle.getString("title");
            if (string != null) {
                actionBottomDialogFragmentArgs.values.put("title", string);
                if (bundle.containsKey("actions")) {
                    // Bundle implements Parcelable, so this condition is false and the actions
                    // value is read by the branch further down.
                    if (!Parcelable.class.isAssignableFrom(Bundle.class)) {
                        if (Serializable.class.isAssignableFrom(Bundle.class)) {
                            Bundle bundle2 = (Bundle) bundle.get("actions");
                            if (bundle2 != null) {
                                actionBottomDialogFragmentArgs.values.put("actions", bundle2);
                            } else {
                                throw new IllegalArgumentException("Argument \"actions\" is marked as non-null but was passed a null value.");
                            }
                        } else {
                            throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                        }
                    } else {
                        // A key that is present but holds null is rejected here, with a different
                        // message from the missing-key case below.
                        Bundle bundle2 = (Bundle) bundle.get("actions");
                        if (bundle2 == null) {
                            throw new IllegalArgumentException("Argument \"actions\" is marked as non-null but was passed a null value.");
                        }
                        actionBottomDialogFragmentArgs.values.put("actions", bundle2);
                    }
                    return actionBottomDialogFragmentArgs;
                }
                throw new IllegalArgumentException("Required argument \"actions\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionBottomDialogFragmentArgs.class != obj.getClass()) {
            return false;
        }
        ActionBottomDialogFragmentArgs actionBottomDialogFragmentArgs = (ActionBottomDialogFragmentArgs) obj;
        // For each key, presence is compared before value, in the same order fromBundle fills
        // them.
        if (this.values.containsKey("title") != actionBottomDialogFragmentArgs.values.containsKey("title")) {
            return false;
        }
        if (getTitle() == null ? actionBottomDialogFragmentArgs.getTitle() != null : !getTitle().equals(actionBottomDialogFragmentArgs.getTitle())) {
            return false;
        }
        if (this.values.containsKey("actions") != actionBottomDialogFragmentArgs.values.containsKey("actions")) {
            return false;
        }
        return getActions() == null ? actionBottomDialogFragmentArgs.getActions() == null : getActions().equals(actionBottomDialogFragmentArgs.getActions());
    }

    public final Bundle getActions() {
        return (Bundle) this.values.get("actions");
    }

    public final String getTitle() {
        return (String) this.values.get("title");
    }

    public final int hashCode() {
        // Example: with no title and no actions the result is (0 + 31) * 31 + 0 = 961. Equal
        // instances hash alike because both parts come from the getters that equals compares.
        return (((getTitle() != null ? getTitle().hashCode() : 0) + 31) * 31) + (getActions() != null ? getActions().hashCode() : 0);
    }

    public final String toString() {
        return "ActionBottomDialogFragmentArgs{title=" + getTitle() + ", actions=" + getActions() + "}";
    }
}
