package app.onboarding.repository;

import androidx.lifecycle.LiveData;

import app.network.ApiService;
import app.network.AuthHeaderBuilder;
import preferences.PreferenceHelper;
import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.CreateGameActivityRequest;
import com.zenrevel.android.activity.models.GameActivityUpdateResponse;
import com.zenrevel.android.activity.models.GetAllGroupsResponse;
import com.zenrevel.android.activity.models.GetUserLinkInfoResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the API service; the device id and the session are field-injected by the factory that
 * builds it. Each call reads the auth token from the session when it runs.
 */
public final class ApiRepository {

    public String deviceId;
    public PreferenceHelper preferences;

    public final ApiService apiService;

    public ApiRepository(ApiService apiService) {
        this.apiService = apiService;
    }

    public final LiveData<ApiResponse<GetAllGroupsResponse>> getAllGroups(String screenId) {
        final Map<String, String> headers = new AuthHeaderBuilder(preferences.getString("key_auth_token")).headers;
        final HashMap<String, Object> postRequest = new HashMap<>();
        postRequest.put("serviceName", "getAllGroups");
        postRequest.put("screenId", screenId);
        return apiService.getAllGroups(headers, postRequest);
    }

    /**
     * The link to share for one activity, playgroup or song: its type, its id, the screen asking
     * and the text to show with it.
     */
    public final LiveData<ApiResponse<GetUserLinkInfoResponse>> getUserLinkInfo(String activityType, String activityId, String screenId, String activityText) {
        final Map<String, String> headers = new AuthHeaderBuilder(preferences.getString("key_auth_token")).headers;
        final HashMap<String, Object> postRequest = new HashMap<>();
        postRequest.put("serviceName", "getUserLinkInfo");
        postRequest.put("screenId", screenId);
        postRequest.put("activityType", activityType);
        postRequest.put("activityId", activityId);
        postRequest.put("activityText", activityText);
        return apiService.getUserLinkInfo(headers, postRequest);
    }

    /** Fills in the service name and screen id of the caller's request and sends it. */
    public final LiveData<ApiResponse<GameActivityUpdateResponse>> createGameActivity(CreateGameActivityRequest request) {
        final Map<String, String> headers = new AuthHeaderBuilder(preferences.getString("key_auth_token")).headers;
        request.setServiceName("createGameActivity");
        request.setScreenId("12");
        return apiService.createGameActivity(headers, request);
    }
}
