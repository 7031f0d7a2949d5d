/*
 * Watches the compose dialog's search text and keeps the UI in step: when text is present the
 * search layout's close button is shown, and when the field becomes empty the button is hidden and
 * the fragment's user list is emptied and redrawn.
 */
package com.zenrevel.android.activity.ui.games.fragments;

import app.databinding.AppreciateMessageComposeBinding;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

public final class ComposeTextWatcher implements TextWatcher {
    public final TaskAndMessageComposeDialogFragment fragment;

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // TextUtils.isEmpty counts both null and zero-length text as empty, so either one takes
        // the clearing path below.
        boolean hasText = !TextUtils.isEmpty(charSequence);
        if (hasText) {
            ((AppreciateMessageComposeBinding) fragment.binding).searchLayout.closeButton.setVisibility(View.VISIBLE);
            return;
        }

        ((AppreciateMessageComposeBinding) fragment.binding).searchLayout.closeButton.setVisibility(View.INVISIBLE);
        // Empty input also empties the search results list
        app.adapters.UserListAdapter adapter = fragment.userAdapter;
        if (adapter != null) {
            adapter.users.clear();
            adapter.notifyDataSetChanged();
        }
    }

    public ComposeTextWatcher(TaskAndMessageComposeDialogFragment taskDialogFragment) {
        fragment = taskDialogFragment;
    }
}
