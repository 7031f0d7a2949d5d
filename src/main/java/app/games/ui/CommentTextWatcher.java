/*
 * Drives a character counter for the compose dialog's message field. Once the text reaches 2800
 * characters, the header text inside the binding's searchBarCompose shows how many of 3000
 * characters remain; below that it is hidden. Android calls onTextChanged before afterTextChanged,
 * so on each edit the count text is written first and the header is made visible afterwards. Both
 * callbacks hide the header when the text is under the threshold.
 */
package app.games.ui;

import android.view.View;
import android.text.Editable;
import android.text.TextWatcher;

import com.zenrevel.android.activity.ui.games.fragments.TaskAndMessageComposeDialogFragment;

import java.util.Locale;

import app.databinding.AppreciateMessageComposeBinding;

public final class CommentTextWatcher implements TextWatcher {
    public final TaskAndMessageComposeDialogFragment fragment;

    public CommentTextWatcher(TaskAndMessageComposeDialogFragment taskAndMessageComposeDialogFragment) {
        this.fragment = taskAndMessageComposeDialogFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Length 2800 is the first that shows the header, and 2799 hides it. This check mirrors
        // the one in onTextChanged, which has already set the text by the time this runs.
        if (editable.length() >= 2800) {
            TaskAndMessageComposeDialogFragment taskAndMessageComposeDialogFragment = this.fragment;
            int flags = TaskAndMessageComposeDialogFragment.DEFAULT_VALUE;
            ((AppreciateMessageComposeBinding) taskAndMessageComposeDialogFragment.binding).searchBarCompose.headerText.setVisibility(View.VISIBLE);
            return;
        }
        TaskAndMessageComposeDialogFragment taskAndMessageComposeDialogFragment2 = this.fragment;
        int flags = TaskAndMessageComposeDialogFragment.DEFAULT_VALUE;
        ((AppreciateMessageComposeBinding) taskAndMessageComposeDialogFragment2.binding).searchBarCompose.headerText.setVisibility(View.GONE);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Worked example: a length of 2850 gives 3000 - 2850 = 150, shown as "150 remaining" and
        // formatted with the device's default locale.
        if (charSequence.length() >= 2800) {
            TaskAndMessageComposeDialogFragment taskAndMessageComposeDialogFragment = this.fragment;
            int flags = TaskAndMessageComposeDialogFragment.DEFAULT_VALUE;
            ((AppreciateMessageComposeBinding) taskAndMessageComposeDialogFragment.binding).searchBarCompose.headerText.setText(String.format(Locale.getDefault(), "%d remaining", new Object[]{Integer.valueOf(3000 - charSequence.length())}));
            return;
        }
        TaskAndMessageComposeDialogFragment taskAndMessageComposeDialogFragment2 = this.fragment;
        int flags = TaskAndMessageComposeDialogFragment.DEFAULT_VALUE;
        ((AppreciateMessageComposeBinding) taskAndMessageComposeDialogFragment2.binding).searchBarCompose.headerText.setVisibility(View.GONE);
    }
}
