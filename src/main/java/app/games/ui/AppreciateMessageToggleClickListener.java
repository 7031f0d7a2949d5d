/*
 * Click listener for two controls of the appreciate-message compose dialog, picked by the
 * selector. Selector 0 navigates to the privacy selection screen. Any other value flips the
 * fragment's isExpanded flag and shows either the search panel and tags or the compose bars to
 * match the new state.
 */
package app.games.ui;

import android.os.Bundle;
import android.view.View;

import app.databinding.AppreciateMessageComposeBinding;
import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.ui.games.fragments.TaskAndMessageComposeDialogFragment;

public final class AppreciateMessageToggleClickListener implements View.OnClickListener {
    public final int selector;
    public final TaskAndMessageComposeDialogFragment fragment;

    public AppreciateMessageToggleClickListener(TaskAndMessageComposeDialogFragment fragment,  final int selector){
        this.selector = selector;
        this.fragment = fragment;

    }

    @Override
    public final void onClick(View v) {
        switch (selector){
            case 0: {
                Bundle bundle = new Bundle();
                // The key is written with a null value, so the destination receives the key but no
                // map.
                bundle.putSerializable("groupPointsMap", null);
                fragment.navController.navigate(R.id.action_global_nav_select_privacy, bundle, null, null);
                break;
            }
            default: {
                AppreciateMessageComposeBinding binding = (AppreciateMessageComposeBinding) fragment.binding;
                // The flag is flipped first, so each branch below lays out the new state, not the
                // old one.
                fragment.isExpanded = !fragment.isExpanded;
                if (fragment.isExpanded) {
                    binding.searchLayout.getRoot().setVisibility(View.VISIBLE);
                    binding.searchBarMessage.getRoot().setVisibility(View.GONE);
                    binding.searchBarCompose.getRoot().setVisibility(View.GONE);
                    binding.tagsLayout.getRoot().setVisibility(View.VISIBLE);
                    binding.btnAddMoreFriends.setVisibility(View.GONE);
                } else {
                    // Collapsing hides the message bar's input field even when the bar's root is
                    // shown again below.
                    binding.searchBarMessage.inputField.setVisibility(View.GONE);
                    binding.searchLayout.getRoot().setVisibility(View.GONE);
                    // With no users picked, the plain message bar replaces the tag chips and the
                    // add-more button. Once any user is picked, the tags and the add-more button
                    // are shown instead and the message bar is hidden.
                    if (fragment.selectedUsers.isEmpty()) {
                        binding.searchBarMessage.getRoot().setVisibility(View.VISIBLE);
                        binding.tagsLayout.getRoot().setVisibility(View.GONE);
                        binding.btnAddMoreFriends.setVisibility(View.GONE);
                    } else {
                        binding.tagsLayout.getRoot().setVisibility(View.VISIBLE);
                        binding.searchBarMessage.getRoot().setVisibility(View.GONE);
                        binding.btnAddMoreFriends.setVisibility(View.VISIBLE);
                    }
                    binding.searchBarCompose.getRoot().setVisibility(View.VISIBLE);
                }
                break;
            }
        }
    }
}
