/*
 * Packs the arguments for one navigation action into the form a NavController uses. The
 * constructor fills a raw map, getArguments copies that map into a Bundle, and getActionId names
 * the action. The map is the only state here. equals, hashCode and toString all read its two
 * entries, selectedGroup and isFrom, through the getters.
 */
package app.games.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.models.PlayGroup;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionNavOneToManyQuestionDetailsToNavPlayGames implements NavDirections {

    /**
     * Keyed by argument name. The constructor puts both keys, so the containsKey checks below hold
     * for any instance it builds, but the map is public and callers can still remove or replace
     * entries.
     */
    public final HashMap arguments = new HashMap();

    public ActionNavOneToManyQuestionDetailsToNavPlayGames(PlayGroup playGroup) {
        this.arguments.put("selectedGroup", playGroup);
        // isFrom starts as the empty string, not null. There is no setter, so every bundle built
        // from this object carries an empty isFrom unless the public map is edited.
        this.arguments.put("isFrom", "");
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("selectedGroup")) {
            PlayGroup playGroup = (PlayGroup)arguments.get("selectedGroup");
            // The check is on PlayGroup's class, not on the value, so a null group also takes the
            // Parcelable branch and is stored as a null parcelable. The exception can only fire
            // when the class is neither Parcelable nor Serializable, and that answer is the same
            // on every call.
            if (Parcelable.class.isAssignableFrom(PlayGroup.class) || playGroup == null) {
                __result.putParcelable("selectedGroup", (Parcelable) Parcelable.class.cast(playGroup));
            } else if (Serializable.class.isAssignableFrom(PlayGroup.class)) {
                __result.putSerializable("selectedGroup", (Serializable)Serializable.class.cast(playGroup));
            } else {
                throw new UnsupportedOperationException(PlayGroup.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }

        if (this.arguments.containsKey("isFrom")) {
            __result.putString("isFrom", (String)this.arguments.get("isFrom"));
        }

        return __result;
    }


    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && getClass() == object.getClass()) {
            ActionNavOneToManyQuestionDetailsToNavPlayGames that = (ActionNavOneToManyQuestionDetailsToNavPlayGames)object;
            // Two directions are equal when both sides agree on whether each key is present and
            // the values match, with two nulls counting as equal. The action id is not compared
            // because it is the same constant for every instance.
            if (arguments.containsKey("selectedGroup") != that.arguments.containsKey("selectedGroup")) {
                return false;
            } else {
                if (getSelectedGroup() != null) {
                    if (!getSelectedGroup().equals(that.getSelectedGroup())) {
                        return false;
                    }
                } else if (that.getSelectedGroup() != null) {
                    return false;
                }

                if (arguments.containsKey("isFrom") != that.arguments.containsKey("isFrom")) {
                    return false;
                } else {
                    if (getIsFrom() != null) {
                        if (!getIsFrom().equals(that.getIsFrom())) {
                            return false;
                        }
                    } else if (that.getIsFrom() != null) {
                        return false;
                    }

                    return true;
                }
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = 1;
        // 31-based hash over the two values, with null counting as 0, plus the constant action id.
        // It stays consistent with equals because the id never differs between instances.
        result = 31 * result + (getSelectedGroup() != null ? getSelectedGroup().hashCode() : 0);
        result = 31 * result + (getIsFrom() != null ? getIsFrom().hashCode() : 0);
        result = 31 * result + R.id.action_nav_one_to_many_question_details_to_nav_play_games;
        return result;
    }

    @Override
    public String toString() {
        return "ActionNavOneToManyQuestionDetailsToNavPlayGames(actionId=" + R.id.action_nav_one_to_many_question_details_to_nav_play_games + "){selectedGroup=" + this.getSelectedGroup() + ", isFrom=" + this.getIsFrom() + "}";
    }

    public String getIsFrom() {
        return (String)this.arguments.get("isFrom");
    }

    /**
     * Returns null if the key was removed from the public map. Throws ClassCastException if
     * something other than a PlayGroup was put there.
     */
    public PlayGroup getSelectedGroup() {
        return (PlayGroup)this.arguments.get("selectedGroup");
    }

    @Override
    public int getActionId() {
        return R.id.action_nav_one_to_many_question_details_to_nav_play_games;
    }
}
