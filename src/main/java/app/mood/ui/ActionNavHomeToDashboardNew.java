/*
 * Wraps one GetWatchListResponse as the argument of the navigation action from home to the new
 * dashboard destination. The value lives in the arguments map under "getWatchListResponse";
 * getArguments turns it into a Bundle and getActionId gives the action resource id, and a
 * NavController consumes the two together. Equality and hashing follow the stored response and the
 * action id.
 */
package app.mood.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.models.GetWatchListResponse;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionNavHomeToDashboardNew implements NavDirections {

	/**
	 * Public map that other code can change after construction, hence the containsKey checks
	 * before reading it.
	 */
	public final HashMap arguments = new HashMap();

	public ActionNavHomeToDashboardNew(GetWatchListResponse getWatchListResponse) {
		this.arguments.put("getWatchListResponse",getWatchListResponse);
	}

	@Override
	@SuppressWarnings("unchecked")
	@NonNull
	public Bundle getArguments() {
		Bundle __result = new Bundle();

        // If the key has been removed from the map, the Bundle is returned empty instead of
        // holding a null entry.
        if (this.arguments.containsKey("getWatchListResponse")) {
            GetWatchListResponse getWatchListResponse = (GetWatchListResponse)this.arguments.get("getWatchListResponse");

            // Parcelable is chosen when the class implements both interfaces; a null response is
            // written through putParcelable as a null value.
            if (Parcelable.class.isAssignableFrom(GetWatchListResponse.class) || getWatchListResponse == null) {
                __result.putParcelable("getWatchListResponse", (Parcelable) Parcelable.class.cast(getWatchListResponse));
            } else if (Serializable.class.isAssignableFrom(GetWatchListResponse.class)) {
                __result.putSerializable("getWatchListResponse", (Serializable) Serializable.class.cast(getWatchListResponse));
            } else {
                throw new UnsupportedOperationException(GetWatchListResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }

        return __result;
	}

	@Override
	public int getActionId() {
		return R.id.action_nav_home_to_nav_dashboard_new;
	}

	@SuppressWarnings("unchecked")
	@Nullable
	public GetWatchListResponse getWatchListResponse() {
        return (GetWatchListResponse)arguments.get("getWatchListResponse");
	}

	@Override
	public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (object == null || getClass() != object.getClass()) {
            return false;
        }

		ActionNavHomeToDashboardNew that = (ActionNavHomeToDashboardNew) object;

        // An instance whose key was removed never equals one that still has the key, even when the
        // other maps it to null, although both getters would then return null.
        if (arguments.containsKey("getWatchListResponse") != that.arguments.containsKey("getWatchListResponse")) {
            return false;
        }

        return getWatchListResponse() == null ?
              that.getWatchListResponse() == null : getWatchListResponse().equals(that.getWatchListResponse());
	}

	@Override
	public int hashCode() {
		int result = 1;

        // Example: a response whose hashCode is 7 gives 31 * (31 + 7) + actionId, that is 1178
        // plus the id.
        result = 31 * result + (getWatchListResponse() != null ? getWatchListResponse().hashCode() : 0);

        result = 31 * result + getActionId();

		return result;
	}

	@Override
	public String toString() {
        return "ActionNavHomeToNavDashboardNew(actionId=" + getActionId() + "){getWatchListResponse=" + getWatchListResponse() + "}";
	}
}
