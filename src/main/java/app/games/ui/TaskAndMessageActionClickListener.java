package app.games.ui;

import android.os.Bundle;
import android.view.View;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.ui.games.fragments.TaskAndMessageComposeDialogFragment;
import com.zenrevel.android.activity.ui.utils.AppUtilities;

import app.databinding.AppreciateMessageComposeBinding;

/**
 * Kind 0 opens privacy selection. Other kinds switch between the task view and the message or
 * media view.
 */
public final class TaskAndMessageActionClickListener implements View.OnClickListener {
    public final int kind;
    public final TaskAndMessageComposeDialogFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Bundle bundle = new Bundle();
                // SelectPrivacyDialogFragmentArgs.fromBundle throws when "groupPointsMap" is
                // missing, so the key is put even with a null value. showPrivateOption is left out
                // and so defaults to true.
                bundle.putSerializable("groupPointsMap", null);
                this.fragment.navController.navigate(R.id.action_global_nav_select_privacy, bundle, null, null);
                break;
            }
            default: {
                AppUtilities.hideKeyboard(this.fragment.requireActivity());
                // Flips optionsVisible and branches on the new value. When true, the task and
                // media layouts show. When false, the action layout shows together with either the
                // message or the media view.
                if (this.fragment.optionsVisible ^= true) {
                    ((AppreciateMessageComposeBinding) this.fragment.binding).taskLayout.getRoot().setVisibility(View.VISIBLE);
                    ((AppreciateMessageComposeBinding) this.fragment.binding).messageLayout.getRoot().setVisibility(View.GONE);
                    ((AppreciateMessageComposeBinding) this.fragment.binding).actionLayout.getRoot().setVisibility(View.GONE);
                    ((AppreciateMessageComposeBinding) this.fragment.binding).mediaLayout.getRoot().setVisibility(View.VISIBLE);
                    ((AppreciateMessageComposeBinding) this.fragment.binding).mediaContainer.setVisibility(View.GONE);
                } else {
                    ((AppreciateMessageComposeBinding) this.fragment.binding).messageLayout.messageEditText.setVisibility(View.GONE);
                    ((AppreciateMessageComposeBinding) this.fragment.binding).taskLayout.getRoot().setVisibility(View.GONE);
                    // With no media attached, the message layout takes the place of the media
                    // layout and container.
                    if (this.fragment.mediaList.isEmpty()) {
                        ((AppreciateMessageComposeBinding) this.fragment.binding).messageLayout.getRoot().setVisibility(View.VISIBLE);
                        ((AppreciateMessageComposeBinding) this.fragment.binding).mediaLayout.getRoot().setVisibility(View.GONE);
                        ((AppreciateMessageComposeBinding) this.fragment.binding).mediaContainer.setVisibility(View.GONE);
                    } else {
                        ((AppreciateMessageComposeBinding) this.fragment.binding).mediaLayout.getRoot().setVisibility(View.VISIBLE);
                        ((AppreciateMessageComposeBinding) this.fragment.binding).messageLayout.getRoot().setVisibility(View.GONE);
                        ((AppreciateMessageComposeBinding) this.fragment.binding).mediaContainer.setVisibility(View.VISIBLE);
                    }
                    ((AppreciateMessageComposeBinding) this.fragment.binding).actionLayout.getRoot().setVisibility(View.VISIBLE);
                }
                this.fragment.binding.executePendingBindings();
                break;
            }
        }
    }

    public TaskAndMessageActionClickListener(TaskAndMessageComposeDialogFragment taskAndMessageComposeDialogFragment, int i) {
        this.kind = i;
        this.fragment = taskAndMessageComposeDialogFragment;
    }
}
