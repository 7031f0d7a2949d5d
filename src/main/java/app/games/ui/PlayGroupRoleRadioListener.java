/*
 * Keeps the member filter in step with the role radio group. On a change it stores the chosen
 * one-letter code in the fragment's searchText and asks the fragment to update using that same
 * code.
 */
package app.games.ui;

import android.widget.RadioGroup;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.ui.games.fragments.PlayGroupMemberFragment;

import java.util.Objects;

public final class PlayGroupRoleRadioListener implements RadioGroup.OnCheckedChangeListener {

    public final PlayGroupMemberFragment fragment;

    @Override
    public final void onCheckedChanged(RadioGroup g, int i) {
        final PlayGroupMemberFragment playGroupMemberFragment = fragment;
        int i2 = PlayGroupMemberFragment.INITIAL_POSITION;
        Objects.requireNonNull(playGroupMemberFragment);
        // Each radio button maps to a one-letter role code
        switch (i) {
            // Admins maps to "N", Creator to "C" and Everyone to "Y", and the stored code and the
            // update always use the same letter.
            case R.id.rbAdmins:
                playGroupMemberFragment.searchText = "N";
                playGroupMemberFragment.updateGroupName("N");
                return;
            case R.id.rbCreator:
                playGroupMemberFragment.searchText = "C";
                playGroupMemberFragment.updateGroupName("C");
                return;
            case R.id.rbEveryOne:
                playGroupMemberFragment.searchText = "Y";
                playGroupMemberFragment.updateGroupName("Y");
                return;
            // Any other id leaves the filter and the view as they were.
            default:
        }
    }

    public PlayGroupRoleRadioListener(PlayGroupMemberFragment fragment) {
        this.fragment = fragment;
    }
}
