/*
 * Reacts to edits of the search field in the compose dialog. onTextChanged shows the clear button
 * while the query has text. When the query becomes empty, it hides the button and empties the user
 * list, redrawing the list. The before and after callbacks do nothing.
 */
package app.games.ui;

import android.view.View;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import app.adapters.UserListAdapter;
import app.databinding.AppreciateMessageComposeBinding;
import com.zenrevel.android.activity.ui.games.fragments.TaskAndMessageComposeDialogFragment;

public final class SearchInputWatcher implements TextWatcher {
    public final TaskAndMessageComposeDialogFragment fragment;

    public SearchInputWatcher(TaskAndMessageComposeDialogFragment appreciateMessageComposeDialogFragment) {
        this.fragment = appreciateMessageComposeDialogFragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    // An empty query hides the clear button and empties the user list.
    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // isEmpty is true for null and for "", so both count as an empty query.
        if (!TextUtils.isEmpty(charSequence)) {
            TaskAndMessageComposeDialogFragment appreciateMessageComposeDialogFragment = this.fragment;
            int dialogId = TaskAndMessageComposeDialogFragment.DIALOG_ID;
            ((AppreciateMessageComposeBinding) appreciateMessageComposeDialogFragment.binding).searchLayout.closeButton.setVisibility(View.VISIBLE);
            return;
        }
        TaskAndMessageComposeDialogFragment appreciateMessageComposeDialogFragment = this.fragment;
        int dialogId = TaskAndMessageComposeDialogFragment.DIALOG_ID;
        ((AppreciateMessageComposeBinding) appreciateMessageComposeDialogFragment.binding).searchLayout.closeButton.setVisibility(View.INVISIBLE);
        UserListAdapter userListAdapter = this.fragment.userAdapter;
        // The adapter may not be created yet; in that case only the button is hidden.
        if (userListAdapter != null) {
            userListAdapter.users.clear();
            // The users list is changed directly, so this full refresh is needed for the list to
            // show it is empty.
            userListAdapter.notifyDataSetChanged();
        }
    }
}
