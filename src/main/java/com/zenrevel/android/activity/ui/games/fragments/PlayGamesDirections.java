/*
 * Builds type-safe navigation actions that leave the play-games screen, one to create a question
 * for a chosen group and one to edit an existing question. Each action keeps its argument in a map
 * under a fixed key, rejects a null argument at construction, and turns it into a Bundle only when
 * the navigation library asks for getArguments. Equality and hash codes are based on the stored
 * argument and the action's resource id, so two actions with equal arguments compare equal.
 */
package com.zenrevel.android.activity.ui.games.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.models.LoginDayActivityInfoList;
import com.zenrevel.android.activity.models.PlayGroup;

import java.io.Serializable;
import java.util.HashMap;

public final class PlayGamesDirections {

    /**
     * Factory for the create-question action; passing null throws IllegalArgumentException from
     * the constructor.
     */
    public static ActionNavPlayGamesToNavCreateOwnQuestion actionNavPlayGamesToNavCreateOwnQuestion(PlayGroup groupInfo) {
        return new ActionNavPlayGamesToNavCreateOwnQuestion(groupInfo);
    }

    public static final class ActionNavPlayGamesToNavCreateOwnQuestion implements NavDirections {
        /**
         * Raw map of argument name to value; the constructor only ever stores the key
         * selectedGroup.
         */
        public final HashMap arguments;

        public ActionNavPlayGamesToNavCreateOwnQuestion(PlayGroup selectedGroup) {
            arguments = new HashMap<>();
            if (selectedGroup == null) {
                throw new IllegalArgumentException("Argument \"selectedGroup\" is marked as non-null but was passed a null value.");
            } else {
                arguments.put("selectedGroup", selectedGroup);
            }
        }

        @Override
        public final Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("selectedGroup")) {
                PlayGroup groupInfo = (PlayGroup) arguments.get("selectedGroup");
                // The branch is chosen by PlayGroup's declared type, not the value: a Parcelable
                // class is always written with putParcelable, a Serializable one with
                // putSerializable, and any other type makes this call, not the constructor, throw
                // UnsupportedOperationException.
                if (Parcelable.class.isAssignableFrom(PlayGroup.class) || groupInfo == null) {
                    __outBundle.putParcelable("selectedGroup", (Parcelable) Parcelable.class.cast(groupInfo));
                } else if (Serializable.class.isAssignableFrom(PlayGroup.class)) {
                    __outBundle.putSerializable("selectedGroup", (Serializable) Serializable.class.cast(groupInfo));
                } else {
                    throw new UnsupportedOperationException(PlayGroup.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        @Override
        public final int getActionId() {
            // Navigation resource id of this action; it is also mixed into hashCode and printed by
            // toString.
            return R.id.action_nav_play_games_to_nav_create_own_question;
        }

        public final PlayGroup getSelectedGroup() {
            return (PlayGroup) arguments.get("selectedGroup");
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && getClass() == object.getClass()) {
                ActionNavPlayGamesToNavCreateOwnQuestion that = (ActionNavPlayGamesToNavCreateOwnQuestion) object;
                // Both objects must agree on whether the key is present before their stored groups
                // are compared with equals.
                if (arguments.containsKey("selectedGroup") != that.arguments.containsKey("selectedGroup")) {
                    return false;
                } else {
                    return getSelectedGroup() == null ? that.getSelectedGroup() == null : getSelectedGroup().equals(that.getSelectedGroup());
                }
            } else {
                return false;
            }
        }

        @Override
        public final int hashCode() {
            int result = 1;
            // Combines the group's hash and the action id with multiplier 31; with a null group
            // the result is 31*31 plus the id, that is 961 plus the id.
            result = 31 * result + (getSelectedGroup() != null ? getSelectedGroup().hashCode(): 0);
            result = 31 * result + R.id.action_nav_play_games_to_nav_create_own_question;
            return result;
        }

        @Override
        public final String toString() {
            return "ActionNavPlayGamesToNavCreateOwnQuestion(actionId=" +R.id.action_nav_play_games_to_nav_create_own_question+"){" +"selectedGroup=" + getSelectedGroup() +"}";
        }
    }

    /**
     * Navigation action to the edit-question screen carrying one required question argument; it is
     * built directly through its constructor.
     */
    public static final class ActionNavPlayGamesToNavEditQuestion implements NavDirections {
        public final HashMap arguments;

        public ActionNavPlayGamesToNavEditQuestion(LoginDayActivityInfoList question) {
            arguments = new HashMap<>();
            if (question == null) {
                throw new IllegalArgumentException("Argument \"question\" is marked as non-null but was passed a null value.");
            } else {
                arguments.put("question", question);
            }
        }

        @Override
        public final Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("question")) {
                LoginDayActivityInfoList question = (LoginDayActivityInfoList) arguments.get("question");
                // Same type-based choice as above: LoginDayActivityInfoList decides between
                // Parcelable, Serializable or an UnsupportedOperationException when the Bundle is
                // built.
                if (Parcelable.class.isAssignableFrom(LoginDayActivityInfoList.class) || question == null) {
                    __outBundle.putParcelable("question", (Parcelable) Parcelable.class.cast(question));
                } else if (Serializable.class.isAssignableFrom(LoginDayActivityInfoList.class)) {
                    __outBundle.putSerializable("question", (Serializable) Serializable.class.cast(question));
                } else {
                    throw new UnsupportedOperationException(LoginDayActivityInfoList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        @Override
        public final int getActionId() {
            return R.id.action_nav_play_games_to_nav_edit_question;
        }

        public final LoginDayActivityInfoList getQuestion() {
            return (LoginDayActivityInfoList) arguments.get("question");
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && getClass() == object.getClass()) {
                ActionNavPlayGamesToNavEditQuestion that = (ActionNavPlayGamesToNavEditQuestion) object;
                if (arguments.containsKey("question") != that.arguments.containsKey("question")) {
                    return false;
                } else {
                    return getQuestion() == null ? that.getQuestion() == null : getQuestion().equals(that.getQuestion());
                }
            } else {
                return false;
            }
        }

        @Override
        public final int hashCode() {
            int result = 1;
            // For a question with hash h this gives 31*(31+h)+id, so equal questions under the
            // same action id always hash alike.
            result = 31 * result + (getQuestion() != null ? getQuestion().hashCode(): 0);
            result = 31 * result + R.id.action_nav_play_games_to_nav_edit_question;
            return result;
        }

        @Override
        public final String toString() {
            // Debug text that includes the action id and the question's own toString.
            return "ActionNavPlayGamesToNavEditQuestion(actionId=" +R.id.action_nav_play_games_to_nav_edit_question+"){" +"question=" + getQuestion() +"}";
        }
    }
}
