/*
 * Bottom sheet that lists the actions from its navigation arguments, appends a dismiss entry, and
 * reacts to a tapped action by its ActionType ordinal. Taps come back from ActionAdapter through
 * onResult into onItemClick. Some branches store the payload on PlayGroupActivityViewModel before
 * calling b_2.g; some start a view-model request and observe its LiveData on the view lifecycle;
 * the rest post the action through the view model and pop the back stack.
 */
package com.zenrevel.android.activity.ui.bottomsheet;

import app.databinding.RecyclerBindingBase;

import android.os.Bundle;
import android.util.Pair;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.b_2;

import app.actionsheet.ActionAdapter;
import app.actionsheet.ActionBottomDialogFragmentArgs;
import app.actionsheet.AdminObserver;
import app.auth.ActivityViewModel;
import app.base.BaseBindingBottomSheetFragment;
import app.clicks.ApiResponseObserver;
import app.viewmodel.PlayGroupActivityViewModel;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.arch.helper.ObserverDispatcher2;
import com.zenrevel.android.activity.arch.helper.ResponseObserver;
import com.zenrevel.android.activity.models.GroupMember;
import com.zenrevel.android.activity.models.PlayGroup;
import com.zenrevel.android.activity.models.PlayGroupUserInfoList;
import com.zenrevel.android.activity.models.PrivacyGroup;
import com.zenrevel.android.activity.models.UserWatchList;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import listeners.Callback;

public class ActionBottomDialogFragment extends BaseBindingBottomSheetFragment<PlayGroupActivityViewModel, RecyclerBindingBase> implements Callback<Action> {

    public static final int INITIAL_VALUE = 0;
    public ActivityViewModel viewModel3;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment and built with the base class's viewModelFactory, so it lives
        // only as long as this fragment does.
        viewModel3 = new ViewModelProvider(this, viewModelFactory).get(ActivityViewModel.class);
    }

    @Override
    public final Class<PlayGroupActivityViewModel> getViewModelClass() {
        return PlayGroupActivityViewModel.class;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_bottom_sheet;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on each resume; the dialog and its window must already exist or requireNonNull
        // throws.
        Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        ActionBottomDialogFragmentArgs args = null;
        // Without an arguments bundle args stays null, and both the list and the title are left
        // unchanged.
        if (getArguments() != null) {
            args = ActionBottomDialogFragmentArgs.fromBundle(getArguments());
        }

        // Setup recycler view
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // onResume can run many times; the count check keeps a single divider instead of adding
        // one more on each resume.
        if (binding.recyclerView.getItemDecorationCount() == 0) {
            binding.recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
        }

        if (args != null) {
            // The arguments bundle must hold a list under this key; otherwise this is null and the
            // copy throws.
            final List<Action> arrActions = new ArrayList<>(args.getActions().<Action>getParcelableArrayList("KEY_BOTTOM_SHEET_ACTIONS"));
            // The dismiss entry is added to the copy, not the argument list, so each resume shows
            // it once; with two supplied actions it lands at index 2 with a null payload.
            arrActions.add(arrActions.size(), new Action(requireContext().getResources().getString(R.string.label_dismiss), R.color.color_black, ActionType.DISMISS, null));
            binding.recyclerView.setAdapter(new ActionAdapter(arrActions, this));
        }

        if (args != null) {
            binding.textView.setText(args.getTitle());
        }
    }

    @Override
    public final void onResult(final Action action) {
        // Forwards to onItemClick so both callback paths handle an action the same way.
        onItemClick(action);
    }

    @Override
    public final void onItemClick(final Action action) {
        // Cases follow the ordinals of ActionType
        switch (action.actionType.ordinal()) {
            // actionType must be non-null or ordinal() throws. Ordinals 0 and 3 expect a PlayGroup
            // payload and store it on the view model before the b_2.g call; any other payload type
            // fails the cast.
            case 0:
            case 3:
                ((PlayGroupActivityViewModel) viewModel).playGroup = (PlayGroup) action.payload;
                b_2.g(navController, R.id.action_nav_bootom_sheet_to_nav_play_group_member, null, null);
                break;
            // Requests link info for the group with fixed type and code arguments;
            // ObserverDispatcher2 with the value 6 receives the result.
            case 1:
                PlayGroup playGroup = (PlayGroup) action.payload;
                final String groupId = playGroup.getPlayGroupId();
                ((PlayGroupActivityViewModel) viewModel).getUserLinkInfo("PlayGroup", groupId, "23", "").observe(getViewLifecycleOwner(), new ObserverDispatcher2(this, 6));
                break;
            // Posts the action and closes, the same path as ordinals 9 and 15 to 19.
            case 2:
                postActionAndDismiss(action);
                break;
            // Closes the sheet without posting anything.
            case 4:
                navController.popBackStack();
                break;
            case 5:
                // Payload must be a PlayGroupUserInfoList; only its user id is sent, with a null
                // second argument.
                PlayGroupUserInfoList currentUserInfo = (PlayGroupUserInfoList) action.payload;
                ((PlayGroupActivityViewModel) viewModel).getAllGroupUsers(currentUserInfo.getUserId(), null).observe(getViewLifecycleOwner(), new app.ui.callbacks.ApiResponseObserver(this, action, 3));
                break;
            // Ordinals 6 and 8 share observeMemberAction and differ only in the admin flag, "Y"
            // here and "N" below.
            case 6:
                observeMemberAction(action, "Y");
                break;
            case 7:
                // Payload must be a Pair of PlayGroup and PlayGroupUserInfoList; the group id and
                // user id name the member to remove.
                Pair<PlayGroup, PlayGroupUserInfoList> payload = (Pair<PlayGroup, PlayGroupUserInfoList>) action.payload;
                ((PlayGroupActivityViewModel) viewModel).removePlayGroupUser(payload.first.getPlayGroupId(), payload.second.getUserId()).observe(getViewLifecycleOwner(), new ResponseObserver(this, action, 7));
                break;
            case 8:
                observeMemberAction(action, "N");
                break;
            case 9:
                postActionAndDismiss(action);
                break;
            case 10:
                // The privacy group id is turned into a String with String.valueOf before it is
                // sent with the member's user id.
                Pair<PrivacyGroup, GroupMember> payload2 = (Pair<PrivacyGroup, GroupMember>) action.payload;
                ((PlayGroupActivityViewModel) viewModel).removePrivacyGroupUser(String.valueOf(payload2.first.getGroupId()), payload2.second.getUserId()).observe(getViewLifecycleOwner(), new ApiResponseObserver(this, action, 6));
                break;
            case 11:
                // Payload must be a PrivacyGroup; its id, as a String, selects the group to
                // delete.
                PrivacyGroup privacyGroup = (PrivacyGroup) action.payload;
                ((PlayGroupActivityViewModel) viewModel).deleteGroup(String.valueOf(privacyGroup.getGroupId())).observe(getViewLifecycleOwner(), new app.ui.callbacks.ApiResponseObserver(this, action, 3));
                break;
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
                postActionAndDismiss(action);
                break;
            case 20:
                // Payload must be a UserWatchList; this branch calls the repository held by the
                // view model directly instead of a view-model method.
                UserWatchList userWatchList = (UserWatchList) action.payload;
                ((PlayGroupActivityViewModel) viewModel).activityRepository.fetchUserStatus(userWatchList.getUserId()).observe(getViewLifecycleOwner(), new ResponseObserver(this, action, 7));
                break;
            // Ordinals 12 to 14 and any above 20 do nothing, so the sheet stays open.
            default:
                break;
        }
    }

    public final void observeMemberAction(final Action action, final String isAdmin) {
        Pair<PlayGroup, PlayGroupUserInfoList> payload;
        // Payload must be a Pair of PlayGroup and PlayGroupUserInfoList; AdminObserver gets the
        // same pair, flag and action to handle the result.
        payload = (Pair<PlayGroup, PlayGroupUserInfoList>) action.payload;
        ((PlayGroupActivityViewModel) viewModel).addPlayGroupAdmin(payload.first.getPlayGroupId(), isAdmin, payload.second.getUserId()).observe(getViewLifecycleOwner(), new AdminObserver(this, payload, isAdmin, action));
    }

    public final void postActionAndDismiss(final Action action) {
        // A DISMISS action is never posted, and the back stack is popped in both cases; postValue
        // hands the value to the main thread later.
        if (action.actionType != ActionType.DISMISS) {
            ((PlayGroupActivityViewModel) viewModel).action.postValue(action);
        }
        navController.popBackStack();
    }
}
