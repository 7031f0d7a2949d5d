package app.onboarding.repository;

import androidx.lifecycle.LiveData;

import app.network.ApiService;
import app.network.AuthHeaderBuilder;
import preferences.PreferenceHelper;
import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.UserActionStandardResponse;
import com.zenrevel.android.activity.models.UserListResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * Friend actions on another user. All dependencies are passed to the constructor; each call reads
 * the auth token from the session when it runs, and the caller gives the screen id.
 */
public final class ActivityRepository2 {

    public final PreferenceHelper session;

    public final String deviceId;

    public final ApiService api;

    public ActivityRepository2(PreferenceHelper session, String deviceId, ApiService api) {
        this.session = session;
        this.deviceId = deviceId;
        this.api = api;
    }

    private Map<String, String> headers() {
        return new AuthHeaderBuilder(session.getString("key_auth_token")).headers;
    }

    private HashMap<String, Object> userRequest(String serviceName, String userId, String screenId) {
        final HashMap<String, Object> postRequest = new HashMap<>();
        postRequest.put("serviceName", serviceName);
        postRequest.put("screenId", screenId);
        postRequest.put("userId", userId);
        return postRequest;
    }

    public final LiveData<ApiResponse<UserActionStandardResponse>> sendFriendRequest(String userId, String screenId) {
        return api.sendFriendRequest(headers(), userRequest("sendFriendRequest", userId, screenId));
    }

    /** Accepts the friend request that userId sent. */
    public final LiveData<ApiResponse<UserActionStandardResponse>> acceptFriendRequest(String userId, String screenId) {
        return api.acceptPendingRequest(headers(), userRequest("acceptPendingRequest", userId, screenId));
    }

    /** Declines the friend request that userId sent. */
    public final LiveData<ApiResponse<UserActionStandardResponse>> cancelPendingRequest(String userId, String screenId) {
        return api.cancelPendingRequest(headers(), userRequest("cancelPendingRequest", userId, screenId));
    }

    /** Ignores the friend request that userId sent (the profile's "ignore" action). */
    public final LiveData<ApiResponse<UserActionStandardResponse>> updateUserAction(String userId, String screenId) {
        return cancelPendingRequest(userId, screenId);
    }

    /** Withdraws the friend request sent to userId. */
    public final LiveData<ApiResponse<UserActionStandardResponse>> cancelFriendRequest(String userId, String screenId) {
        return api.cancelSentRequest(headers(), userRequest("cancelSentRequest", userId, screenId));
    }

    public final LiveData<ApiResponse<UserActionStandardResponse>> cancelRequest(String userId, String screenId) {
        return cancelFriendRequest(userId, screenId);
    }

    public final LiveData<ApiResponse<UserActionStandardResponse>> removeFriend(String userId, String screenId) {
        return api.removeFriend(headers(), userRequest("removeFriend", userId, screenId));
    }

    public final LiveData<ApiResponse<UserActionStandardResponse>> unfriend(String userId, String screenId) {
        return removeFriend(userId, screenId);
    }

    /** The logged-in user's friends, for picking members. */
    public final LiveData<ApiResponse<UserListResponse>> getUserList(String screenId) {
        final HashMap<String, Object> postRequest = userRequest("getMyFriendList",
                session.getString("key_logged_in_user_id"), screenId);
        postRequest.put("deviceId", deviceId);
        return api.getMyFriendList(headers(), postRequest);
    }
}
