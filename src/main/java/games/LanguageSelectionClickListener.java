package games;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenrevel.android.activity.ui.games.fragments.PlayGroupMemberFragment;

import app.databinding.GroupDialogBaseBinding;

/**
 * Opens the pickers of the play group dialog that the categories reply built. Kind 0 is the
 * category button: it opens the category picker (nameDialog, listing filterAdapter). Kind 1 is the
 * action of the message shown before the language is picked: it opens the language picker
 * (groupDialog, listing footerAdapter). The choice comes back to the group name dialog through the
 * picker's callback.
 */
public final class LanguageSelectionClickListener implements View.OnClickListener {
    public final int kind;
    public final PlayGroupMemberFragment fragment;
    public final GroupDialogBaseBinding binding;

    public LanguageSelectionClickListener(PlayGroupMemberFragment fragment, GroupDialogBaseBinding binding, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            if (fragment.nameDialog == null || fragment.filterAdapter == null) {
                return;
            }
            fragment.pendingAdapter.resultList.setLayoutManager(new LinearLayoutManager(fragment.requireActivity()));
            fragment.pendingAdapter.resultList.setAdapter(fragment.filterAdapter);
            fragment.nameDialog.show();
            return;
        }
        // The picker exists only once the categories reply has loaded; before that nothing opens.
        if (kind != 1 || fragment.groupDialog == null || fragment.footerAdapter == null) {
            return;
        }
        fragment.secondaryAdapter.resultList.setLayoutManager(new LinearLayoutManager(fragment.requireActivity()));
        fragment.secondaryAdapter.resultList.setAdapter(fragment.footerAdapter);
        fragment.groupDialog.show();
    }
}
