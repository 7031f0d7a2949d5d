/*
 * Reads and validates the two required navigation arguments for the watch list dialog: a
 * GetWatchListResponse under "watchList" and a string under "from". fromBundle checks each key's
 * presence and non-null value in turn, storing them in a HashMap only after each passes, and
 * throws IllegalArgumentException on the first failure. The getters cast the map entries back, and
 * equals, hashCode and toString are built from those getters.
 */
package app.watchlist;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenrevel.android.activity.models.GetWatchListResponse;

import java.io.Serializable;
import java.util.HashMap;

public final class WatchListDialogFragmentArgs {
    public final HashMap arguments;

    public WatchListDialogFragmentArgs() {
        super();
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
    }

    public static WatchListDialogFragmentArgs fromBundle(Bundle bundle) {
        StringBuilder stringBuilder;
        WatchListDialogFragmentArgs watchListDialogFragmentArgs = new WatchListDialogFragmentArgs();
        // The class loader is set before any read so that the GetWatchListResponse stored in the
        // bundle can be rebuilt from this class's loader.
        bundle.setClassLoader(WatchListDialogFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("watchList")) {
            stringBuilder = new StringBuilder();
            stringBuilder.append("Required argument \"watchList\" is missing and does not have an android:defaultValue");
            throw new IllegalArgumentException(stringBuilder.toString());
        }
        // The check looks at the class, not the stored value, so it gives the same outcome on
        // every call.
        if (!Parcelable.class.isAssignableFrom(GetWatchListResponse.class) && !Serializable.class.isAssignableFrom(GetWatchListResponse.class)) {
            stringBuilder = new StringBuilder();
            stringBuilder.append(GetWatchListResponse.class);
            stringBuilder.append(" must implement Parcelable or Serializable or must be an Enum.");
            throw new UnsupportedOperationException(stringBuilder.toString());
        }
        // Presence of the key is not enough: a key mapped to null is rejected just below as a
        // non-null violation.
        GetWatchListResponse watchList = (GetWatchListResponse) bundle.get("watchList");
        if (watchList == null) {
            throw new IllegalArgumentException("Argument \"watchList\" is marked as non-null but was passed a null value.");
        }
        watchListDialogFragmentArgs.arguments.put("watchList", watchList);
        // The watch list is validated first, so a bundle missing both arguments reports the
        // missing "watchList".
        if (!bundle.containsKey("from")) {
            throw new IllegalArgumentException("Required argument \"from\" is missing and does not have an android:defaultValue");
        }
        String from = bundle.getString("from");
        if (from == null) {
            throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
        }
        watchListDialogFragmentArgs.arguments.put("from", from);
        return watchListDialogFragmentArgs;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && WatchListDialogFragmentArgs.class == object.getClass()) {
            WatchListDialogFragmentArgs other = (WatchListDialogFragmentArgs) object;
            // Equality needs matching key presence and equal values for both arguments, watch list
            // first.
            if (this.arguments.containsKey("watchList") != other.arguments.containsKey("watchList")) {
                return false;
            }
            if (this.getWatchList() != null ? !this.getWatchList().equals(other.getWatchList()) : other.getWatchList() != null) {
                return false;
            }
            if (this.arguments.containsKey("from") != other.arguments.containsKey("from")) {
                return false;
            }
            if (this.getFrom() != null ? !this.getFrom().equals(other.getFrom()) : other.getFrom() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    public String getFrom() {
        return (String) this.arguments.get("from");
    }

    public GetWatchListResponse getWatchList() {
        return (GetWatchListResponse) this.arguments.get("watchList");
    }

    @Override
    public int hashCode() {
        int i3;
        int i;
        // Worked example: with both values null, i3 is (0 + 31) * 31 = 961 and the result is 961;
        // unlike the action class, no action id is added.
        i3 = ((this.getWatchList() != null ? this.getWatchList().hashCode() : 0) + 31) * 31;
        if (this.getFrom() != null) {
            i = this.getFrom().hashCode();
        } else {
            i = 0;
        }
        return i3 + i;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Both values are printed through their getters, so a missing entry shows as "null".
        stringBuilder.append("WatchListDialogFragmentArgs{watchList=");
        stringBuilder.append(this.getWatchList());
        stringBuilder.append(", from=");
        stringBuilder.append(this.getFrom());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
