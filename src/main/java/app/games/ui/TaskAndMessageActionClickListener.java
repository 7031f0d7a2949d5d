/*
 * Reads and flips the compose dialog fragment's optionsVisible flag and reads its selectedUsers,
 * so the views shown depend on both. Every view change goes through the fragment's
 * AppreciateMessageComposeBinding and is flushed at the end of the click. The privacy action
 * instead builds a Bundle and navigates with the fragment's nav controller.
 */
package app.games.ui;

import android.os.Bundle;
import android.view.View;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.ui.games.fragments.TaskAndMessageComposeDialogFragment;
import com.zenrevel.android.activity.ui.utils.AppUtilities;

import app.databinding.AppreciateMessageComposeBinding;

/**
 * Kind 0 opens privacy selection. Other kinds open or close the user search panel.
 */
public final class TaskAndMessageActionClickListener implements View.OnClickListener {
    /**
     * 0 means the privacy action; every other value means the search toggle.
     */
    public final int kind;
    public final TaskAndMessageComposeDialogFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Bundle bundle = new Bundle();
                // The groupPointsMap key is added with a null value and showPrivateOption is left
                // out. If this Bundle reaches SelectPrivacyDialogFragmentArgs.fromBundle, the map
                // is stored as null and the flag takes its default of true.
                bundle.putSerializable("groupPointsMap", null);
                // The two trailing nulls pass no navigation options and no navigator extras.
                this.fragment.navController.navigate(R.id.action_global_nav_select_privacy, bundle, null, null);
                break;
            }
            default: {
                // The keyboard is hidden before the layout changes, both when the panel opens and
                // when it closes.
                AppUtilities.hideKeyboard(this.fragment.requireActivity());
                // Flips optionsVisible and branches on the new value. When true, the search results
                // and chips show. When false, the compose layout shows together with either the
                // search action row or the chips.
                if (this.fragment.optionsVisible ^= true) {
                    ((AppreciateMessageComposeBinding) this.fragment.binding).searchLayout.getRoot().setVisibility(View.VISIBLE);
                    ((AppreciateMessageComposeBinding) this.fragment.binding).searchBarMessage.getRoot().setVisibility(View.GONE);
                    ((AppreciateMessageComposeBinding) this.fragment.binding).searchBarCompose.getRoot().setVisibility(View.GONE);
                    ((AppreciateMessageComposeBinding) this.fragment.binding).tagsLayout.getRoot().setVisibility(View.VISIBLE);
                    ((AppreciateMessageComposeBinding) this.fragment.binding).btnAddMoreFriends.setVisibility(View.GONE);
                } else {
                    ((AppreciateMessageComposeBinding) this.fragment.binding).searchBarMessage.inputField.setVisibility(View.GONE);
                    ((AppreciateMessageComposeBinding) this.fragment.binding).searchLayout.getRoot().setVisibility(View.GONE);
                    // With no user selected, the search action row takes the place of the chips
                    // and the add button.
                    if (this.fragment.selectedUsers.isEmpty()) {
                        ((AppreciateMessageComposeBinding) this.fragment.binding).searchBarMessage.getRoot().setVisibility(View.VISIBLE);
                        ((AppreciateMessageComposeBinding) this.fragment.binding).tagsLayout.getRoot().setVisibility(View.GONE);
                        ((AppreciateMessageComposeBinding) this.fragment.binding).btnAddMoreFriends.setVisibility(View.GONE);
                    } else {
                        ((AppreciateMessageComposeBinding) this.fragment.binding).tagsLayout.getRoot().setVisibility(View.VISIBLE);
                        ((AppreciateMessageComposeBinding) this.fragment.binding).searchBarMessage.getRoot().setVisibility(View.GONE);
                        ((AppreciateMessageComposeBinding) this.fragment.binding).btnAddMoreFriends.setVisibility(View.VISIBLE);
                    }
                    ((AppreciateMessageComposeBinding) this.fragment.binding).searchBarCompose.getRoot().setVisibility(View.VISIBLE);
                }
                // Runs the binding's pending updates now, before the click handler returns, rather
                // than at the next frame.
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
