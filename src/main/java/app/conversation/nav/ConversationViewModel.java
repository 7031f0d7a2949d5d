package app.conversation.nav;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.Conversation;
import com.zenrevel.android.activity.models.DeletedMessageResponse;
import com.zenrevel.android.activity.models.GetConversationsResponse;
import com.zenrevel.android.activity.models.GetMessagesResponse;
import com.zenrevel.android.activity.models.SendMessageResponse;
import com.zenrevel.android.activity.models.StandardResponse;
import com.zenrevel.android.activity.models.UserListResponse;

import app.network.AuthHeaderBuilder;
import app.onboarding.repository.CounterRepository;
import app.onboarding.repository.SettingsHolder;

import java.util.HashMap;
import java.util.Map;

/**
 * The conversation screens' view model: the conversation list, a conversation's messages, sending
 * and deleting a message, marking a conversation read and the friends to start one with. Every call
 * reads the auth token from the session when it runs.
 */
public final class ConversationViewModel extends ViewModel {

    public final SettingsHolder repository;
    public final CounterRepository counterRepository;

    /** A conversation changed on another screen; the list resets it once applied. */
    public final MutableLiveData<Conversation> updatedConversation = new MutableLiveData<>();

    public ConversationViewModel(SettingsHolder repository, CounterRepository counterRepository) {
        this.repository = repository;
        this.counterRepository = counterRepository;
    }

    private Map<String, String> headers() {
        return new AuthHeaderBuilder(repository.session.getString("key_auth_token")).headers;
    }

    /** The message text arrives already base64 encoded. */
    public final LiveData<ApiResponse<SendMessageResponse>> sendMessage(String conversationId, String receiverId, String message) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("serviceName", "sendMessage");
        params.put("conversationId", conversationId);
        params.put("receiverId", receiverId);
        params.put("message", message);
        return repository.api.sendMessage(headers(), params);
    }

    /** The user's conversations, newest first. */
    public final LiveData<ApiResponse<GetConversationsResponse>> getConversations() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("serviceName", "getConversationsList");
        return repository.api.getConversationsList(headers(), params);
    }

    /**
     * The latest page of messages of a conversation with all its message ids; a conversation id of
     * "EMPTY" asks for the conversation with receiverId, if there is one.
     */
    public final LiveData<ApiResponse<GetMessagesResponse>> getMessages(String conversationId, String receiverId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("serviceName", "getUserMessages");
        params.put("conversationId", conversationId);
        params.put("receiverId", receiverId);
        return repository.api.getUserMessages(headers(), params);
    }

    public final LiveData<ApiResponse<DeletedMessageResponse>> deleteMessage(String messageId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("serviceName", "deleteUserMessage");
        params.put("id", messageId);
        return repository.api.deleteUserMessage(headers(), params);
    }

    /** The user's friends, to start a conversation with. */
    public final LiveData<ApiResponse<UserListResponse>> getFriendList() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("serviceName", "getFriendList");
        return repository.api.getFriendList(headers(), params);
    }

    /** Marks the conversation's unread messages as read. */
    public final LiveData<ApiResponse<StandardResponse>> loadConversation(String conversationId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("serviceName", "updateUserMessageReadStatus");
        params.put("conversationId", conversationId);
        return repository.api.updateUserMessageReadStatus(headers(), params);
    }
}
