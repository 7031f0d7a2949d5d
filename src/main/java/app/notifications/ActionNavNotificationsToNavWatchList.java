/*
 * Packages a watch list response for the navigation action from notifications to the watch list
 * screen. The constructor demands a non-null watch list and tags the trip with a from value,
 * toBundle writes both into a Bundle, and getActionId names the action. NotificationsObserver
 * reloads the notifications when it receives the same string this constructor stores as from.
 */
package app.notifications;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.models.GetWatchListResponse;

import java.io.Serializable;
import java.util.HashMap;

import navigation.NavArgs;

public final class ActionNavNotificationsToNavWatchList implements NavArgs {
    public final HashMap arguments;

    public ActionNavNotificationsToNavWatchList(GetWatchListResponse watchList) {
        this.arguments = new HashMap();
        // Null is rejected before storing, so an instance built here always holds a non-null
        // watchList.
        if (watchList == null) {
            throw new IllegalArgumentException("Argument \"watchList\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("watchList", watchList);
        // from is fixed to the name of the sending screen, and callers cannot choose it.
        this.arguments.put("from", "NotificationsFragment");
    }

    @Override
    public final Bundle toBundle() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("watchList")) {
            // With a non-null watchList the null clause never applies, so the choice between
            // putParcelable and putSerializable rests only on what GetWatchListResponse
            // implements.
            if (Parcelable.class.isAssignableFrom(GetWatchListResponse.class) || this.arguments.get("watchList") == null) {
                __result.putParcelable("watchList", (Parcelable) Parcelable.class.cast((GetWatchListResponse) this.arguments.get("watchList")));
            } else if (Serializable.class.isAssignableFrom(GetWatchListResponse.class)) {
                __result.putSerializable("watchList", (Serializable) Serializable.class.cast((GetWatchListResponse) this.arguments.get("watchList")));
            } else {
                throw new UnsupportedOperationException(androidx.databinding.d_2.e(GetWatchListResponse.class,
                        new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        if (this.arguments.containsKey("from")) {
            // The constructor always fills this key, so from is always written to the bundle.
            __result.putString("from", (String) this.arguments.get("from"));
        }
        return __result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_nav_notifications_to_nav_watch_list;
    }

    public final GetWatchListResponse getWatchList() {
        return (GetWatchListResponse) this.arguments.get("watchList");
    }

    public final String getFrom() {
        return (String) this.arguments.get("from");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionNavNotificationsToNavWatchList that = (ActionNavNotificationsToNavWatchList) object;
        if (this.arguments.containsKey("watchList") != that.arguments.containsKey("watchList")) {
            return false;
        }
        // Null-safe comparison that delegates to the response model's equals when the value is
        // non-null.
        if (getWatchList() != null ? !getWatchList().equals(that.getWatchList()) : that.getWatchList() != null) {
            return false;
        }
        if (this.arguments.containsKey("from") != that.arguments.containsKey("from")) {
            return false;
        }
        if (getFrom() != null ? !getFrom().equals(that.getFrom()) : that.getFrom() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both values feed the hash through the same getters that equals uses, with 0 standing for
        // null.
        return androidx.databinding.d_2.b(((getWatchList() != null ? getWatchList().hashCode() : 0) + 31) * 31,
                getFrom() != null ? getFrom().hashCode() : 0, 31, R.id.action_nav_notifications_to_nav_watch_list);
    }

    @Override
    public final String toString() {
        return new StringBuilder("ActionNavNotificationsToNavWatchList(actionId=")
                .append(R.id.action_nav_notifications_to_nav_watch_list).append("){watchList=").append(getWatchList()).append(", from=")
                .append(getFrom()).append("}").toString();
    }
}
