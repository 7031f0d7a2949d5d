/*
 * Reads the navigation arguments for the add-group-member screen out of a Bundle and stores them
 * in a map keyed by argument name. fromBundle requires both "screenTitle" and "groupMemberIds" to
 * be present and non-null. It checks the title first and throws before returning if either one
 * fails. The getters read those map entries back with a cast. equals, hashCode and toString are
 * built from the same two values.
 */
package app.games.ui;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public final class AddGroupMemberFragmentArgs {
    /**
     * Keys are the bundle argument names; the map is raw, so each getter casts its entry to the
     * expected type.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Nested checks run in a fixed order: title present, title non-null, ids present, ids
     * non-null. For example, a bundle holding "screenTitle"="Team" but no "groupMemberIds" throws
     * the "missing" IllegalArgumentException for groupMemberIds, and the partly filled object is
     * discarded.
     */
    public static AddGroupMemberFragmentArgs fromBundle(Bundle bundle) {
        AddGroupMemberFragmentArgs addGroupMemberFragmentArgs = new AddGroupMemberFragmentArgs();
        // Sets the class loader so that parcelled values inside the bundle can be unmarshalled
        // with this app's classes before they are read.
        bundle.setClassLoader(AddGroupMemberFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("screenTitle")) {
            String string = bundle.getString("screenTitle");
            if (string != null) {
                addGroupMemberFragmentArgs.arguments.put("screenTitle", string);
                if (bundle.containsKey("groupMemberIds")) {
                    if (Parcelable.class.isAssignableFrom(ArrayList.class) || Serializable.class.isAssignableFrom(ArrayList.class)) {
                        // The raw value is cast to ArrayList, so a value of another type stored
                        // under this key fails with ClassCastException instead of one of the
                        // messages below.
                        ArrayList arrayList = (ArrayList) bundle.get("groupMemberIds");
                        if (arrayList != null) {
                            addGroupMemberFragmentArgs.arguments.put("groupMemberIds", arrayList);
                            return addGroupMemberFragmentArgs;
                        }
                        throw new IllegalArgumentException("Argument \"groupMemberIds\" is marked as non-null but was passed a null value.");
                    }
                    throw new UnsupportedOperationException(ArrayList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                throw new IllegalArgumentException("Required argument \"groupMemberIds\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"screenTitle\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"screenTitle\" is missing and does not have an android:defaultValue");
    }

    public ArrayList getGroupMemberIds() {
        return (ArrayList) this.arguments.get("groupMemberIds");
    }

    public String getScreenTitle() {
        return (String) this.arguments.get("screenTitle");
    }

    /**
     * Two instances are equal when each key is present in both or absent in both, and the values
     * match, with null treated as equal only to null.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AddGroupMemberFragmentArgs addGroupMemberFragmentArgs = (AddGroupMemberFragmentArgs) obj;
        if (this.arguments.containsKey("screenTitle") != addGroupMemberFragmentArgs.arguments.containsKey("screenTitle")) {
            return false;
        }
        if (getScreenTitle() != null) {
            if (!getScreenTitle().equals(addGroupMemberFragmentArgs.getScreenTitle())) {
                return false;
            }
        } else if (addGroupMemberFragmentArgs.getScreenTitle() != null) {
            return false;
        }
        if (this.arguments.containsKey("groupMemberIds") != addGroupMemberFragmentArgs.arguments.containsKey("groupMemberIds")) {
            return false;
        }
        if (getGroupMemberIds() == null ? addGroupMemberFragmentArgs.getGroupMemberIds() == null : getGroupMemberIds().equals(addGroupMemberFragmentArgs.getGroupMemberIds())) {
            return true;
        }
        return false;
    }

    /**
     * Computed as (titleHash + 31) * 31 + idsHash, where a null value contributes 0. Both null
     * gives (0 + 31) * 31 + 0 = 961. Large hashes wrap around as int arithmetic.
     */
    public int hashCode() {
        int i = 0;
        int hashCode = ((getScreenTitle() != null ? getScreenTitle().hashCode() : 0) + 31) * 31;
        if (getGroupMemberIds() != null) {
            i = getGroupMemberIds().hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        return "AddGroupMemberFragmentArgs{screenTitle=" + getScreenTitle() + ", groupMemberIds=" + getGroupMemberIds() + "}";
    }
}
