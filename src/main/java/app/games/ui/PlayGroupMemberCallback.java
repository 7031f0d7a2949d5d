/*
 * One observer class serves two streams of the play group member screen, chosen by type. Type 0
 * handles Action values; any other type handles the response that lists the group's users. An
 * action either asks for confirmation, redraws the list, drops a member locally or unfriends a
 * user. The users response fills the fragment's shared memberList, applies the user's permissions
 * and builds a fresh PlayGroupUsersAdapter, which the action branches later refresh.
 */
package app.games.ui;

import app.databinding.SettingsScreenBinding;

import android.util.Pair;

import androidx.lifecycle.Observer;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.GetPlayGroupUsersResponse;
import com.zenrevel.android.activity.models.PlayGroup;
import com.zenrevel.android.activity.models.PlayGroupUserInfoList;
import com.zenrevel.android.activity.ui.bottomsheet.Action;
import com.zenrevel.android.activity.ui.bottomsheet.ActionType;
import com.zenrevel.android.activity.ui.games.fragments.PlayGroupMemberFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.activity.observer.ResultCallback;
import app.adapters.PlayGroupUsersAdapter;
import app.ui.clicks.EventDispatcher;
import questiondialog.TwoActionDialog;

public final class PlayGroupMemberCallback implements Observer {
    public final PlayGroupMemberFragment fragment;
    public final int type;

    public PlayGroupMemberCallback(PlayGroupMemberFragment playGroupMemberFragment, int i) {
        this.type = i;
        this.fragment = playGroupMemberFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.type;
        if (i == 0) {
            PlayGroupMemberFragment playGroupMemberFragment = this.fragment;
            Action action = (Action) obj;
            int initialPosition = PlayGroupMemberFragment.INITIAL_POSITION;
            Objects.requireNonNull(playGroupMemberFragment);
            if (action != null) {
                ActionType actionType = action.actionType;
                if (actionType != null && actionType != ActionType.NONE) {
                    // The action is cleared in the view model before any of the branches below
                    // acts on it.
                    playGroupMemberFragment.viewModel.clearAction();
                    if (actionType == ActionType.EXIT_PLAY_GROUP) {
                        // For this action the payload is a Pair whose first element is the
                        // PlayGroup. Its name becomes the dialog title, and the yes choice goes to
                        // a ResultCallback that carries the same action.
                        Pair pair = (Pair) action.payload;
                        TwoActionDialog.show(playGroupMemberFragment.requireActivity(), ((PlayGroup) pair.first).getPlayGroupName(), "Do you really want to exit this O-Club?", action, playGroupMemberFragment.getString(R.string.label_cancel), playGroupMemberFragment.getString(R.string.label_yes), new ResultCallback(playGroupMemberFragment, action, 8));
                    } else if (actionType == ActionType.MAKE_PLAY_GROUP_ADMIN || actionType == ActionType.REMOVE_AS_PLAY_GROUP_ADMIN) {
                        // Admin changes only need the rows redrawn; the payload is not read here.
                        playGroupMemberFragment.memberAdapter.notifyDataSetChanged();
                    } else if (actionType == ActionType.REMOVE_FROM_PLAY_GROUP) {
                        // Here the payload's second element is the member. The first memberList
                        // entry with an equal user id is removed through the iterator, which
                        // avoids ConcurrentModificationException, and the loop stops there.
                        Pair pair2 = (Pair) action.payload;
                        Iterator it = playGroupMemberFragment.memberList.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            PlayGroupUserInfoList playGroupUserInfoList = (PlayGroupUserInfoList) it.next();
                            if (playGroupUserInfoList.getUserId().equals(((PlayGroupUserInfoList) pair2.second).getUserId())) {
                                it.remove();
                                break;
                            }
                        }
                        // The whole list is redrawn even when no member matched.
                        playGroupMemberFragment.memberAdapter.notifyDataSetChanged();
                    } else if (actionType == ActionType.UN_FRIEND) {
                        PlayGroupUserInfoList playGroupUserInfoList2 = (PlayGroupUserInfoList) action.payload;
                        // The unfriend request's result is observed but not acted on. The relation
                        // label becomes Add as Friend and the row is redrawn without waiting for
                        // that result.
                        playGroupMemberFragment.viewModel.playGroupRepository.unfriend(playGroupUserInfoList2.getUserId(), "24").observe(playGroupMemberFragment.getViewLifecycleOwner(), response -> { });
                        playGroupUserInfoList2.setUserRelation("Add as Friend");
                        playGroupMemberFragment.notifyMemberChanged(playGroupUserInfoList2);
                    }
                }
            }
        } else {
            PlayGroupMemberFragment playGroupMemberFragment2 = this.fragment;
            ApiResponse apiResponse = (ApiResponse) obj;
            int initialPosition = PlayGroupMemberFragment.INITIAL_POSITION;
            Objects.requireNonNull(playGroupMemberFragment2);
            if (apiResponse.loading) {
                playGroupMemberFragment2.showLoading();
            } else if (apiResponse.isSuccess()) {
                playGroupMemberFragment2.hideLoading();
                Object body = apiResponse.body;
                // A successful call with a null body only hides the loading indicator.
                if (body != null) {
                    if (((GetPlayGroupUsersResponse) body).getErrorCode().equalsIgnoreCase("000")) {
                        playGroupMemberFragment2.viewModel.getPlayGroup().setAllCanAsk(((GetPlayGroupUsersResponse) apiResponse.body).getAllCanAsk());
                        playGroupMemberFragment2.usersResponse = (GetPlayGroupUsersResponse) apiResponse.body;
                        playGroupMemberFragment2.applyUserPermissions(playGroupMemberFragment2.usersResponse);
                        List<PlayGroupUserInfoList> playGroupUserInfoList3 = ((GetPlayGroupUsersResponse) apiResponse.body).getPlayGroupUserInfoList();
                        // memberList is replaced only by a non-empty list; a null or empty list
                        // keeps the members already shown.
                        if (playGroupUserInfoList3 != null && playGroupUserInfoList3.size() > 0) {
                            playGroupMemberFragment2.memberList.clear();
                            playGroupMemberFragment2.memberList.addAll(playGroupUserInfoList3);
                        }
                        // The new-member count is reset to 0 once the list has loaded.
                        playGroupMemberFragment2.viewModel.getPlayGroup().setNewMemeberNumber(0);
                        ArrayList<PlayGroupUserInfoList> arrayList = playGroupMemberFragment2.memberList;
                        // A new adapter is built on each successful load and stored in
                        // memberAdapter. It receives the creator id, the logged-in user id from
                        // preferences and the viewer's admin flag.
                        PlayGroupUsersAdapter playGroupUsersAdapter = playGroupMemberFragment2.memberAdapter = new PlayGroupUsersAdapter(arrayList, playGroupMemberFragment2.usersResponse.getCreatedBy(), new EventDispatcher(playGroupMemberFragment2, 11), playGroupMemberFragment2.preferenceHelper.getString("key_logged_in_user_id"), playGroupMemberFragment2.viewModel.getPlayGroup().getIsUserAdmin());
                        ((SettingsScreenBinding) playGroupMemberFragment2.binding).listView.setAdapter(playGroupUsersAdapter);
                    } else {
                        playGroupMemberFragment2.showMessage(((GetPlayGroupUsersResponse) apiResponse.body).getErrorMessage());
                    }
                }
            } else {
                // On failure, the response's errorMessage is shown.
                playGroupMemberFragment2.hideLoading();
                playGroupMemberFragment2.showMessage(apiResponse.errorMessage);
            }
        }
    }
}
