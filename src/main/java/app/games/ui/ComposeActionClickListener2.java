/*
 * Handles two kinds of click for the compose dialog, chosen by mode. Mode 0 clears the message
 * input, hides the keyboard and closes the dialog. Any other mode opens the picker bottom sheet
 * through the dialog's NavController with isVideoAllowed set to true. The mode is fixed at
 * construction, so an instance always does the same thing.
 */
package app.games.ui;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.ui.games.fragments.TaskAndMessageComposeDialogFragment;
import com.zenrevel.android.activity.ui.utils.AppUtilities;

import java.util.HashMap;

import app.base.BaseBindingDialogFragment;
import app.databinding.AppreciateMessageComposeBinding;

public final class ComposeActionClickListener2 implements View.OnClickListener {
    public final int mode;
    public final TaskAndMessageComposeDialogFragment fragment;

    public ComposeActionClickListener2(TaskAndMessageComposeDialogFragment fragment, int opMode) {
        this.mode = opMode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                final TaskAndMessageComposeDialogFragment owner = (TaskAndMessageComposeDialogFragment)this.fragment;
                final int defaultFlag = TaskAndMessageComposeDialogFragment.DEFAULT_FLAG;
                ((AppreciateMessageComposeBinding) owner.binding).searchBarCompose.messageInput.setText("");
                // hideKeyboard needs the activity, so it runs before closeDialog while the
                // fragment is still attached. requireActivity would throw otherwise.
                AppUtilities.hideKeyboard(owner.requireActivity());
                owner.closeDialog();
                break;
            default:
                BaseBindingDialogFragment base = (BaseBindingDialogFragment) this.fragment;
                final int pickerFlag = TaskAndMessageComposeDialogFragment.DEFAULT_FLAG;
                NavController destination = base.navController;
                // The map-then-bundle steps copy a single argument. The key is always put, so the
                // picker always receives isVideoAllowed=true.
                HashMap arguments = new HashMap();
                arguments.put("isVideoAllowed", true);

                Bundle result = new Bundle();
                if (arguments.containsKey("isVideoAllowed")) {
                    result.putBoolean("isVideoAllowed", ((Boolean)arguments.get("isVideoAllowed")).booleanValue());
                }
                // No nav options or navigator extras are passed, so the action's own defaults
                // apply.
                destination.navigate(R.id.action_global_nav_picker_bottomsheet_dialog_fragment, result, null, null);
                break;
        }
    }
}
