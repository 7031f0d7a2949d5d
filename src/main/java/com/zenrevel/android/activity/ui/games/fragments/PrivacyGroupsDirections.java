/*
 * Holds the navigation actions that leave the privacy-groups screen: an argument-free action to
 * the group-member screen and an action to a bottom sheet that carries a title and a Bundle of
 * actions. The bottom-sheet action stores both values in a map at construction and copies them
 * into a fresh Bundle each time getArguments is called.
 */
package com.zenrevel.android.activity.ui.games.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zenrevel.android.activity.R;

import java.io.Serializable;
import java.util.HashMap;

public final class PrivacyGroupsDirections {

    /**
     * Has no arguments, so ActionOnlyNavDirections with just the resource id is enough.
     */
    public static NavDirections actionNavPrivacyGroupsToNavPrivacyGroupMember() {
        return new ActionOnlyNavDirections(R.id.action_nav_privacy_groups_to_nav_privacy_group_member);
    }

    public static final class ActionNavPrivacyGroupsToNavBootomSheet implements NavDirections {
        public final HashMap arguments;

        /**
         * Only title is required and a null one throws IllegalArgumentException; actions is stored
         * even when null, so its key is always present.
         */
        public ActionNavPrivacyGroupsToNavBootomSheet(String title, Bundle actions) {
            arguments = new HashMap<>();
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            } else {
                arguments.put("title", title);
                arguments.put("actions", actions);
            }
        }

        @Override
        public final Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("title")) {
                String title = (String) arguments.get("title");
                __outBundle.putString("title", title);
            }
            if (arguments.containsKey("actions")) {
                Bundle actions = (Bundle) arguments.get("actions");
                // Bundle is itself Parcelable, so this branch is always taken and the actions
                // Bundle, or null, is written with putParcelable.
                if (Parcelable.class.isAssignableFrom(Bundle.class) || actions == null) {
                    __outBundle.putParcelable("actions", (Parcelable) Parcelable.class.cast(actions));
                } else if (Serializable.class.isAssignableFrom(Bundle.class)) {
                    __outBundle.putSerializable("actions", (Serializable) Serializable.class.cast(actions));
                } else {
                    throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        @Override
        public final int getActionId() {
            // Resource id for the bottom-sheet action; hashCode and toString reuse it.
            return R.id.action_nav_privacy_groups_to_nav_bootom_sheet;
        }

        public final String getTitle() {
            return (String) arguments.get("title");
        }

        public final Bundle getActions() {
            return (Bundle) arguments.get("actions");
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && getClass() == object.getClass()) {
                ActionNavPrivacyGroupsToNavBootomSheet that = (ActionNavPrivacyGroupsToNavBootomSheet) object;
                if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
                    return false;
                } else if (getTitle() == null ? that.getTitle() == null : getTitle().equals(that.getTitle())) {
                    if (arguments.containsKey("actions") != that.arguments.containsKey("actions")) {
                        return false;
                    } else {
                        return getActions() == null ? that.getActions() == null : getActions().equals(that.getActions());
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }

        @Override
        public final int hashCode() {
            int result = 1;
            result = 31 * result + (getTitle() != null ? getTitle().hashCode(): 0);
            // A null actions Bundle adds 0, so with title hash t the final result is
            // 31*(31*(31+t)) plus the action id.
            result = 31 * result + (getActions() != null ? getActions().hashCode(): 0);
            result = 31 * result + R.id.action_nav_privacy_groups_to_nav_bootom_sheet;
            return result;
        }

        @Override
        public final String toString() {
            return "ActionNavPrivacyGroupsToNavBootomSheet(actionId=" +R.id.action_nav_privacy_groups_to_nav_bootom_sheet+"){" +"title=" + getTitle() +", actions=" + getActions() +"}";
        }
    }
}
