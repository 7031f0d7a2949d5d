package com.zenrevel.android.activity.ui.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.models.Conversation;
import com.zenrevel.android.activity.models.Message;

import java.util.ArrayList;

import app.base.BaseBindingViewModelFragment;
import app.conversation.nav.ApiResponseObserver;
import app.conversation.nav.ConversationDetailsFragmentArgs;
import app.conversation.nav.ConversationViewModel;
import app.databinding.ChatBaseBinding;
import app.games.ui.ActionClickListener;
import app.ui.callbacks.ActionDispatcher;
import app.ui.callbacks.FragmentResponseObserver;
import app.ui.callbacks.LiveDataObserver;
import app.viewmodel.BottomSheetViewModel;
import listeners.ClickListenerWrapper;
import preferences.PreferenceHelper;
import ui.adapters.MessageAdapter;

/**
 * One conversation (nav_conversation_details): its latest messages (getUserMessages, an id of
 * "EMPTY" for a friend picked to start one), pull to reload, the send button (ActionClickListener
 * kind 2, reply in ObserverDispatcher kind 22), and a long press on a message offering copy/delete
 * (ActionDispatcher kind 11; the chosen action comes back through LiveDataObserver kind 15).
 */
public class ConversationDetailsFragment extends BaseBindingViewModelFragment<ConversationViewModel, ChatBaseBinding> {

    public static final int DEFAULT_VALUE = 0;

    public PreferenceHelper preferenceHelper;
    public BottomSheetViewModel userActionViewModel;
    public Conversation conversation;
    public String loginUserId;
    public final ArrayList<Message> messages = new ArrayList<>();
    public final ArrayList<Integer> messageIds = new ArrayList<>();
    public String displayNumberOfMessages;
    public MessageAdapter adapter;
    public boolean isEmpty;
    public boolean isLoadingMore;
    public boolean isSending;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_conversation_details;
    }

    @Override
    public Class<ConversationViewModel> getViewModelClass() {
        return ConversationViewModel.class;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        userActionViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(BottomSheetViewModel.class);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        conversation = ConversationDetailsFragmentArgs.fromBundle(requireArguments()).getConversation();
        binding.messageInput.setText(conversation.getUserMessageFromWatchlist()); // "Ask why" prepares the first message
        loginUserId = preferenceHelper.getString("key_logged_in_user_id");
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        layoutManager.setStackFromEnd(true);
        binding.messageList.setLayoutManager(layoutManager);
        binding.sendButton.setOnClickListener(new ClickListenerWrapper(new ActionClickListener(this, 2)));
        binding.swipeRefresh.setOnRefreshListener(() -> {
            isLoadingMore = true;
            messages.clear();
            messageIds.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            loadMessages(false);
        });
        userActionViewModel.getActionLiveData().observe(getViewLifecycleOwner(), new LiveDataObserver(this, 15));
        messages.clear();
        messageIds.clear();
        loadMessages(true);
    }

    /** showLoading: the screen's loading indicator (first load) instead of the pull-to-refresh spinner. */
    private void loadMessages(boolean showLoading) {
        viewModel.getMessages(conversation.getId(), receiverId()).observe(getViewLifecycleOwner(),
                new ApiResponseObserver(showLoading, this, 0));
    }

    /** The member of the conversation who is not the logged-in user. */
    private String receiverId() {
        return TextUtils.equals(conversation.getUserTwo(), loginUserId) ? conversation.getUserOne() : conversation.getUserTwo();
    }

    /**
     * Adds a message to the shown list: one just sent (from "SendMessage": the send button comes
     * back) or one that arrived while the conversation is open (then marked read).
     */
    public void handleMessage(Message message, String from) {
        messages.add(message);
        isEmpty = false;
        binding.messageText.setVisibility(View.GONE);
        if (adapter == null) {
            adapter = new MessageAdapter(hostContext, preferenceHelper, messages, new ActionDispatcher(this, 11));
            binding.messageList.setAdapter(adapter);
        } else {
            adapter.notifyItemInserted(messages.size() - 1);
        }
        binding.messageList.scrollToPosition(messages.size() - 1);
        if ("SendMessage".equals(from)) {
            binding.sendProgress.setVisibility(View.GONE);
            binding.sendButton.setVisibility(View.VISIBLE);
        } else {
            viewModel.loadConversation(conversation.getId()).observe(getViewLifecycleOwner(), new FragmentResponseObserver(this, 19));
        }
    }

    public void onMessageSent(Message message, String from) {
        handleMessage(message, from);
    }
}
