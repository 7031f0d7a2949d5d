/*
 * Handles clicks inside the task and message compose dialog, where the action code set at
 * construction picks the behaviour. Code 0 empties the search field, hides the keyboard and clears
 * the user list shown by the adapter. Any other code opens a confirmation dialog asking whether to
 * delete the image or video. That dialog routes the user's choice back to the fragment through a
 * FragmentEventDispatcher with event code 11.
 */
package app.games.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.databinding.AppreciateMessageComposeBinding;
import app.ui.callbacks.FragmentEventDispatcher;
import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.ui.games.fragments.TaskAndMessageComposeDialogFragment;
import com.zenrevel.android.activity.ui.utils.AppUtilities;
import questiondialog.TwoActionDialog;

public final class ComposeActionClickListener implements View.OnClickListener {
    /**
     * Branch selector for onClick: 0 resets the user search, and every other value asks for delete
     * confirmation.
     */
    public final int action;
    public final TaskAndMessageComposeDialogFragment fragment;

    public ComposeActionClickListener(TaskAndMessageComposeDialogFragment taskAndMessageComposeDialogFragment, int action) {
        this.action = action;
        this.fragment = taskAndMessageComposeDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                TaskAndMessageComposeDialogFragment taskAndMessageComposeDialogFragment = this.fragment;
                int i = TaskAndMessageComposeDialogFragment.DEFAULT_VALUE;
                ((AppreciateMessageComposeBinding) taskAndMessageComposeDialogFragment.binding).searchLayout.inputField.setText("");
                // The keyboard is hidden after the field is cleared, whether or not the adapter
                // exists yet.
                AppUtilities.hideKeyboard(taskAndMessageComposeDialogFragment.requireActivity());
                app.adapters.UserListAdapter userAdapter = taskAndMessageComposeDialogFragment.userAdapter;
                // The adapter may still be null, in which case only the field and keyboard are
                // reset.
                if (userAdapter != null) {
                    // The list is cleared in place and then the whole adapter is notified, so the
                    // visible rows are redrawn as empty.
                    userAdapter.users.clear();
                    userAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            default:
                Fragment fragment = this.fragment;
                int flags = TaskAndMessageComposeDialogFragment.DEFAULT_VALUE;
                // No extra message argument is passed; "Cancel" and "Yes" label the two buttons,
                // and 11 is the event code the dispatcher reports to the fragment.
                TwoActionDialog.show(fragment.requireActivity(), fragment.getString(R.string.label_confirm), "Delete Image/Video?", null, "Cancel", "Yes", new FragmentEventDispatcher(fragment, 11));
                return;
        }
    }
}
