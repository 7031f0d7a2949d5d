/*
 * Rebuilds the arguments of the message details screen from a Bundle and exposes them through
 * typed getters. fromBundle fills the map of a fresh instance from the keys apiResponse and
 * loginDayActivityInfoList, which ActionNavNotificationsToNavNotificationsMessageDetails writes.
 * It throws rather than return a partial result. equals and hashCode compare the stored values,
 * and toString lists them.
 */
package app.notifications;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenrevel.android.activity.models.GetUserProfileFeeds;
import com.zenrevel.android.activity.models.LoginDayActivityInfoList;

import java.io.Serializable;
import java.util.HashMap;

public final class NotificationPostMessageDetailsFragmentArgs {
    /**
     * The map starts empty. An instance made with the default constructor has no keys, and both
     * getters then return null.
     */
    public final HashMap arguments = new HashMap();

    public static NotificationPostMessageDetailsFragmentArgs fromBundle(Bundle bundle) {
        NotificationPostMessageDetailsFragmentArgs __result = new NotificationPostMessageDetailsFragmentArgs();
        // When this check fails the method throws in the else branch below, so apiResponse is
        // mandatory.
        if (androidx.recyclerview.widget.b_2.h(NotificationPostMessageDetailsFragmentArgs.class, bundle, "apiResponse")) {
            // The type check is on the class, not on the value, and passes if the model implements
            // either interface. bundle.get then returns the stored object however it was written.
            if ((Parcelable.class.isAssignableFrom(GetUserProfileFeeds.class) || Serializable.class.isAssignableFrom(GetUserProfileFeeds.class))) {
                GetUserProfileFeeds apiResponse = (GetUserProfileFeeds) bundle.get("apiResponse");
                // A key that is present but holds null is rejected for apiResponse, which matches
                // the non-null rule in the action's constructor.
                if (apiResponse == null) {
                    throw new IllegalArgumentException("Argument \"apiResponse\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("apiResponse", apiResponse);
            } else {
                throw new UnsupportedOperationException(androidx.databinding.d_2.e(GetUserProfileFeeds.class,
                        new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            throw new IllegalArgumentException("Required argument \"apiResponse\" is missing and does not have an android:defaultValue");
        }
        // The key must be present, yet its value may be null. The action's constructor always
        // stores this key, so bundles built by its toBundle pass.
        if (bundle.containsKey("loginDayActivityInfoList")) {
            if ((Parcelable.class.isAssignableFrom(LoginDayActivityInfoList.class) || Serializable.class.isAssignableFrom(LoginDayActivityInfoList.class))) {
                LoginDayActivityInfoList loginDayActivityInfoList = (LoginDayActivityInfoList) bundle.get("loginDayActivityInfoList");
                __result.arguments.put("loginDayActivityInfoList", loginDayActivityInfoList);
            } else {
                throw new UnsupportedOperationException(androidx.databinding.d_2.e(LoginDayActivityInfoList.class,
                        new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            throw new IllegalArgumentException("Required argument \"loginDayActivityInfoList\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public final GetUserProfileFeeds getApiResponse() {
        return (GetUserProfileFeeds) arguments.get("apiResponse");
    }

    public final LoginDayActivityInfoList getLoginDayActivityInfoList() {
        return (LoginDayActivityInfoList) arguments.get("loginDayActivityInfoList");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        NotificationPostMessageDetailsFragmentArgs that = (NotificationPostMessageDetailsFragmentArgs) object;
        if (arguments.containsKey("apiResponse") != that.arguments.containsKey("apiResponse")) {
            return false;
        }
        if (getApiResponse() != null ? !getApiResponse().equals(that.getApiResponse()) : that.getApiResponse() != null) {
            return false;
        }
        if (arguments.containsKey("loginDayActivityInfoList") != that.arguments.containsKey("loginDayActivityInfoList")) {
            return false;
        }
        if (getLoginDayActivityInfoList() != null ? !getLoginDayActivityInfoList().equals(that.getLoginDayActivityInfoList()) : that.getLoginDayActivityInfoList() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard combination with multiplier 31. With both values null the result is 31 * (31 *
        // 1 + 0) + 0 = 961.
        int result = 1;
        result = 31 * result + (getApiResponse() != null ? getApiResponse().hashCode() : 0);
        result = 31 * result + (getLoginDayActivityInfoList() != null ? getLoginDayActivityInfoList().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return android.support.v4.media.c_2.m("NotificationPostMessageDetailsFragmentArgs{apiResponse=").append(getApiResponse())
                .append(", loginDayActivityInfoList=").append(getLoginDayActivityInfoList()).append("}").toString();
    }
}
