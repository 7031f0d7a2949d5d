/*
 * Holds the privacy dialog's arguments, groupPointsMap and the showPrivateOption flag, in a
 * string-keyed map rebuilt from a Bundle. fromBundle throws if the check on groupPointsMap fails.
 * Otherwise it stores that value even when it is null, and defaults showPrivateOption to true when
 * its key is absent. The getters read back from the map, and equals, hashCode and toString are
 * built on them.
 */
package app.games.ui;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

public final class SelectPrivacyDialogFragmentArgs {
    public final HashMap values;

    public SelectPrivacyDialogFragmentArgs() {
        this.values = new HashMap();
    }

    public static SelectPrivacyDialogFragmentArgs fromBundle(Bundle bundle) {
        SelectPrivacyDialogFragmentArgs selectPrivacyDialogFragmentArgs = new SelectPrivacyDialogFragmentArgs();
        if (!androidx.recyclerview.widget.b_2.h(SelectPrivacyDialogFragmentArgs.class, bundle, "groupPointsMap")) {
            throw new IllegalArgumentException("Required argument \"groupPointsMap\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(HashMap.class) && !Serializable.class.isAssignableFrom(HashMap.class)) {
            throw new UnsupportedOperationException(androidx.databinding.d_2.e(HashMap.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        } else {
            // There is no null test here, so a null map is stored and getGroupPointsMap returns
            // null.
            selectPrivacyDialogFragmentArgs.values.put("groupPointsMap", (HashMap) bundle.get("groupPointsMap"));
            // showPrivateOption is optional: a missing key stores Boolean.TRUE, so a Bundle
            // holding only groupPointsMap yields true.
            if (bundle.containsKey("showPrivateOption")) {
                selectPrivacyDialogFragmentArgs.values.put("showPrivateOption", Boolean.valueOf(bundle.getBoolean("showPrivateOption")));
            } else {
                selectPrivacyDialogFragmentArgs.values.put("showPrivateOption", Boolean.TRUE);
            }
            return selectPrivacyDialogFragmentArgs;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj != null) {
            Class<?> cls2 = obj.getClass();
            if (SelectPrivacyDialogFragmentArgs.class == cls2) {
                SelectPrivacyDialogFragmentArgs selectPrivacyDialogFragmentArgs = (SelectPrivacyDialogFragmentArgs) obj;
                // Key presence is compared before values, as an absent key and a null value both
                // read back as null.
                if (this.values.containsKey("groupPointsMap") != selectPrivacyDialogFragmentArgs.values.containsKey("groupPointsMap")) {
                    return false;
                }

                if (getGroupPointsMap() != null) {
                    if (!getGroupPointsMap().equals(selectPrivacyDialogFragmentArgs.getGroupPointsMap())) {
                        return false;
                    }
                } else if (selectPrivacyDialogFragmentArgs.getGroupPointsMap() != null) {
                    return false;
                }

                if (this.values.containsKey("showPrivateOption") != selectPrivacyDialogFragmentArgs.values.containsKey("showPrivateOption")) {
                    return false;
                }

                // Both sides are unboxed, so each must hold the showPrivateOption key; fromBundle
                // always stores it.
                return getShowPrivateOption() == selectPrivacyDialogFragmentArgs.getShowPrivateOption();
            }
        }
    
        return false;
    }

    public final HashMap getGroupPointsMap() {
        return (HashMap) this.values.get("groupPointsMap");
    }

    public final boolean getShowPrivateOption() {
        // Requires the key: fromBundle always sets it, but an instance from the no-argument
        // constructor has none, and unboxing null throws NullPointerException.
        return ((Boolean) this.values.get("showPrivateOption")).booleanValue();
    }

    @Override
    public final int hashCode() {
        // Example: a null map with the default true flag gives (0 + 31) * 31 + 1 = 962.
        return ((((getGroupPointsMap() != null ? getGroupPointsMap().hashCode() : 0) + 31) * 31) + (getShowPrivateOption() ? 1 : 0));
    }

    @Override
    public final String toString() {
        StringBuilder m = android.support.v4.media.c_2.m("SelectPrivacyDialogFragmentArgs{groupPointsMap=");
        m.append(getGroupPointsMap());
        m.append(", showPrivateOption=");
        m.append(getShowPrivateOption());
        m.append("}");
        return m.toString();
    }
}
