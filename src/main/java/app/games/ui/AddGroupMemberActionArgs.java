/*
 * Carries the arguments for one navigation action. The constructor stores a fixed screen title and
 * the caller's member-id list in a shared map, and the getters read them back. toBundle copies
 * whichever keys are present into a Bundle for the destination. equals, hashCode and toString all
 * read through the getters, so two instances match when both map values match.
 */
package app.games.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.zenrevel.android.activity.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import navigation.NavArgs;

public final class AddGroupMemberActionArgs implements NavArgs {
  /**
   * Keyed by "screenTitle" and "groupMemberIds". The constructor fills both keys, and every other
   * method reads from here.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("BadMethodUse-java.util.HashMap.put")
  public AddGroupMemberActionArgs(ArrayList<String> groupMemberIds) {
    this.arguments.put("screenTitle", "O-Club Members");
    this.arguments.put("groupMemberIds", groupMemberIds);
  }

  public String getScreenTitle() {
    return (String) arguments.get("screenTitle");
  }

  public ArrayList<String> getGroupMemberIds() {
    // Returns the same list object the constructor stored, so changes made to it show up in later
    // toBundle and equals calls.
    return (ArrayList<String>) arguments.get("groupMemberIds");
  }

  @Override
  public int getActionId() {
    // Resource id of the navigation action these arguments go with; hashCode and toString both
    // include it.
    return R.id.action_nav_play_group_member_to_nav_add_group_member;
  }

  @SuppressWarnings("unchecked")
  @Override
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("screenTitle")) {
      String screenTitle = (String) arguments.get("screenTitle");
      __result.putString("screenTitle", screenTitle);
    }
    if (arguments.containsKey("groupMemberIds")) {
      ArrayList<String> groupMemberIds = (ArrayList<String>) arguments.get("groupMemberIds");
      // ArrayList does not implement Parcelable, so a non-null list goes through putSerializable
      // below. Only a null list takes the putParcelable path, which stores null.
      if (Parcelable.class.isAssignableFrom(ArrayList.class) || groupMemberIds == null) {
        __result.putParcelable("groupMemberIds", (Parcelable) groupMemberIds);
      } else if (Serializable.class.isAssignableFrom(ArrayList.class)) {
        __result.putSerializable("groupMemberIds", (Serializable) groupMemberIds);
      } else {
        throw new UnsupportedOperationException(ArrayList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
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
    AddGroupMemberActionArgs that = (AddGroupMemberActionArgs) object;
    // Key presence is compared before values, so a missing key and a key mapped to null count as
    // different.
    if (arguments.containsKey("screenTitle") != that.arguments.containsKey("screenTitle")) {
      return false;
    }
    if (getScreenTitle() != null ? !getScreenTitle().equals(that.getScreenTitle()) : that.getScreenTitle() != null) {
      return false;
    }
    if (arguments.containsKey("groupMemberIds") != that.arguments.containsKey("groupMemberIds")) {
      return false;
    }
    if (getGroupMemberIds() != null ? !getGroupMemberIds().equals(that.getGroupMemberIds()) : that.getGroupMemberIds() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds title, ids and action id with multiplier 31; this stays consistent with equals because
    // getActionId returns the same constant for every instance.
    result = 31 * result + (getScreenTitle() != null ? getScreenTitle().hashCode() : 0);
    result = 31 * result + (getGroupMemberIds() != null ? getGroupMemberIds().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionNavPlayGroupMemberToNavAddGroupMember(actionId=" + getActionId() + "){"
        + "screenTitle=" + getScreenTitle()
        + ", groupMemberIds=" + getGroupMemberIds()
        + "}";
  }
}
