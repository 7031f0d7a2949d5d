/*
 * Navigation directions for the action from the privacy group member screen to the add group
 * member screen. The constructor fixes the screen title and stores the given list of member ids.
 * getArguments copies both into a new Bundle, and equals, hashCode and toString are built from the
 * same two values.
 */
package app.games.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zenrevel.android.activity.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public final class PrivacyGroupMemberAddAction implements NavDirections {
  public final HashMap arguments = new HashMap();

  public PrivacyGroupMemberAddAction(@NonNull ArrayList groupMemberIds) {
    // The screen title is not a parameter, so every instance built here carries this same title.
    this.arguments.put("screenTitle", "Privacy Group Members");
    // The list is not null-checked despite @NonNull. A null list is stored and later written as a
    // null parcelable.
    this.arguments.put("groupMemberIds", groupMemberIds);
  }

  @Override
  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("screenTitle")) {
      String screenTitle = (String) arguments.get("screenTitle");
      __result.putString("screenTitle", screenTitle);
    }
    if (arguments.containsKey("groupMemberIds")) {
      ArrayList groupMemberIds = (ArrayList) arguments.get("groupMemberIds");
      // ArrayList is not Parcelable, so this branch is taken only for a null list. A non-null list
      // goes to putSerializable, and the exception branch is not reached because ArrayList is
      // Serializable.
      if (Parcelable.class.isAssignableFrom(ArrayList.class) || groupMemberIds == null) {
        __result.putParcelable("groupMemberIds", (Parcelable) Parcelable.class.cast(groupMemberIds));
      } else if (Serializable.class.isAssignableFrom(ArrayList.class)) {
        // putSerializable stores the list as one Serializable value, so its elements must
        // themselves be serializable if the Bundle is written out.
        __result.putSerializable("groupMemberIds", (Serializable) Serializable.class.cast(groupMemberIds));
      } else {
        throw new UnsupportedOperationException(ArrayList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_nav_privacy_group_member_to_nav_add_group_member;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getScreenTitle() {
    return (String) arguments.get("screenTitle");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ArrayList getGroupMemberIds() {
    return (ArrayList) arguments.get("groupMemberIds");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    PrivacyGroupMemberAddAction that = (PrivacyGroupMemberAddAction) object;
    if (arguments.containsKey("screenTitle") != that.arguments.containsKey("screenTitle")) {
      return false;
    }
    if (getScreenTitle() != null ? !getScreenTitle().equals(that.getScreenTitle()) : that.getScreenTitle() != null) {
      return false;
    }
    if (arguments.containsKey("groupMemberIds") != that.arguments.containsKey("groupMemberIds")) {
      return false;
    }
    // ArrayList equality compares elements in order, so lists with the same ids in a different
    // order are unequal.
    if (getGroupMemberIds() != null ? !getGroupMemberIds().equals(that.getGroupMemberIds()) : that.getGroupMemberIds() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getScreenTitle() != null ? getScreenTitle().hashCode() : 0);
    // List hashCode also follows element order, which keeps it in line with equals. The constant
    // action id adds the same amount to every instance.
    result = 31 * result + (getGroupMemberIds() != null ? getGroupMemberIds().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionNavPrivacyGroupMemberToNavAddGroupMember(actionId=" + getActionId() + "){"
        + "screenTitle=" + getScreenTitle()
        + ", groupMemberIds=" + getGroupMemberIds()
        + "}";
  }
}
