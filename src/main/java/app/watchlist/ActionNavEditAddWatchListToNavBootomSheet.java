/*
 * Navigation action that carries a title string and a Bundle of actions to the destination bound
 * to the action id constant. Both values are kept in a HashMap under the keys "title" and
 * "actions", and the constructor puts both keys even when a value is null. getArguments copies
 * them into a new Bundle on every call, while equals, hashCode and toString read them through
 * getTitle and getActions, so all four stay consistent with the map.
 */
package app.watchlist;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenrevel.android.activity.R;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionNavEditAddWatchListToNavBootomSheet implements androidx.navigation.NavDirections {
    public final HashMap arguments;

    public ActionNavEditAddWatchListToNavBootomSheet(String str, Bundle bundle) {
        super();
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        hashMap.put("title", str);
        this.arguments.put("actions", bundle);
    }

    @Override
    public Bundle getArguments() {
        Class cls;
        Bundle bundle = new Bundle();
        // The key is present for every instance built by the constructor, so the title is always
        // written, possibly as a null string.
        if (this.arguments.containsKey("title")) {
            bundle.putString("title", (String) this.arguments.get("title"));
        }
        if (this.arguments.containsKey("actions")) {
            cls = Bundle.class;
            Bundle bundle2 = (Bundle) this.arguments.get("actions");
            // Because Bundle implements Parcelable, this condition is false and control always
            // reaches the putParcelable branch below, including when the stored Bundle is null.
            if (!Parcelable.class.isAssignableFrom(cls) && bundle2 != null) {
                if (!Serializable.class.isAssignableFrom(cls)) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(cls);
                    stringBuilder.append(" must implement Parcelable or Serializable or must be an Enum.");
                    UnsupportedOperationException unsupportedOperationException = new UnsupportedOperationException(stringBuilder.toString());
                    throw unsupportedOperationException;
                }
                bundle.putSerializable("actions", (Serializable) Serializable.class.cast(bundle2));
            } else {
                bundle.putParcelable("actions", (Parcelable) Parcelable.class.cast(bundle2));
            }
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_nav_edit_add_watch_list_to_nav_bootom_sheet;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && ActionNavEditAddWatchListToNavBootomSheet.class == object.getClass()) {
            ActionNavEditAddWatchListToNavBootomSheet other = (ActionNavEditAddWatchListToNavBootomSheet) object;
            // Two actions are equal only when they agree on the presence of each key and on each
            // value; a null value equals only another null.
            if (this.arguments.containsKey("title") != other.arguments.containsKey("title")) {
                return false;
            }
            if (this.getTitle() != null ? !this.getTitle().equals(other.getTitle()) : other.getTitle() != null) {
                return false;
            }
            if (this.arguments.containsKey("actions") != other.arguments.containsKey("actions")) {
                return false;
            }
            if (this.getActions() != null ? !this.getActions().equals(other.getActions()) : other.getActions() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    public Bundle getActions() {
        return (Bundle) this.arguments.get("actions");
    }

    public String getTitle() {
        return (String) this.arguments.get("title");
    }

    @Override
    public int hashCode() {
        // The hash starts from the title's hash or 0 for null and mixes in the actions and the
        // action id.
        int i2;
        int i3;
        if (this.getTitle() != null) {
            i2 = this.getTitle().hashCode();
        } else {
            i2 = 0;
        }
        // Worked example: with both values null, i3 is (0 + 31) * 31 = 961, and the result is 961
        // * 31 = 29791 plus the action id.
        i3 = (i2 + 31) * 31;
        if (this.getActions() != null) {
            i2 = this.getActions().hashCode();
        } else {
            i2 = 0;
        }
        return ((i3 + i2) * 31) + R.id.action_nav_edit_add_watch_list_to_nav_bootom_sheet;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Prints the action id and then both argument values through their getters, so null values
        // appear as "null".
        stringBuilder.append("ActionNavEditAddWatchListToNavBootomSheet(actionId=");
        stringBuilder.append(R.id.action_nav_edit_add_watch_list_to_nav_bootom_sheet);
        stringBuilder.append("){title=");
        stringBuilder.append(this.getTitle());
        stringBuilder.append(", actions=");
        stringBuilder.append(this.getActions());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
