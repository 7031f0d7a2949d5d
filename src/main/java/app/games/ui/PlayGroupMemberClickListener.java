/*
 * Handles two buttons on the play group member screen, chosen by the constructor's kind. Kind 0
 * collects the user id of every current member and navigates with them in
 * AddGroupMemberActionArgs. Any other kind opens the group name dialog, filled with the group's
 * current name.
 */
package app.games.ui;

import android.view.View;

import com.zenrevel.android.activity.models.PlayGroupUserInfoList;
import com.zenrevel.android.activity.ui.games.fragments.PlayGroupMemberFragment;

import java.util.ArrayList;

public final class PlayGroupMemberClickListener implements View.OnClickListener {
    public final PlayGroupMemberFragment fragment;
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // Ids keep the order of memberList, and any duplicates there are copied as they
                // are.
                ArrayList userIds = new ArrayList<>();
                for (PlayGroupUserInfoList member : (ArrayList<PlayGroupUserInfoList>) this.fragment.memberList) {
                    userIds.add(member.getUserId());
                }
                this.fragment.navController.navigate(new AddGroupMemberActionArgs(userIds));
                break;
            }
            default: {
                this.fragment.showGroupNameDialog(this.fragment.viewModel.getPlayGroup().getPlayGroupName());
                break;
            }
        }
    }

    public PlayGroupMemberClickListener(PlayGroupMemberFragment playGroupMemberFragment, int i) {
        this.kind = i;
        this.fragment = playGroupMemberFragment;
    }
}
