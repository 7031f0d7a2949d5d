/*
 * Keeps the remaining-characters header of the compose dialog in step with the text. For each
 * edit, onTextChanged runs before afterTextChanged: at 2800 characters or more it writes the count
 * left out of 3000, and afterTextChanged then makes the header visible. Below 2800 both callbacks
 * hide it. Both reach the header through the fragment's binding, so the binding must exist while
 * this watcher is attached.
 */
package app.games.ui;

import android.view.View;
import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.AppreciateMessageComposeBinding;
import com.zenrevel.android.activity.ui.games.fragments.TaskAndMessageComposeDialogFragment;

public final class CharacterCounterWatcher implements TextWatcher {
    /**
     * Dialog whose binding holds the header; it is read on every text change, not cached.
     */
    public final TaskAndMessageComposeDialogFragment fragment;

    public CharacterCounterWatcher(TaskAndMessageComposeDialogFragment appreciateMessageComposeDialogFragment) {
        this.fragment = appreciateMessageComposeDialogFragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    // The counter is only shown once the text nears the 3000 character limit.
    @Override
    public final void afterTextChanged(Editable editable) {
        // At exactly 2800 characters the header becomes visible; at 2799 it is hidden.
        if (editable.length() >= 2800) {
            TaskAndMessageComposeDialogFragment appreciateMessageComposeDialogFragment = this.fragment;
            int dialogId = TaskAndMessageComposeDialogFragment.DIALOG_ID;
            ((AppreciateMessageComposeBinding) appreciateMessageComposeDialogFragment.binding).searchBarCompose.headerText.setVisibility(View.VISIBLE);
            return;
        }
        TaskAndMessageComposeDialogFragment appreciateMessageComposeDialogFragment = this.fragment;
        int dialogId = TaskAndMessageComposeDialogFragment.DIALOG_ID;
        ((AppreciateMessageComposeBinding) appreciateMessageComposeDialogFragment.binding).searchBarCompose.headerText.setVisibility(View.GONE);
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Uses the same 2800 threshold as afterTextChanged, so the text is set on the same edit
        // that makes the header visible.
        if (charSequence.length() >= 2800) {
            TaskAndMessageComposeDialogFragment appreciateMessageComposeDialogFragment = this.fragment;
            int dialogId = TaskAndMessageComposeDialogFragment.DIALOG_ID;
            ((AppreciateMessageComposeBinding) appreciateMessageComposeDialogFragment.binding).searchBarCompose.headerText.setText((3000 - charSequence.length()) + " remaining");
            return;
        }
        TaskAndMessageComposeDialogFragment appreciateMessageComposeDialogFragment = this.fragment;
        int dialogId = TaskAndMessageComposeDialogFragment.DIALOG_ID;
        ((AppreciateMessageComposeBinding) appreciateMessageComposeDialogFragment.binding).searchBarCompose.headerText.setVisibility(View.GONE);
    }
}
