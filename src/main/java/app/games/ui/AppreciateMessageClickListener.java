/*
 * Click listener shared by two controls of the appreciate-message compose dialog, picked by the
 * selector given at construction. Selector 0 resets the user search: it empties the search text,
 * hides the soft keyboard and clears the fragment's user list. Any other value passes the
 * fragment's primary id, or else its secondary id, with the fragment's NavController to a_2.h.
 */
package app.games.ui;

import android.view.View;

import androidx.navigation.NavController;

import app.adapters.UserListAdapter;
import app.databinding.AppreciateMessageComposeBinding;
import com.zenrevel.android.activity.ui.games.fragments.TaskAndMessageComposeDialogFragment;
import com.zenrevel.android.activity.ui.utils.AppUtilities;

public final class AppreciateMessageClickListener implements View.OnClickListener {
    public final int selector;
    public final TaskAndMessageComposeDialogFragment fragment;

    public AppreciateMessageClickListener(TaskAndMessageComposeDialogFragment fragment, final int selector){
        this.selector = selector;
        this.fragment = fragment;

    }

    @Override
    public final void onClick(View v) {
        switch (selector){
            case 0: {
                // Clears the search field and empties the user list
                ((AppreciateMessageComposeBinding) fragment.binding).searchLayout.inputField.setText("");
                AppUtilities.hideKeyboard(fragment.requireActivity());
                UserListAdapter adapter = fragment.userAdapter;
                // The adapter may not exist yet. When it does, its backing list is cleared in
                // place and notifyDataSetChanged makes the list redraw empty.
                if (adapter != null) {
                    adapter.users.clear();
                    adapter.notifyDataSetChanged();
                }
                break;
            }
            default: {
                // primaryId wins when both ids are set. secondaryId is used only when primaryId is
                // empty, and nothing happens when both are empty. Both must be non-null, because
                // equalsIgnoreCase is called on them.
                if (!fragment.primaryId.equalsIgnoreCase("")) {
                    NavController controller = fragment.navController;
                    android.support.v4.media.a_2.h(1, fragment.primaryId, controller);
                } else if (!fragment.secondaryId.equalsIgnoreCase("")) {
                    NavController controller = fragment.navController;
                    android.support.v4.media.a_2.h(2, fragment.secondaryId, controller);
                }
                break;
            }
        }
    }
}
