/*
 * Holds the two arguments of the play-games screen, selectedGroup and isFrom, in a string-keyed
 * map and rebuilds them from a Bundle. fromBundle checks selectedGroup's presence and class type
 * and stores whatever value the Bundle has for it. It then requires a non-null isFrom, throwing on
 * the first failure. The getters read back from the map, and equals, hashCode and toString are
 * built on those getters.
 */
package app.games.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenrevel.android.activity.models.PlayGroup;

import java.io.Serializable;
import java.util.HashMap;

public final class PlayGamesFragmentArgs {
    /**
     * Keyed by the Bundle argument names; it is empty after the no-argument constructor.
     */
    public final HashMap values;

    public PlayGamesFragmentArgs() {
        this.values = new HashMap();
    }

    public static PlayGamesFragmentArgs fromBundle(Bundle bundle) {
        PlayGamesFragmentArgs playGamesFragmentArgs = new PlayGamesFragmentArgs();
        if (!androidx.recyclerview.widget.b_2.h(PlayGamesFragmentArgs.class, bundle, "selectedGroup")) {
            throw new IllegalArgumentException("Required argument \"selectedGroup\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(PlayGroup.class) && !Serializable.class.isAssignableFrom(PlayGroup.class)) {
            throw new UnsupportedOperationException(androidx.databinding.d_2.e(PlayGroup.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        } else {
            // Unlike isFrom, the stored selectedGroup gets no null test, so a key mapped to null
            // is kept as null and getSelectedGroup then returns null.
            PlayGroup playGroup = (PlayGroup) bundle.get("selectedGroup");
            playGamesFragmentArgs.values.put("selectedGroup", playGroup);
            // isFrom has no default: a missing key and a null value each throw, with different
            // messages.
            if (bundle.containsKey("isFrom")) {
                String string = bundle.getString("isFrom");
                if (string != null) {
                    playGamesFragmentArgs.values.put("isFrom", string);
                } else {
                    throw new IllegalArgumentException("Argument \"isFrom\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new IllegalArgumentException("Required argument \"isFrom\" is missing and does not have an android:defaultValue");
            }
            return playGamesFragmentArgs;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj != null) {
            Class<?> cls2 = obj.getClass();
            if (PlayGamesFragmentArgs.class == cls2) {
                PlayGamesFragmentArgs playGamesFragmentArgs = (PlayGamesFragmentArgs) obj;
                // Each key's presence is compared before its value, since an absent key and a null
                // value both give null from the getter.
                if (this.values.containsKey("selectedGroup") != playGamesFragmentArgs.values.containsKey("selectedGroup")) {
                    return false;
                }

                if (getSelectedGroup() != null) {
                    if (!getSelectedGroup().equals(playGamesFragmentArgs.getSelectedGroup())) {
                        return false;
                    }
                } else if (playGamesFragmentArgs.getSelectedGroup() != null) {
                    return false;
                }

                if (this.values.containsKey("isFrom") != playGamesFragmentArgs.values.containsKey("isFrom")) {
                    return false;
                }

                if (getIsFrom() != null) {
                    if (!getIsFrom().equals(playGamesFragmentArgs.getIsFrom())) {
                        return false;
                    }

                } else if (playGamesFragmentArgs.getIsFrom() != null) {
                    return false;
                }

                return true;
            }
        }
    
        return false;
    }

    public final String getIsFrom() {
        return (String) this.values.get("isFrom");
    }

    public final PlayGroup getSelectedGroup() {
        return (PlayGroup) this.values.get("selectedGroup");
    }

    @Override
    public final int hashCode() {
        // Each null contributes 0 and any other value contributes its own hashCode. Example: null
        // selectedGroup and null isFrom give (0 + 31) * 31 + 0 = 961.
        return ((((getSelectedGroup() != null ? getSelectedGroup().hashCode() : 0) + 31) * 31) + (getIsFrom() != null ? getIsFrom().hashCode() : 0));
    }

    @Override
    public final String toString() {
        StringBuilder m = android.support.v4.media.c_2.m("PlayGamesFragmentArgs{selectedGroup=");
        m.append(getSelectedGroup());
        m.append(", isFrom=");
        m.append(getIsFrom());
        m.append("}");
        return m.toString();
    }
}
