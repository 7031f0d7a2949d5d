/*
 * Carries an optional selected PlayGroup and a required isFrom string for one navigation action
 * and turns them into a Bundle. The constructor always stores both keys in the arguments map, and
 * the getters read them back. getArguments writes selectedGroup as a Parcelable or Serializable
 * depending on how PlayGroup is declared, and writes isFrom as a string. equals and hashCode cover
 * both values, and hashCode also folds in the action id.
 */
package app.games.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.models.PlayGroup;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

/**
 * Arguments for the action returned by getActionId(); a() turns them into the Bundle used for navigation.
 */
public final class ActionNavQuestionGamesToPlayGamesArgs implements androidx.navigation.NavDirections {
  /**
   * Raw map shared by every member; the key strings here must match those used in getArguments,
   * equals and hashCode.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public ActionNavQuestionGamesToPlayGamesArgs(@Nullable PlayGroup selectedGroup,
      @NonNull String isFrom) {
    // The key is stored even when selectedGroup is null, so getArguments() always writes it.
    this.arguments.put("selectedGroup", selectedGroup);
    // The null check runs after selectedGroup is stored, but the exception stops the constructor,
    // so no instance escapes with a missing isFrom.
    if (isFrom == null) {
      throw new IllegalArgumentException("Argument \"isFrom\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("isFrom", isFrom);
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public PlayGroup getSelectedGroup() {
    return (PlayGroup) arguments.get("selectedGroup");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getIsFrom() {
    return (String) arguments.get("isFrom");
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("selectedGroup")) {
      PlayGroup selectedGroup = (PlayGroup) arguments.get("selectedGroup");
      // The type test is on the PlayGroup class, not on the value, and a null value always takes
      // the Parcelable path, so null is stored without needing the type to qualify.
      if (Parcelable.class.isAssignableFrom(PlayGroup.class) || selectedGroup == null) {
        __result.putParcelable("selectedGroup", (Parcelable) Parcelable.class.cast(selectedGroup));
      } else if (Serializable.class.isAssignableFrom(PlayGroup.class)) {
        __result.putSerializable("selectedGroup", (Serializable) Serializable.class.cast(selectedGroup));
      } else {
        // Reached only for a non-null group whose class is neither Parcelable nor Serializable;
        // the whole getArguments call then fails.
        throw new UnsupportedOperationException(PlayGroup.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // isFrom is always present because the constructor stores it or throws.
    if (arguments.containsKey("isFrom")) {
      String isFrom = (String) arguments.get("isFrom");
      __result.putString("isFrom", isFrom);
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
    ActionNavQuestionGamesToPlayGamesArgs that = (ActionNavQuestionGamesToPlayGamesArgs) object;
    if (arguments.containsKey("selectedGroup") != that.arguments.containsKey("selectedGroup")) {
      return false;
    }
    // A null selectedGroup equals only another null selectedGroup.
    if (getSelectedGroup() != null ? !getSelectedGroup().equals(that.getSelectedGroup()) : that.getSelectedGroup() != null) {
      return false;
    }
    if (arguments.containsKey("isFrom") != that.arguments.containsKey("isFrom")) {
      return false;
    }
    if (getIsFrom() != null ? !getIsFrom().equals(that.getIsFrom()) : that.getIsFrom() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getSelectedGroup() != null ? getSelectedGroup().hashCode() : 0);
    result = 31 * result + (getIsFrom() != null ? getIsFrom().hashCode() : 0);
    // With group hash g and isFrom hash f, the result is ((31 + g) * 31 + f) * 31 + actionId.
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionNavQuestionGamesToNavPlayGames(actionId=" + getActionId() + "){"
        + "selectedGroup=" + getSelectedGroup()
        + ", isFrom=" + getIsFrom()
        + "}";
  }

  @Override
  public int getActionId() {
    return R.id.action_nav_question_games_to_nav_play_games;
  }
}
