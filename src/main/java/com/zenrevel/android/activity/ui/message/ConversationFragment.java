package com.zenrevel.android.activity.ui.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.models.Conversation;

import java.util.ArrayList;

import app.base.BaseBindingViewModelFragment;
import app.conversation.nav.ActionNavConversationsToNavConversationDetails;
import app.conversation.nav.ApiResponseObserver;
import app.conversation.nav.ConversationViewModel;
import app.databinding.ConversationsBaseBinding;
import app.dispatch3.TaskDispatcher;
import app.ui.callbacks.ResponseObserver;
import app.ui.callbacks.ResponseObserver2;
import app.ui.clicks.DispatchingClickListener;
import listeners.ClickListenerWrapper;
import ui.adapters.ConversationAdapter;

/**
 * The user's conversations (nav_conversations): the list from getConversationsList, pull to
 * refresh (TaskDispatcher kind 17), a row opens the conversation (EventDispatcher kind 13; an unread
 * one is marked read first, ResponseObserver2), and the button opens the friend picker to start a
 * new one (DispatchingClickListener's last branch).
 */
public class ConversationFragment extends BaseBindingViewModelFragment<ConversationViewModel, ConversationsBaseBinding> {

    public static final int DEFAULT_VALUE = 0;
    public static final int DEFAULT_INT = 0;

    public final ArrayList<Conversation> conversations = new ArrayList<>();
    public ConversationAdapter adapter;
    /** The conversation this screen was opened with, or the last one changed on another screen. */
    public Conversation conversation;
    /** The conversation last given to openConversation. */
    public Conversation pendingFragment;
    public boolean inputEnabled = true;
    public boolean isEmpty;
    public boolean isLoading;
    public boolean isLoadingMore;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_conversations;
    }

    @Override
    public Class<ConversationViewModel> getViewModelClass() {
        return ConversationViewModel.class;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        if (arguments != null && arguments.get("conversation") != null) {
            conversation = (Conversation) arguments.get("conversation");
        }
        binding.conversationList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.swipeRefresh.setOnRefreshListener(new TaskDispatcher(this, 17));
        binding.fab.setOnClickListener(new ClickListenerWrapper(new DispatchingClickListener(this, 29)));
        viewModel.updatedConversation.observe(getViewLifecycleOwner(), new ResponseObserver(this, 17));
        // Opened for one conversation (e.g. from a notification): that conversation is shown.
        if (conversation != null && !TextUtils.isEmpty(conversation.getId())) {
            Conversation opened = conversation;
            conversation = null;
            requireArguments().remove("conversation");
            navController.navigate(new ActionNavConversationsToNavConversationDetails(opened));
            return;
        }
        loadConversations(true);
    }

    /** showLoading: the screen's loading indicator (first load) instead of the pull-to-refresh spinner. */
    public void loadConversations(boolean showLoading) {
        viewModel.getConversations().observe(getViewLifecycleOwner(), new ApiResponseObserver(showLoading, this, 1));
    }

    /** Marks the conversation read, then acts by isFrom ("Adapter": opens its details). */
    public void openConversation(Conversation conversation, String isFrom) {
        pendingFragment = conversation;
        viewModel.loadConversation(conversation.getId()).observe(getViewLifecycleOwner(),
                new ResponseObserver2(this, isFrom, conversation, 1));
    }

    public void setInputEnabled(boolean enabled) {
        inputEnabled = enabled;
        binding.fab.setEnabled(enabled);
    }
}
