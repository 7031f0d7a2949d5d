package com.zenrevel.android.activity.ui.message;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.models.UserList;

import java.util.ArrayList;

import app.base.BaseBindingViewModelFragment;
import app.conversation.nav.ConversationViewModel;
import app.databinding.GroupSelectionBinding;
import app.ui.callbacks.ActionDispatcher;
import app.ui.callbacks.ResponseObserver;
import app.ui.clicks.ClickDispatcher2;
import app.ui.clicks.ClickListener;
import listeners.ClickListenerWrapper;
import ui.adapters.UserListAdapter;

/**
 * Picks a friend to start a conversation with (nav_friend_picker): the friend list; a tap opens the
 * conversation details with that friend (ActionDispatcher kind 12), back pops (ClickDispatcher2 kind
 * 27) and the invite button opens the invite screen (ClickListener kind 27).
 */
public class FriendPickerFragment extends BaseBindingViewModelFragment<ConversationViewModel, GroupSelectionBinding> {

    public static final int DEFAULT_INDEX = 0;

    public final ArrayList<UserList> friendList = new ArrayList<>();
    public UserListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_friend_picker;
    }

    @Override
    public Class<ConversationViewModel> getViewModelClass() {
        return ConversationViewModel.class;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        binding.listView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.ivBack.setOnClickListener(new ClickListenerWrapper(new ClickDispatcher2(this, 27)));
        binding.btnInvite.setOnClickListener(new ClickListenerWrapper(new ClickListener(this, 27)));
        viewModel.getFriendList().observe(getViewLifecycleOwner(), new ResponseObserver(this, 18));
    }

    /** Shows friendList, each row opening a conversation with that friend. */
    public void setFriendListAdapter() {
        adapter = new UserListAdapter(new ActionDispatcher(this, 12));
        adapter.setAllUsers(friendList);
        adapter.setFilteredUsers(friendList);
        binding.listView.setAdapter(adapter);
        binding.listView.setVisibility(View.VISIBLE);
        binding.titleText.setVisibility(View.GONE);
    }
}
