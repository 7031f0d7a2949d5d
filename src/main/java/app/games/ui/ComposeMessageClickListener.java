/*
 * Runs the compose dialog's click actions, chosen by mode. Mode 0 closes the dialog. Mode 1
 * toggles the includeTwo check box and its ON/OFF label. Any other mode removes the selected user
 * carried in the clicked view's tag. In mode 1 the box is never left on when the receiver is
 * external, and switching it on only gets its ON label through ComposeDialogClickListener mode 2.
 */
package app.games.ui;

import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.models.UserList;
import com.zenrevel.android.activity.ui.games.fragments.TaskAndMessageComposeDialogFragment;

import app.databinding.AppreciateMessageComposeBinding;

public final class ComposeMessageClickListener implements View.OnClickListener {
    public final int mode;
    public final TaskAndMessageComposeDialogFragment fragment;

    public ComposeMessageClickListener(TaskAndMessageComposeDialogFragment fragment, int opMode) {
        this.mode = opMode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: { TaskAndMessageComposeDialogFragment owner = (TaskAndMessageComposeDialogFragment)this.fragment;
                final int defaultFlag = TaskAndMessageComposeDialogFragment.DEFAULT_FLAG;
                owner.closeDialog();
                break;
            }
            case 1: { TaskAndMessageComposeDialogFragment owner = (TaskAndMessageComposeDialogFragment)this.fragment;
                final TaskAndMessageComposeDialogFragment composeFragment = owner;
                // An external receiver forces the box off, labels it OFF in black and explains
                // why, whatever state the box was in.
                if (composeFragment.hasExternalReceiver) {
                    ((AppreciateMessageComposeBinding) this.fragment.binding).searchBarCompose.includeTwo.checkBox.setChecked(false);
                    ((AppreciateMessageComposeBinding) this.fragment.binding).searchBarCompose.includeTwo.secondaryText.setText("OFF");

                    ((AppreciateMessageComposeBinding) this.fragment.binding).searchBarCompose.includeTwo.secondaryText.setTextColor(androidx.core.content.ContextCompat.getColor(this.fragment.hostContext, R.color.color_black));
                    this.fragment.showInfoDialog("This feature is available only for friends who are already on Brightloop. You are sending this message to a friend Outside Brightloop", null, this.fragment.getString(R.string.label_ok));
                } else if (((AppreciateMessageComposeBinding) owner.binding).searchBarCompose.includeTwo.checkBox.isChecked()) {
                    // The box was checked, so the toggle unchecks it, and the label then reads OFF
                    // in black.
                    CompoundButton anonymousSwitch = ((AppreciateMessageComposeBinding) owner.binding).searchBarCompose.includeTwo.checkBox;
                    anonymousSwitch.setChecked(!anonymousSwitch.isChecked());
                    ((AppreciateMessageComposeBinding) this.fragment.binding).searchBarCompose.includeTwo.secondaryText.setText("OFF");

                    ((AppreciateMessageComposeBinding) this.fragment.binding).searchBarCompose.includeTwo.secondaryText.setTextColor(androidx.core.content.ContextCompat.getColor(this.fragment.hostContext, R.color.color_black));
                } else {
                    // The box was unchecked, so the toggle checks it at once. The label keeps its
                    // old text until the info dialog's Continue runs ComposeDialogClickListener
                    // mode 2, which writes ON in green.
                    CompoundButton anonymousSwitch = ((AppreciateMessageComposeBinding) owner.binding).searchBarCompose.includeTwo.checkBox;
                    anonymousSwitch.setChecked(!anonymousSwitch.isChecked());
                    this.fragment.showInfoDialog("Turn this ON if you wish to keep yourself anonymous to the friend you are sending this message to for the first 2 days. Your name will be revealed after 2 days.", new ComposeDialogClickListener(this.fragment, 2), this.fragment.getString(R.string.label_continue));
                }

                break;
            }
            default: { TaskAndMessageComposeDialogFragment owner = this.fragment;
                final int defaultFlag = TaskAndMessageComposeDialogFragment.DEFAULT_FLAG;


                // Precondition: the clicked view's tag must be the UserList to drop. A missing tag
                // makes info null and the next line throw.
                UserList info = (UserList)view.getTag();
                // The flag is cleared on the object itself, so any other list holding the same
                // instance also sees it as unselected.
                info.setSelected(false);
                this.fragment.selectedUsers.remove(info);

                RecyclerView.Adapter adapter = this.fragment.selectedUsersAdapter;
                // The adapter may not exist yet. In that case only renderSelectedUsers refreshes
                // the screen.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

                this.fragment.renderSelectedUsers();
                break;
            }
        }
    }
}
