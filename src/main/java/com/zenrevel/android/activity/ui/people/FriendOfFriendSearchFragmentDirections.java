package com.zenrevel.android.activity.ui.people;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zenrevel.android.activity.models.UserList;

import navigation.NavGraphDirections;

/**
 * Directions from a friend's friend list. A tapped user opens on the profile screen through the
 * global profile action, with no activity id.
 */
public final class FriendOfFriendSearchFragmentDirections {

    private FriendOfFriendSearchFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionFriendOfFriendSearchFragmentToUserDetailFragment(@NonNull UserList user) {
        return NavGraphDirections.profile(null, user.getUserId());
    }
}
