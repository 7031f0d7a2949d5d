package app.games.ui;

import android.os.Bundle;
import android.view.View;

import app.databinding.AppreciateMessageComposeBinding;
import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.ui.games.fragments.TaskAndMessageComposeDialogFragment;

/**
 * Click handlers for the compose dialog. Selector 0 opens privacy selection, and any other value
 * toggles the search panel.
 */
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
                // The key is present with a null value rather than absent.
                bundle.putSerializable("groupPointsMap", null);
                fragment.navController.navigate(R.id.action_global_nav_select_privacy, bundle, null, null);
                break;
            }
            default: {
                AppreciateMessageComposeBinding binding = (AppreciateMessageComposeBinding) fragment.binding;
                // The flag flips first, and the views then follow its new value. While searching,
                // the header, empty view and action button are hidden.
                fragment.isSearchVisible = !fragment.isSearchVisible;
                if (fragment.isSearchVisible) {
                    binding.searchLayout.getRoot().setVisibility(View.VISIBLE);
                    binding.emptyLayout.getRoot().setVisibility(View.GONE);
                    binding.headerLayout.getRoot().setVisibility(View.GONE);
                    binding.listLayout.getRoot().setVisibility(View.VISIBLE);
                    binding.actionButton.setVisibility(View.GONE);
                } else {
                    binding.emptyLayout.messageView.setVisibility(View.GONE);
                    binding.searchLayout.getRoot().setVisibility(View.GONE);
                    // On closing, an empty user list shows the empty layout without the action
                    // button, and a non-empty one restores the list and the button. The header
                    // returns in both cases.
                    if (fragment.userList.isEmpty()) {
                        binding.emptyLayout.getRoot().setVisibility(View.VISIBLE);
                        binding.listLayout.getRoot().setVisibility(View.GONE);
                        binding.actionButton.setVisibility(View.GONE);
                    } else {
                        binding.listLayout.getRoot().setVisibility(View.VISIBLE);
                        binding.emptyLayout.getRoot().setVisibility(View.GONE);
                        binding.actionButton.setVisibility(View.VISIBLE);
                    }
                    binding.headerLayout.getRoot().setVisibility(View.VISIBLE);
                }
                break;
            }
        }
    }
}
