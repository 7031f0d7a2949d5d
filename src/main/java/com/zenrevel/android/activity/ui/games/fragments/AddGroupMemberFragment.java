package com.zenrevel.android.activity.ui.games.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.UserList;
import com.zenrevel.android.activity.models.UserListResponse;

import java.util.ArrayList;
import java.util.List;

import app.adapters.FriendAddAdapter;
import app.adapters.SelectedUserAdapter;
import app.base.BaseBindingViewModelFragment;
import app.conversation.nav.ConversationViewModel;
import app.databinding.SearchEditBaseBinding;
import app.games.ui.AddGroupMemberFragmentArgs;
import app.games.ui.GroupMemberFocusListener;
import app.ui.clicks.EventDispatcher;
import app.viewmodel.PlayGroupActivityViewModel;
import listeners.ClickListenerWrapper;

/**
 * Picks friends to add to a group. The friends already in the group (groupMemberIds) show as
 * members and can't be picked; picked friends gather in the list on top (a tap there takes one
 * out again, EventDispatcher kind 7). Send goes back and hands the picked friends to the group
 * screen through the shared selectedUser: one by one to an existing group, their ids joined by
 * commas to a new privacy group.
 */
public class AddGroupMemberFragment extends BaseBindingViewModelFragment<PlayGroupActivityViewModel, SearchEditBaseBinding> {

    public static final int DEFAULT_MODE = 0;

    // At most this many friends are added in one go.
    public static final int MAX_SELECTION = 10;

    public final ArrayList<UserList> selectedUsers = new ArrayList<>();

    public final ArrayList<UserList> addedUsers = new ArrayList<>();

    public FriendAddAdapter userAdapter;

    public SelectedUserAdapter addedUserAdapter;

    public ArrayList groupMemberIds;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_group_member;
    }

    @Override
    public Class<PlayGroupActivityViewModel> getViewModelClass() {
        return PlayGroupActivityViewModel.class;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        AddGroupMemberFragmentArgs args = AddGroupMemberFragmentArgs.fromBundle(requireArguments());
        groupMemberIds = args.getGroupMemberIds();
        requireActivity().setTitle(args.getScreenTitle());

        userAdapter = new FriendAddAdapter(selectedUsers, MAX_SELECTION, this::onUserPicked);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(userAdapter);
        addedUserAdapter = new SelectedUserAdapter(addedUsers, (listeners.Callback) new EventDispatcher(this, 7));
        binding.listRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.listRecyclerView.setAdapter(addedUserAdapter);
        binding.sendButton.setVisibility(View.GONE);
        binding.sendButton.setOnClickListener(new ClickListenerWrapper(v -> sendAddedUsers()));
        binding.editText.setOnFocusChangeListener(new GroupMemberFocusListener(this));

        ConversationViewModel friendsViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(ConversationViewModel.class);
        friendsViewModel.getFriendList().observe(getViewLifecycleOwner(), this::showFriends);
    }

    private void showFriends(ApiResponse<UserListResponse> response) {
        if (response.loading) {
            showLoading();
            return;
        }
        hideLoading();
        if (!response.isSuccess() || response.body == null) {
            showMessage(response.errorMessage);
            return;
        }
        UserListResponse body = response.body;
        if (!"000".equalsIgnoreCase(body.getErrorCode())) {
            showMessage(body.getErrorMessage());
            return;
        }
        selectedUsers.clear();
        List<UserList> users = body.getUserList();
        if (users != null) {
            for (UserList user : users) {
                // Members of the group are shown ticked and can't be picked again.
                boolean member = groupMemberIds != null && groupMemberIds.contains(user.getUserId());
                user.setAlreadyGroupMember(member);
                user.setSelected(member);
                selectedUsers.add(user);
            }
        }
        userAdapter.filteredUsers = selectedUsers;
        userAdapter.users = selectedUsers;
        userAdapter.notifyDataSetChanged();
        binding.emptyText.setVisibility(selectedUsers.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** A friend ticked or unticked in the list. */
    private void onUserPicked(UserList user) {
        if (user.isSelected()) {
            if (!addedUsers.contains(user)) {
                addedUsers.add(user);
            }
        } else {
            addedUsers.remove(user);
        }
        addedUserAdapter.notifyDataSetChanged();
        binding.sendButton.setVisibility(addedUsers.size() > 0 ? View.VISIBLE : View.GONE);
    }

    /** The search field got focus: typing filters the friends by name. */
    public void onSearchFocused() {
        if (binding.editText.getTag() != null) {
            return;
        }
        binding.editText.setTag(DEFAULT_MODE);
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                userAdapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void sendAddedUsers() {
        navController.popBackStack();
        if (addedUsers.size() > 1 && (viewModel.privacyGroup == null || !viewModel.privacyGroup.isNew())) {
            // An existing group adds one member a call: each friend is handed over whole, in turn, once
            // the group screen is back, so each new row shows the name and picture.
            Handler main = new Handler(Looper.getMainLooper());
            for (UserList user : addedUsers) {
                main.post(() -> viewModel.selectedUser.setValue(user));
            }
            return;
        }
        // A single friend is handed over whole; several for a new privacy group go as their ids joined by
        // commas, since it is created with all of them in one call.
        ArrayList<String> ids = new ArrayList<>();
        for (UserList user : addedUsers) {
            ids.add(user.getUserId());
        }
        UserList picked = addedUsers.size() == 1 ? addedUsers.get(0) : new UserList();
        picked.setUserId(TextUtils.join(",", ids));
        viewModel.selectedUser.setValue(picked);
    }
}
