/*
 * Carries a title and a Bundle of actions for one navigation action and turns them into a Bundle
 * for the navigation component. The constructor puts both values into the shared arguments map,
 * and the getters read them back by key. getArguments copies each key that is present into a new
 * Bundle with a typed put. equals compares the same two values, and hashCode also mixes in the
 * action id.
 */
package app.games.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.zenrevel.android.activity.R;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

/**
 * Arguments for the action returned by getActionId(); a() turns them into the Bundle used for navigation.
 */
public final class ActionNavQuestionGamesToBottomSheetArgs implements androidx.navigation.NavDirections {
  /**
   * Raw map keyed by argument name; the getters, getArguments, equals and hashCode all read from
   * it, so the keys "title" and "actions" must match across them.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public ActionNavQuestionGamesToBottomSheetArgs(@NonNull String title, @NonNull Bundle actions) {
    // Only title is null-checked; the actions value is stored as passed, so getActions can return
    // null.
    if (title == null) {
      throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("title", title);
    // Both keys are put on every construction, so the containsKey checks below are always true for
    // instances built here.
    this.arguments.put("actions", actions);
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
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    }
    if (arguments.containsKey("actions")) {
      Bundle actions = (Bundle) arguments.get("actions");
      // Bundle implements Parcelable, so this first branch is taken for every value, a null one
      // included; a null is written as a null parcelable under "actions".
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
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionNavQuestionGamesToBottomSheetArgs that = (ActionNavQuestionGamesToBottomSheetArgs) object;
    // Presence is compared before the values, so a missing key and a key mapped to null count as
    // different.
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    // Null-safe comparison: two nulls match, one null against a value does not.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey("actions") != that.arguments.containsKey("actions")) {
      return false;
    }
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
    // For title hash t and actions hash a, the result is ((31 + t) * 31 + a) * 31 + actionId, so
    // an equal title and actions under another action id will usually hash differently.
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionNavQuestionGamesToNavBootomSheet(actionId=" + getActionId() + "){"
        + "title=" + getTitle()
        + ", actions=" + getActions()
        + "}";
  }

  @Override
  public int getActionId() {
    return R.id.action_nav_question_games_to_nav_bootom_sheet;
  }
}
