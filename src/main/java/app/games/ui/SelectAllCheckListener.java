/*
 * Handles the select-all checkbox in the ask friends bottom sheet. Depending on which tab is
 * checked in the radio group, groups or friends, it sets the selected flag on every item of that
 * tab's list to the checkbox state. It then passes the same list back to the fragment's matching
 * apply method. The binding and both lists must be ready before the checkbox can change.
 */
package app.games.ui;

import android.widget.CompoundButton;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.models.PlayGroup;
import com.zenrevel.android.activity.models.UserList;
import com.zenrevel.android.activity.ui.games.fragments.AskFriendsBottomSheetFragment;
import app.databinding.RadioOptionsBinding;

import java.util.Iterator;

public final class SelectAllCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final AskFriendsBottomSheetFragment fragment;

    public SelectAllCheckListener(AskFriendsBottomSheetFragment askFriendsBottomSheetFragment) {
        this.fragment = askFriendsBottomSheetFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean selected) {
        AskFriendsBottomSheetFragment askFriendsBottomSheetFragment = this.fragment;
        int i = AskFriendsBottomSheetFragment.DEFAULT_REQUEST;
        // A check while neither tab is selected falls through to the clearing branch below, which
        // also matches neither tab, so nothing changes.
        if (selected) {
            // getCheckedRadioButtonId returns -1 when no button is checked, which matches neither
            // tab id.
            if (((RadioOptionsBinding) askFriendsBottomSheetFragment.binding).optionGroup.getCheckedRadioButtonId() == R.id.btnGroups) {
                Iterator it = askFriendsBottomSheetFragment.groupList.iterator();
                while (it.hasNext()) {
                    ((PlayGroup) it.next()).setSelected(true);
                }
                // The list is changed in place and then passed on, so the fragment receives the
                // same objects with their flags already set.
                askFriendsBottomSheetFragment.applyGroupSelection(askFriendsBottomSheetFragment.groupList);
                return;
            } else if (((RadioOptionsBinding) askFriendsBottomSheetFragment.binding).optionGroup.getCheckedRadioButtonId() == R.id.btnFriends) {
                Iterator it2 = askFriendsBottomSheetFragment.friendList.iterator();
                while (it2.hasNext()) {
                    ((UserList) it2.next()).setSelected(true);
                }
                askFriendsBottomSheetFragment.applyFriendSelection(askFriendsBottomSheetFragment.friendList);
                return;
            }
        }
        // Unchecking clears the flags in the same way, and only for the tab that is checked.
        if (((RadioOptionsBinding) askFriendsBottomSheetFragment.binding).optionGroup.getCheckedRadioButtonId() == R.id.btnGroups) {
            Iterator it3 = askFriendsBottomSheetFragment.groupList.iterator();
            while (it3.hasNext()) {
                ((PlayGroup) it3.next()).setSelected(false);
            }
            askFriendsBottomSheetFragment.applyGroupSelection(askFriendsBottomSheetFragment.groupList);
        } else if (((RadioOptionsBinding) askFriendsBottomSheetFragment.binding).optionGroup.getCheckedRadioButtonId() == R.id.btnFriends) {
            Iterator it4 = askFriendsBottomSheetFragment.friendList.iterator();
            while (it4.hasNext()) {
                ((UserList) it4.next()).setSelected(false);
            }
            askFriendsBottomSheetFragment.applyFriendSelection(askFriendsBottomSheetFragment.friendList);
        }
    }
}
