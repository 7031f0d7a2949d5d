package games;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenrevel.android.activity.ui.games.fragments.PlayGroupMemberFragment;

import app.databinding.GroupDialogBaseBinding;

/**
 * The action of the message shown before the play group's language is picked. Kind 1 opens the
 * language picker dialog that the categories reply built (groupDialog, listing footerAdapter); the
 * chosen language comes back to the group name dialog through the picker's callback.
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
        // The picker exists only once the categories reply has loaded; before that nothing opens.
        if (kind != 1 || fragment.groupDialog == null || fragment.footerAdapter == null) {
            return;
        }
        fragment.secondaryAdapter.resultList.setLayoutManager(new LinearLayoutManager(fragment.requireActivity()));
        fragment.secondaryAdapter.resultList.setAdapter(fragment.footerAdapter);
        fragment.groupDialog.show();
    }
}
