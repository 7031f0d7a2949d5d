/*
 * Navigation directions for the action from the privacy group member screen to the bottom sheet,
 * carrying a title and a Bundle of actions. The arguments are kept in a map and copied into a
 * fresh Bundle by getArguments. The same values drive equals, hashCode and toString.
 */
package app.games.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zenrevel.android.activity.R;

import java.io.Serializable;
import java.util.HashMap;

public final class PrivacyGroupBottomSheetAction implements NavDirections {
  /**
   * Keys are "title" and "actions". The map is public and mutable, so the getters return whatever
   * it holds at call time.
   */
  public final HashMap arguments = new HashMap();

  public PrivacyGroupBottomSheetAction(@NonNull String title, @NonNull Bundle actions) {
    // Only title is checked. A null actions Bundle is stored and later written as a null
    // parcelable.
    if (title == null) {
      throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("title", title);
    this.arguments.put("actions", actions);
  }

  @Override
  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    }
    if (arguments.containsKey("actions")) {
      Bundle actions = (Bundle) arguments.get("actions");
      // Bundle implements Parcelable, so this first branch is taken for every value, null
      // included. The Serializable and exception branches are not reached for this type.
      if (Parcelable.class.isAssignableFrom(Bundle.class) || actions == null) {
        __result.putParcelable("actions", (Parcelable) Parcelable.class.cast(actions));
      } else if (Serializable.class.isAssignableFrom(Bundle.class)) {
        __result.putSerializable("actions", (Serializable) Serializable.class.cast(actions));
      } else {
        throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_nav_privacy_group_member_to_nav_bootom_sheet;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getActions() {
    return (Bundle) arguments.get("actions");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    PrivacyGroupBottomSheetAction that = (PrivacyGroupBottomSheetAction) object;
    // Each argument must be present in both objects or absent from both, and present values must
    // be equal, with two nulls counting as equal.
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey("actions") != that.arguments.containsKey("actions")) {
      return false;
    }
    // Bundle does not override equals, so two actions Bundles with the same contents compare
    // unequal unless they are the same object.
    if (getActions() != null ? !getActions().equals(that.getActions()) : that.getActions() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getActions() != null ? getActions().hashCode() : 0);
    // The action id is mixed in last. It is a constant, so it adds the same amount to every
    // instance and stays consistent with equals, which does not compare it.
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionNavPrivacyGroupMemberToNavBootomSheet(actionId=" + getActionId() + "){"
        + "title=" + getTitle()
        + ", actions=" + getActions()
        + "}";
  }
}
