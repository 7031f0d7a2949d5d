/*
 * Sends a push notification to a linked user through ApiService. The method builds auth headers
 * from the token stored in session and a request map that names the service, then returns the
 * LiveData produced by the API call.
 */
package app.onboarding.repository;

import androidx.lifecycle.LiveData;

import app.network.ApiService;
import app.network.AuthHeaderBuilder;
import preferences.PreferenceHelper;
import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.SendPushNotificationToLinkUserResponse;

import java.util.HashMap;
import java.util.Map;

public final class LinkUserRepository {

    public String deviceId;
    public PreferenceHelper session;

    public final ApiService api;

    public LinkUserRepository(ApiService api) {
        this.api = api;
    }

    /**
     * Unlike the other post requests, the caller supplies screenId. The token is read from the
     * session, so the session must be set first.
     */
    public final LiveData<ApiResponse<SendPushNotificationToLinkUserResponse>> sendPushNotificationToLinkUser(String linkUserId, String screenId) {
        // Reading the token throws NullPointerException when session is still null.
        final Map headers = (Map) (new AuthHeaderBuilder
                (session.getString("key_auth_token"))).headers;

        // Values go into the map as given; a null linkUserId or screenId is stored rather than
        // rejected.
        final HashMap <String, Object> postRequest = new HashMap<>();
        postRequest.put("screenId", screenId);
        postRequest.put("serviceName", "sendPushNotificationToLinkUser");

        postRequest.put("linkUserId",linkUserId);

        return api.sendPushNotificationToLinkUser(headers,postRequest);
    }
}
