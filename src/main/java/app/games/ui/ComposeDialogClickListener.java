/*
 * Runs one of three click actions for the compose dialog, chosen by mode. Mode 0 passes the
 * dialog's NavController and the appreciate-dialog action id to b_2.g. Mode 1 shows a two-button
 * confirm dialog about deleting the attached image or video and hands its answer handling to
 * FragmentActionHandler with code 4. Any other mode checks the includeTwo check box and labels it
 * ON in green.
 */
package app.games.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.ui.games.fragments.TaskAndMessageComposeDialogFragment;

import app.base.BaseBindingDialogFragment;
import app.databinding.AppreciateMessageComposeBinding;
import app.ui.callbacks.FragmentActionHandler;
import questiondialog.TwoActionDialog;

public final class ComposeDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final TaskAndMessageComposeDialogFragment fragment;

    public ComposeDialogClickListener(TaskAndMessageComposeDialogFragment fragment, int opMode) {
        this.mode = opMode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                BaseBindingDialogFragment composeDialog = this.fragment;
                final int defaultFlag = TaskAndMessageComposeDialogFragment.DEFAULT_FLAG;
                androidx.recyclerview.widget.b_2.g(composeDialog.navController, R.id.action_nav_compose_message_dialog_to_nav_appreciate_dialog, null, null);
                break;
            }
            case 1: { Fragment fragment = this.fragment;
                final int defaultFlag = TaskAndMessageComposeDialogFragment.DEFAULT_FLAG;
                // The FragmentActionHandler receives this fragment, so whatever follows the user's
                // choice is done against the same dialog.
                TwoActionDialog.show(fragment.requireActivity(), fragment.getString(R.string.label_confirm), "Delete Image/Video?", null, "Cancel", "Yes", new FragmentActionHandler(fragment, 4));
                break;
                    }
                    // ComposeMessageClickListener passes mode 2 as the Continue action of its info
                    // dialog. Confirming that dialog therefore leaves the check box checked and
                    // labelled ON in green.
                    default: {
                        ((AppreciateMessageComposeBinding) this.fragment.binding).searchBarCompose.includeTwo.checkBox.setChecked(true);
                        ((AppreciateMessageComposeBinding) this.fragment.binding).searchBarCompose.includeTwo.secondaryText.setText("ON");

                        ((AppreciateMessageComposeBinding) this.fragment.binding).searchBarCompose.includeTwo.secondaryText.setTextColor(androidx.core.content.ContextCompat.getColor(this.fragment.hostContext, R.color.color_green));
                        break;
                    }
        }
    }
}
