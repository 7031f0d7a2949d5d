/*
 * Turns a navigation argument Bundle into a map-backed holder for two required strings, title and
 * details, and gives value equality over them. fromBundle is the only method that fills argValues.
 * It throws IllegalArgumentException when either key is absent or holds null, so a holder it
 * returns has both values set. A holder made with the bare constructor has an empty map, and both
 * getters then return null.
 */
package app.games.dashboard;

import android.os.Bundle;

import java.util.HashMap;

public final class GuestDummyFragmentArgs {
/**
 * Keys are the argument names and values are the Strings read in fromBundle; the map is a raw
 * type, so the getters cast on read.
 */
public final HashMap argValues = new HashMap();

@SuppressWarnings("unchecked")
public static GuestDummyFragmentArgs fromBundle(Bundle bundle) {
    GuestDummyFragmentArgs __result = new GuestDummyFragmentArgs();
    // A false result here throws, because title has no default value to fall back on.
    if (androidx.recyclerview.widget.b_2.h(GuestDummyFragmentArgs.class, bundle, "title")) {
        String title;
        title = bundle.getString("title");
        if (title == null) {
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }
        __result.argValues.put("title", title);
    } else {
        throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    // details gets the same treatment as title: absent or null both throw.
    if (bundle.containsKey("details")) {
        String details;
        details = bundle.getString("details");
        if (details == null) {
            throw new IllegalArgumentException("Argument \"details\" is marked as non-null but was passed a null value.");
        }
        __result.argValues.put("details", details);
    } else {
        throw new IllegalArgumentException("Required argument \"details\" is missing and does not have an android:defaultValue");
    }
    return __result;
}

@SuppressWarnings("unchecked")
public String getTitle() {
    return (String) argValues.get("title");
}

@SuppressWarnings("unchecked")
public String getDetails() {
    return (String) argValues.get("details");
}

@SuppressWarnings("unchecked")
@Override
public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    GuestDummyFragmentArgs that = (GuestDummyFragmentArgs) object;
    if (argValues.containsKey("title") != that.argValues.containsKey("title")) {
        return false;
    }
    // Null-safe comparison: two null titles count as equal, while one null and one non-null do
    // not.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
    }
    if (argValues.containsKey("details") != that.argValues.containsKey("details")) {
        return false;
    }
    if (getDetails() != null ? !getDetails().equals(that.getDetails()) : that.getDetails() != null) {
        return false;
    }
    return true;
}

@Override
public int hashCode() {
    int result = 1;
    // For two null values this gives 31*(31*1+0)+0 = 961. Equal objects under equals read the same
    // getters, so they hash alike.
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getDetails() != null ? getDetails().hashCode() : 0);
    return result;
}

@Override
public String toString() {
    return "GuestDummyFragmentArgs{"
        + "title=" + getTitle()
        + ", details=" + getDetails()
        + "}";
}
}
