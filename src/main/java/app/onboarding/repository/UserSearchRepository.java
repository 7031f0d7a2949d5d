/*
 * Runs a global user search. searchUsers builds auth headers from the session's saved token and a
 * request carrying the service name, a fixed screen id, the device id and the search text, then
 * returns the LiveData from the API call.
 */
package app.onboarding.repository;

import androidx.lifecycle.LiveData;

import app.network.ApiService;
import app.network.AuthHeaderBuilder;
import preferences.PreferenceHelper;
import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.UserListResponse;

import java.util.HashMap;
import java.util.Map;

public final class UserSearchRepository {

    public final PreferenceHelper session;

    public final ApiService api;

    /**
     * Fixed at construction and sent with every search request.
     */
    public final String deviceId;

    public UserSearchRepository(PreferenceHelper session, ApiService api,
            String deviceId) {
        this.session = session;
        this.api = api;
        this.deviceId = deviceId;
    }

    public final LiveData<ApiResponse<UserListResponse>> searchUsers(String searchText) {
        // The token is read on each call, so a token saved to the session later is picked up by
        // the next search.
        final Map header = (Map) (new AuthHeaderBuilder
                (session.getString("key_auth_token"))).headers;

        final HashMap <String, Object> postRequest = new HashMap<>();
        postRequest.put("serviceName", "searchUsers");
        postRequest.put("screenId", "17");
        postRequest.put("deviceId", deviceId);
        // The search text goes into the map unchanged; null or empty text is not rejected here.
        postRequest.put("searchText", searchText);

        return api.getGlobalSearchResult(header,postRequest);
    }
}
