/*
 * Calls onSearchFocused on the add-group-member fragment whenever the watched view gains focus.
 * Losing focus does nothing.
 */
package app.games.ui;

import android.view.View;

import com.zenrevel.android.activity.ui.games.fragments.AddGroupMemberFragment;

import java.util.Objects;

public final class GroupMemberFocusListener implements View.OnFocusChangeListener {
    public final AddGroupMemberFragment fragment;

    public GroupMemberFocusListener(AddGroupMemberFragment addGroupMemberFragment) {
        this.fragment = addGroupMemberFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        AddGroupMemberFragment addGroupMemberFragment = this.fragment;
        int i = AddGroupMemberFragment.DEFAULT_MODE;
        Objects.requireNonNull(addGroupMemberFragment);
        // Only the gain of focus is forwarded, so moving focus away leaves the fragment untouched.
        if (hasFocus) {
            addGroupMemberFragment.onSearchFocused();
        }
    }
}
