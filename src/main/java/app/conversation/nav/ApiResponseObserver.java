/*
 * Handles ApiResponse updates for three fragments, chosen by mode: 0 for the conversation-details
 * message list, 1 for the conversation list, and any other value for notifications. Each branch
 * follows the same pattern: a loading state, then success with error code "000", then an error
 * code other than "000", then a failed or empty response. On success the branch copies the
 * response lists into fields of the fragment and rebuilds that fragment's adapter. On failure it
 * shows the error text and asks DashboardActivity to show a connection error when the text matches
 * one of two string resources.
 */
package app.conversation.nav;

import android.view.View;
import app.databinding.ChatBaseBinding;
import app.databinding.ConversationsBaseBinding;
import app.databinding.SwipeListBaseBinding;
import app.onboarding.repository.CounterRepository;
import app.notifications.FriendsRepository;
import app.base.BaseBindingViewModelFragment;
import app.ui.callbacks.ActionDispatcher;
import app.ui.callbacks.FragmentResponseObserver;
import app.ui.clicks.EventDispatcher;
import preferences.PreferenceHelper;
import dao.NotificationCounterDao;
import ui.adapters.ConversationAdapter;
import ui.adapters.MessageAdapter;
import util.StringUtils;

import android.content.Context;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.Conversation;
import com.zenrevel.android.activity.models.GetConversationsResponse;
import com.zenrevel.android.activity.models.GetMessagesResponse;
import com.zenrevel.android.activity.models.GetNewNotificationInfo;
import com.zenrevel.android.activity.ui.DashboardActivity;
import com.zenrevel.android.activity.ui.message.ConversationDetailsFragment;
import com.zenrevel.android.activity.ui.message.ConversationFragment;
import com.zenrevel.android.activity.ui.notifications.NotificationsFragment;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Each instance is bound to one fragment for its lifetime; mode and the fragment's runtime type
 * must match, or the casts inside onChanged throw ClassCastException.
 */
public final class ApiResponseObserver implements Observer {
    public final int mode;
    /**
     * When true, a loading response shows the fragment's loading view; when false, the
     * swipe-refresh indicator is switched off once a result arrives.
     */
    public final boolean pullToRefresh;
    public final BaseBindingViewModelFragment fragment;

    @Override
    public final void onChanged(Object value) {
        switch (mode) {
            case 0: {
                boolean pullToRefresh = this.pullToRefresh;
                ConversationDetailsFragment fragment = (ConversationDetailsFragment) this.fragment;
                ApiResponse response = (ApiResponse) value;
                int i = ConversationDetailsFragment.DEFAULT_VALUE;

                // While loading, only the pullToRefresh case changes the UI; no fragment state is
                // reset until the result arrives.
                if (response.loading) {
                    if (pullToRefresh)
                        fragment.showLoading();
                }
                else if (response.isSuccess() && response.body != null) {
                    fragment.hideLoading();
                    if (!pullToRefresh) {
                        ((ChatBaseBinding) fragment.binding).swipeRefresh.setRefreshing(false);
                    }
                    ((ChatBaseBinding) fragment.binding).messageText.setVisibility(View.GONE);
                    fragment.isLoadingMore = false;
                    // "000" is the only error code treated as success; any other code takes the
                    // else branch, which shows the server's error message.
                    if (StringUtils.areEqual(((GetMessagesResponse) response.body).getErrorCode(), "000")) {
                        // The id is tested before it is overwritten below, so the extra
                        // loadConversation request depends on the id the fragment already had;
                        // null, "" and "EMPTY" all skip it.
                        if (StringUtils.areEqual(((GetMessagesResponse) response.body).getConversationStatus(), "1") && fragment.conversation.getId() != null && !StringUtils.areEqual(fragment.conversation.getId(), "") && !StringUtils.areEqual(fragment.conversation.getId(), "EMPTY")) {
                            ViewModel viewModel = fragment.viewModel;
                            ((ConversationViewModel) viewModel).loadConversation(fragment.conversation.getId()).observe(fragment.getViewLifecycleOwner(), new FragmentResponseObserver(fragment, 19));
                        }
                        // Takes the server's conversation id, which replaces a placeholder such as
                        // "EMPTY" once the server returns a real one.
                        fragment.conversation.setId(((GetMessagesResponse) response.body).getConversationId());
                        // The message list and id list are appended to, not cleared, so results
                        // from successive pages build up in the same lists.
                        fragment.messages.addAll(((GetMessagesResponse) response.body).getMessageList());
                        fragment.displayNumberOfMessages = ((GetMessagesResponse) response.body).getDisplayNumberOfMessages();
                        fragment.messageIds.addAll(((GetMessagesResponse) response.body).getMessageIdList());
                        final ArrayList validMessageList = fragment.messages;
                        // The empty-state text is only customised when the id is still "EMPTY";
                        // otherwise messageText keeps its existing text.
                        if (validMessageList == null || validMessageList.isEmpty()) {
                            ((ChatBaseBinding) fragment.binding).messageText.setVisibility(View.VISIBLE);
                            if (fragment.conversation != null && fragment.conversation.getId() != null && StringUtils.areEqual(fragment.conversation.getId(), "EMPTY")) {
                                ((ChatBaseBinding) fragment.binding).messageText.setText("Start a private conversation with " + fragment.conversation.getUserName() + " \nby sending a message.");
                            }
                            fragment.isEmpty = true;
                        }
                        else
                            ((ChatBaseBinding) fragment.binding).messageText.setVisibility(View.GONE);
                        Context hostContext = fragment.hostContext;
                        PreferenceHelper preferenceHelper = fragment.preferenceHelper;

                        // A new adapter is built on every successful response and holds the whole
                        // accumulated message list, not only the newest page.
                        fragment.adapter = new MessageAdapter(hostContext, preferenceHelper, fragment.messages, new ActionDispatcher(fragment, 11));
                        ((ChatBaseBinding) fragment.binding).messageList.setAdapter(fragment.adapter);
                    }
                    else {
                        ((ChatBaseBinding) fragment.binding).messageText.setVisibility(View.VISIBLE);
                        // Same empty-conversation prompt as the success path, shown before the
                        // server error message.
                        if (fragment.conversation != null && fragment.conversation.getId() != null && StringUtils.areEqual(fragment.conversation.getId(), "EMPTY")) {
                            ((ChatBaseBinding) fragment.binding).messageText.setText("Start a private conversation with " + fragment.conversation.getUserName() + " \nby sending a message.");
                        }
                        fragment.showMessage(((GetMessagesResponse) response.body).getErrorMessage());
                    }

                }
                else {
                    fragment.hideLoading();
                    if (!pullToRefresh) {
                        ((ChatBaseBinding) fragment.binding).swipeRefresh.setRefreshing(false);
                    }
                    // showMessage runs for every failure, before the connection-error check, so
                    // the user sees the raw error text either way.
                    fragment.showMessage(response.errorMessage);

                    if (response.errorMessage != null) {
                        String unable_to_connect_host_message1 = fragment.getString(R.string.unable_to_connect_host_message1);
                        // The error counts as a connection failure when it contains either string
                        // resource; the match is case-sensitive because the last argument is
                        // false.
                        if (kotlin.text.StringsKt.contains(response.errorMessage, unable_to_connect_host_message1, false) || kotlin.text.StringsKt.contains(response.errorMessage, fragment.getString(R.string.unable_to_connect_host_message3), false)) {
                            Context fragmentContext1 = fragment.hostContext;
                            // hostContext is cast to DashboardActivity, so this fragment must be
                            // hosted by that activity; a null context skips the dialog.
                            if (fragmentContext1 != null) {
                                ((DashboardActivity) fragmentContext1).showConnectionError("getUserMessages", String.valueOf(response.code));
                            }
                        }
                    }
                }
                
                return;
            }
            // Handles the conversation list; unlike mode 0, it also keeps fragment.isLoading in
            // step with the request.
            case 1: {
                boolean pullToRefresh = this.pullToRefresh;
                ConversationFragment fragment = (ConversationFragment) this.fragment;
                ApiResponse response = (ApiResponse) value;
                int i = ConversationFragment.DEFAULT_VALUE;

                if (response.loading) {
                    if (pullToRefresh) {
                        fragment.showLoading();
                    }
                    // isLoading is set on every loading response, whatever pullToRefresh is, and
                    // is cleared again on both the success path and the failure path.
                    fragment.isLoading = true;
                }
                else if (response.isSuccess() && response.body != null) {
                    fragment.hideLoading();
                    fragment.isLoading = false;
                    if (!pullToRefresh) {
                        ((ConversationsBaseBinding) fragment.binding).swipeRefresh.setRefreshing(false);
                    }
                    ((ConversationsBaseBinding) fragment.binding).messageText.setVisibility(View.GONE);
                    fragment.isLoadingMore = false;
                    if (StringUtils.areEqual(((GetConversationsResponse) response.body).getErrorCode(), "000")) {
                        // The list is cleared before being filled, so each response replaces the
                        // whole list instead of adding a page to it.
                        fragment.conversations.clear();
                        fragment.conversations.addAll(((GetConversationsResponse) response.body).getConversationList());
                        final ArrayList<Conversation> validConversationList = fragment.conversations;
                        if (validConversationList == null || validConversationList.isEmpty()) {
                            ((ConversationsBaseBinding) fragment.binding).messageText.setVisibility(View.VISIBLE);
                            fragment.isEmpty = true;
                        }
                        else {
                            ((ConversationsBaseBinding) fragment.binding).messageText.setVisibility(View.GONE);
                        }

                        // The adapter is rebuilt over the same conversations list object, and
                        // clicks are routed through an EventDispatcher built with code 13.
                        fragment.adapter = new ConversationAdapter(fragment.conversations, new EventDispatcher(fragment, 13));
                        ((ConversationsBaseBinding) fragment.binding).conversationList.setAdapter(fragment.adapter);
                    }
                    else {
                        ((ConversationsBaseBinding) fragment.binding).messageText.setVisibility(View.VISIBLE);
                        fragment.showMessage(((GetConversationsResponse) response.body).getErrorMessage());
                    }

                }
                else {
                    // Clears isLoading first so a later request is not blocked after a failure.
                    fragment.isLoading = false;
                    fragment.hideLoading();
                    if (!pullToRefresh) {
                        ((ConversationsBaseBinding) fragment.binding).swipeRefresh.setRefreshing(false);
                    }
                    fragment.showMessage(response.errorMessage);
                    if (response.errorMessage != null) {
                        String unable_to_connect_host_message1 = fragment.getString(R.string.unable_to_connect_host_message1);
                        if (kotlin.text.StringsKt.contains(response.errorMessage, unable_to_connect_host_message1, false) || kotlin.text.StringsKt.contains(response.errorMessage, fragment.getString(R.string.unable_to_connect_host_message3), false)) {
                            Context hostContext = fragment.hostContext;
                            if (hostContext != null) {
                                ((DashboardActivity) hostContext).showConnectionError("getConversations", String.valueOf(response.code));
                            }
                        }
                    }
                }
                
                return;
            }
            // Any mode other than 0 or 1 lands here and is treated as the notifications screen.
            default: {
                boolean pullToRefresh = this.pullToRefresh;
                NotificationsFragment fragment = (NotificationsFragment) this.fragment;
                ApiResponse<GetNewNotificationInfo> apiResponse = (ApiResponse<GetNewNotificationInfo>) value;
                int i = NotificationsFragment.DEFAULT_VALUE;

                if (apiResponse.loading) {
                    if (pullToRefresh) {
                        fragment.showLoading();
                    }
                }
                else if (apiResponse.isSuccess() && apiResponse.body != null) {
                    fragment.hideLoading();
                    if (!pullToRefresh) {
                        ((SwipeListBaseBinding) fragment.binding).swipeRefresh.setRefreshing(false);
                    }
                    ((SwipeListBaseBinding) fragment.binding).emptyText.setVisibility(View.GONE);
                    fragment.setLoadingMore(false);
                    // Stored counts are cleared only on a "000" response; failures leave the
                    // counter table unchanged.
                    if (StringUtils.areEqual(apiResponse.body.getErrorCode(), "000")) {
                        ViewModel viewModel = fragment.viewModel;
                        CounterRepository repository = ((FriendsRepository) viewModel).repository;
                        // the counter DAO task runs on the disk I/O executor
                        Executor executor = repository.executors.diskIO();
                        NotificationCounterDao counterDao = repository.counterDao;
                        // Fails fast here on the main thread if the DAO is missing, instead of
                        // failing later inside the executor task.
                        Objects.requireNonNull(counterDao);
                        // The notifications are seen now, so the stored counts are cleared.
                        executor.execute(counterDao::deleteAll);
                        Context hostContext = fragment.hostContext;
                        if (hostContext != null) {
                            ((DashboardActivity) hostContext).showCustomScreenPopup(apiResponse.body.isPopupRequired(), apiResponse.body.getCustomScreenPopup());
                        }
                        // Both lists are assigned before saveDataToActivity and showNotifications
                        // are called, so those calls see this response's data.
                        fragment.notificationIds = apiResponse.body.getNotificationIdList();
                        fragment.notifications = apiResponse.body.getNotificationInfoList();

                        fragment.saveDataToActivity();

                        fragment.showNotifications(fragment.notifications);
                    }
                    else {
                        ((SwipeListBaseBinding) fragment.binding).emptyText.setVisibility(View.VISIBLE);
                        // On an error code other than "000", the empty text is shown together with
                        // the server message, and the notification fields keep their earlier
                        // values.
                        fragment.showMessage(apiResponse.body.getErrorMessage());
                    }
                }
                else {
                    fragment.hideLoading();
                    if (!pullToRefresh) {
                        ((SwipeListBaseBinding) fragment.binding).swipeRefresh.setRefreshing(false);
                    }
                    // Same connection-error detection as the other modes, reported under the
                    // request name "getNewNotificationInfo".
                    fragment.showMessage(apiResponse.errorMessage);
                    if (apiResponse.errorMessage != null) {
                        String unable_to_connect_host_message1 = fragment.getString(R.string.unable_to_connect_host_message1);
                        if (kotlin.text.StringsKt.contains(apiResponse.errorMessage, unable_to_connect_host_message1, false) || kotlin.text.StringsKt.contains(apiResponse.errorMessage, fragment.getString(R.string.unable_to_connect_host_message3), false)) {
                            Context hostContext = fragment.hostContext;
                            if (hostContext != null) {
                                ((DashboardActivity) hostContext).showConnectionError("getNewNotificationInfo", String.valueOf(apiResponse.code));
                            }
                        }
                    }
                }
                
            }
        }
    }

    /**
     * Parameter order is pullToRefresh, fragment, mode; mode picks the branch in onChanged and
     * must match the fragment's type.
     */
    public ApiResponseObserver(boolean pullToRefresh, BaseBindingViewModelFragment fragment, int mode) {
        this.mode = mode;
        this.pullToRefresh = pullToRefresh;
        this.fragment = fragment;
    }
}
