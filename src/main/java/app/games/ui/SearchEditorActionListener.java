/*
 * Runs a user search from the compose dialog's search field when the keyboard's done or search
 * action is pressed. It passes the field's current text to the category repository. The results
 * are observed for the fragment's view lifecycle through an ObserverDispatcher2 with code 20.
 */
package app.games.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import app.databinding.AppreciateMessageComposeBinding;
import category.viewmodel.CategoryViewModel;
import com.zenrevel.android.activity.arch.helper.ObserverDispatcher2;
import com.zenrevel.android.activity.ui.games.fragments.TaskAndMessageComposeDialogFragment;

import java.util.Objects;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final TaskAndMessageComposeDialogFragment fragment;

    public SearchEditorActionListener(TaskAndMessageComposeDialogFragment taskAndMessageComposeDialogFragment) {
        this.fragment = taskAndMessageComposeDialogFragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        TaskAndMessageComposeDialogFragment taskAndMessageComposeDialogFragment = this.fragment;
        int defaultFlags = TaskAndMessageComposeDialogFragment.DEFAULT_VALUE;
        Objects.requireNonNull(taskAndMessageComposeDialogFragment);
        // 6 = IME_ACTION_DONE, 3 = IME_ACTION_SEARCH
        if (actionId != 6 && actionId != 3) {
            // Any other editor action is still reported as handled, so it neither runs a search
            // nor gets default handling.
            return true;
        }
        ((CategoryViewModel) taskAndMessageComposeDialogFragment.viewModel).categoryRepository.searchUsers(((AppreciateMessageComposeBinding) taskAndMessageComposeDialogFragment.binding).searchLayout.inputField.getText().toString()).observe(taskAndMessageComposeDialogFragment.getViewLifecycleOwner(), new ObserverDispatcher2(taskAndMessageComposeDialogFragment, 20));
        // Returning true tells the TextView the action was consumed, so its default editor-action
        // handling is skipped; an empty field is searched as an empty string.
        return true;
    }
}
