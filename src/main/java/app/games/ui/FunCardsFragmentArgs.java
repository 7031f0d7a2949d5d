/*
 * Holds the fun-cards screen's single required navigation argument, linkUserId, in a map keyed by
 * argument name. fromBundle parses it from a Bundle, and instances are compared, hashed and
 * printed by value. fromBundle throws IllegalArgumentException when the argument is absent or
 * null, so any instance it returns carries a non-null id.
 */
package app.games.ui;

import android.os.Bundle;

import java.util.HashMap;

public final class FunCardsFragmentArgs {
    public final HashMap values;

    public FunCardsFragmentArgs() {
        this.values = new HashMap();
    }

    public static FunCardsFragmentArgs fromBundle(Bundle bundle) {
        FunCardsFragmentArgs funCardsFragmentArgs = new FunCardsFragmentArgs();
        // A false result here leads straight to the missing-argument exception. A present key
        // whose value is null gets the separate non-null exception instead.
        if (androidx.recyclerview.widget.b_2.h(FunCardsFragmentArgs.class, bundle, "linkUserId")) {
            String string = bundle.getString("linkUserId");
            if (string != null) {
                funCardsFragmentArgs.values.put("linkUserId", string);
                return funCardsFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"linkUserId\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"linkUserId\" is missing and does not have an android:defaultValue");
    }

    public final String getLinkUserId() {
        return (String) this.values.get("linkUserId");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        FunCardsFragmentArgs funCardsFragmentArgs = (FunCardsFragmentArgs) obj;
        if (this.values.containsKey("linkUserId") != funCardsFragmentArgs.values.containsKey("linkUserId")) {
            return false;
        }
        return getLinkUserId() == null ? funCardsFragmentArgs.getLinkUserId() == null : getLinkUserId().equals(funCardsFragmentArgs.getLinkUserId());
    }

    @Override
    public final int hashCode() {
        // A null id hashes to 31 + 0 = 31; any other id has its own hash offset by 31.
        return 31 + (getLinkUserId() != null ? getLinkUserId().hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = android.support.v4.media.c_2.m("FunCardsFragmentArgs{linkUserId=");
        builder.append(getLinkUserId());
        builder.append("}");
        return builder.toString();
    }
}
