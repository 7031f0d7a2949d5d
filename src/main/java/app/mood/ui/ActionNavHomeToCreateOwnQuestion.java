/*
 * Packages one PlayGroup as the argument of the navigation action from home to the
 * create-own-question destination. The constructor stores the group in the arguments map under
 * "selectedGroup", getArguments copies it into a Bundle when navigation asks for it, and
 * getActionId supplies the action resource id that goes with that Bundle. equals and hashCode
 * compare by the stored group and the action id, so two instances holding equal groups are
 * interchangeable.
 */
package app.mood.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.models.PlayGroup;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionNavHomeToCreateOwnQuestion implements NavDirections {

	/**
	 * Raw map keyed by argument name; it is public and mutable, so getArguments, getSelectedGroup
	 * and equals test or read the key rather than assume the constructor's entry is still there.
	 */
	public final HashMap arguments = new HashMap();

	public ActionNavHomeToCreateOwnQuestion(PlayGroup selectedGroup) {
		this.arguments.put("selectedGroup",selectedGroup);
	}

	@Override
	@SuppressWarnings("unchecked")
	@NonNull
	public Bundle getArguments() {
		Bundle __result = new Bundle();

        if (this.arguments.containsKey("selectedGroup")) {
            PlayGroup selectedGroup = (PlayGroup)this.arguments.get("selectedGroup");

            // The type test is made on the declared class, not on the instance; a null group also
            // takes this Parcelable path, so the Bundle gets a null entry rather than an
            // exception.
            if (Parcelable.class.isAssignableFrom(PlayGroup.class) || selectedGroup == null) {
                __result.putParcelable("selectedGroup", (Parcelable) Parcelable.class.cast(selectedGroup));
            } else if (Serializable.class.isAssignableFrom(PlayGroup.class)) {
                __result.putSerializable("selectedGroup", (Serializable) Serializable.class.cast(selectedGroup));
            } else {
                // Reached only if PlayGroup implements neither interface, in which case every
                // non-null group fails the same way.
                throw new UnsupportedOperationException(PlayGroup.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }

        return __result;
	}

	@Override
	public int getActionId() {
		return R.id.action_nav_home_to_nav_create_own_question;
	}

	@SuppressWarnings("unchecked")
	@Nullable
	public PlayGroup getSelectedGroup() {
        return (PlayGroup)arguments.get("selectedGroup");
	}

	@Override
	public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (object == null || getClass() != object.getClass()) {
            return false;
        }

		ActionNavHomeToCreateOwnQuestion that = (ActionNavHomeToCreateOwnQuestion) object;

        if (arguments.containsKey("selectedGroup") != that.arguments.containsKey("selectedGroup")) {
            return false;
        }

        return getSelectedGroup() == null ?
              that.getSelectedGroup() == null : getSelectedGroup().equals(that.getSelectedGroup());
	}

	@Override
	public int hashCode() {
		int result = 1;

        // With a null group this gives 31 * (31 * 1 + 0) + actionId, that is 961 plus the action
        // id.
        result = 31 * result + (getSelectedGroup() != null ? getSelectedGroup().hashCode() : 0);

        result = 31 * result + getActionId();

		return result;
	}

	@Override
	public String toString() {
        return "ActionNavHomeToNavCreateOwnQuestion(actionId=" + getActionId() + "){selectedGroup=" + getSelectedGroup() + "}";
	}
}
