/*
 * Holds the arguments for the navigation action from notifications to the play games screen and
 * turns them into a Bundle. selectedGroup comes from the caller and isFrom is fixed by the
 * constructor. Both are stored in one name-keyed map, which the getters, toBundle, equals,
 * hashCode and toString all read.
 */
package app.notifications;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.models.PlayGroup;

import java.io.Serializable;
import java.util.HashMap;

import navigation.NavArgs;

public final class ActionNavNotificationsToNavPlayGames implements NavArgs {
    public final HashMap arguments;

    /**
     * There is no null check here, unlike the watch list and message details actions, so
     * selectedGroup may be null and is still stored under its key.
     */
    public ActionNavNotificationsToNavPlayGames(PlayGroup selectedGroup) {
        this.arguments = new HashMap();
        this.arguments.put("selectedGroup", selectedGroup);
        // isFrom never comes from the caller, so every instance built here carries the same string
        // and equality between such instances rests on selectedGroup.
        this.arguments.put("isFrom", "");
    }

    @Override
    public final Bundle toBundle() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("selectedGroup")) {
            // A null group is written through putParcelable as a null entry. A non-null group is
            // written as a Parcelable when PlayGroup implements it, otherwise as a Serializable.
            if (Parcelable.class.isAssignableFrom(PlayGroup.class) || this.arguments.get("selectedGroup") == null) {
                __result.putParcelable("selectedGroup", (Parcelable) Parcelable.class.cast((PlayGroup) this.arguments.get("selectedGroup")));
            } else if (Serializable.class.isAssignableFrom(PlayGroup.class)) {
                __result.putSerializable("selectedGroup", (Serializable) Serializable.class.cast((PlayGroup) this.arguments.get("selectedGroup")));
            } else {
                // Only a non-null group whose type implements neither interface reaches this
                // throw.
                throw new UnsupportedOperationException(androidx.databinding.d_2.e(PlayGroup.class,
                        new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        if (this.arguments.containsKey("isFrom")) {
            // isFrom is a plain String, so it needs no type check before putString.
            __result.putString("isFrom", (String) this.arguments.get("isFrom"));
        }
        return __result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_nav_notifications_to_nav_play_games;
    }

    public final PlayGroup getSelectedGroup() {
        return (PlayGroup) this.arguments.get("selectedGroup");
    }

    public final String getIsFrom() {
        return (String) this.arguments.get("isFrom");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionNavNotificationsToNavPlayGames that = (ActionNavNotificationsToNavPlayGames) object;
        if (this.arguments.containsKey("selectedGroup") != that.arguments.containsKey("selectedGroup")) {
            return false;
        }
        // Two null groups count as equal, and a null group never equals a non-null one.
        if (getSelectedGroup() != null ? !getSelectedGroup().equals(that.getSelectedGroup()) : that.getSelectedGroup() != null) {
            return false;
        }
        if (this.arguments.containsKey("isFrom") != that.arguments.containsKey("isFrom")) {
            return false;
        }
        if (getIsFrom() != null ? !getIsFrom().equals(that.getIsFrom()) : that.getIsFrom() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Null values contribute 0, so instances that equals treats as equal because both hold
        // null also hash alike.
        return androidx.databinding.d_2.b(((getSelectedGroup() != null ? getSelectedGroup().hashCode() : 0) + 31) * 31,
                getIsFrom() != null ? getIsFrom().hashCode() : 0, 31, R.id.action_nav_notifications_to_nav_play_games);
    }

    @Override
    public final String toString() {
        return new StringBuilder("ActionNavNotificationsToNavPlayGames(actionId=")
                .append(R.id.action_nav_notifications_to_nav_play_games).append("){selectedGroup=").append(getSelectedGroup()).append(", isFrom=")
                .append(getIsFrom()).append("}").toString();
    }
}
