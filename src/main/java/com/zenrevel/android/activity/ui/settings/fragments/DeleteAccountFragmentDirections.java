package com.zenrevel.android.activity.ui.settings.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zenrevel.android.activity.R;

/**
 * Directions from the delete-account screen to the sheet where a reason is chosen.
 */
public final class DeleteAccountFragmentDirections {

    private DeleteAccountFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionDeleteAccountFragmentToDeleteAccountReasonsDialogFragment() {
        return new ActionOnlyNavDirections(R.id.action_nav_delete_account_to_nav_delete_account_reasons);
    }
}
