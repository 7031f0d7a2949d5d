/*
 * Carries the arguments for one navigation action from the notifications screen to the message
 * details screen, keyed by name in a map. The constructor fills both keys, toBundle copies them
 * into an Android Bundle under the same names, and getActionId supplies the action id that goes
 * with that bundle. NotificationPostMessageDetailsFragmentArgs.fromBundle reads the same two keys
 * back on the receiving side, so a key renamed here must also be renamed there. equals, hashCode
 * and toString all go through the getters, so they see whatever the map holds when they are
 * called.
 */
package app.notifications;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.models.GetUserProfileFeeds;
import com.zenrevel.android.activity.models.LoginDayActivityInfoList;

import java.io.Serializable;
import java.util.HashMap;

import navigation.NavArgs;

public final class ActionNavNotificationsToNavNotificationsMessageDetails implements NavArgs {
    /**
     * Keys are the argument names. As filled by the constructor, only loginDayActivityInfoList can
     * map to null, because a null apiResponse is rejected.
     */
    public final HashMap arguments;

    public ActionNavNotificationsToNavNotificationsMessageDetails(GetUserProfileFeeds apiResponse, LoginDayActivityInfoList loginDayActivityInfoList) {
        this.arguments = new HashMap();
        // The map already exists at this point, but the throw discards the half-built object, so a
        // null apiResponse never yields an instance.
        if (apiResponse == null) {
            throw new IllegalArgumentException("Argument \"apiResponse\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("apiResponse", apiResponse);
        // The key is stored even when the value is null, so it is always present and toBundle
        // always writes it.
        this.arguments.put("loginDayActivityInfoList", loginDayActivityInfoList);
    }

    @Override
    public final Bundle toBundle() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("apiResponse")) {
            // A null value takes this branch whatever the type, since Parcelable.class.cast(null)
            // returns null and putParcelable stores a null entry. A non-null value is written as a
            // Parcelable when the model implements it, otherwise as a Serializable.
            if (Parcelable.class.isAssignableFrom(GetUserProfileFeeds.class) || this.arguments.get("apiResponse") == null) {
                __result.putParcelable("apiResponse", (Parcelable) Parcelable.class.cast((GetUserProfileFeeds) this.arguments.get("apiResponse")));
            } else if (Serializable.class.isAssignableFrom(GetUserProfileFeeds.class)) {
                __result.putSerializable("apiResponse", (Serializable) Serializable.class.cast((GetUserProfileFeeds) this.arguments.get("apiResponse")));
            } else {
                // Reached only for a non-null value whose type implements neither interface, and
                // no bundle is returned.
                throw new UnsupportedOperationException(androidx.databinding.d_2.e(GetUserProfileFeeds.class,
                        new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        if (this.arguments.containsKey("loginDayActivityInfoList")) {
            if (Parcelable.class.isAssignableFrom(LoginDayActivityInfoList.class) || this.arguments.get("loginDayActivityInfoList") == null) {
                __result.putParcelable("loginDayActivityInfoList", (Parcelable) Parcelable.class.cast((LoginDayActivityInfoList) this.arguments.get("loginDayActivityInfoList")));
            } else if (Serializable.class.isAssignableFrom(LoginDayActivityInfoList.class)) {
                __result.putSerializable("loginDayActivityInfoList", (Serializable) Serializable.class.cast((LoginDayActivityInfoList) this.arguments.get("loginDayActivityInfoList")));
            } else {
                throw new UnsupportedOperationException(androidx.databinding.d_2.e(LoginDayActivityInfoList.class,
                        new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return __result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_nav_notifications_to_nav_notifications_message_details;
    }

    public final GetUserProfileFeeds getApiResponse() {
        return (GetUserProfileFeeds) this.arguments.get("apiResponse");
    }

    public final LoginDayActivityInfoList getLoginDayActivityInfoList() {
        return (LoginDayActivityInfoList) this.arguments.get("loginDayActivityInfoList");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionNavNotificationsToNavNotificationsMessageDetails that = (ActionNavNotificationsToNavNotificationsMessageDetails) object;
        if (this.arguments.containsKey("apiResponse") != that.arguments.containsKey("apiResponse")) {
            return false;
        }
        // Null-safe comparison: two nulls match, a null and a non-null do not, and otherwise the
        // model's own equals decides.
        if (getApiResponse() != null ? !getApiResponse().equals(that.getApiResponse()) : that.getApiResponse() != null) {
            return false;
        }
        if (this.arguments.containsKey("loginDayActivityInfoList") != that.arguments.containsKey("loginDayActivityInfoList")) {
            return false;
        }
        if (getLoginDayActivityInfoList() != null ? !getLoginDayActivityInfoList().equals(that.getLoginDayActivityInfoList()) : that.getLoginDayActivityInfoList() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The apiResponse hash, or 0 for null, seeds the value as (hash + 31) * 31. The list hash
        // (0 for null), the multiplier 31 and the action id are passed into the same call.
        return androidx.databinding.d_2.b(((getApiResponse() != null ? getApiResponse().hashCode() : 0) + 31) * 31,
                getLoginDayActivityInfoList() != null ? getLoginDayActivityInfoList().hashCode() : 0, 31,
                R.id.action_nav_notifications_to_nav_notifications_message_details);
    }

    @Override
    public final String toString() {
        // The text shows the numeric action id followed by both arguments, each rendered through
        // the model's own toString.
        return new StringBuilder("ActionNavNotificationsToNavNotificationsMessageDetails(actionId=")
                .append(R.id.action_nav_notifications_to_nav_notifications_message_details).append("){apiResponse=").append(getApiResponse())
                .append(", loginDayActivityInfoList=").append(getLoginDayActivityInfoList()).append("}").toString();
    }
}
