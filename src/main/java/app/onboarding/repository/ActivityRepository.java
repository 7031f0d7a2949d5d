package app.onboarding.repository;

import androidx.lifecycle.LiveData;

import app.network.ApiService;
import app.network.AuthHeaderBuilder;
import preferences.PreferenceHelper;
import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.StandardResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the API service for the dashboard's view model; the session and the device id are
 * assigned afterwards by the factory that builds it.
 */
public final class ActivityRepository {

    public PreferenceHelper preferenceHelper;
    public String deviceId;

    public final ApiService apiService;

    public ActivityRepository(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Stops watching the given user (the watch list's remove action): cancelWatchListRequest with
     * the user as watchUserId.
     */
    public final LiveData<ApiResponse<StandardResponse>> fetchUserStatus(String userId) {
        final Map<String, String> headers = new AuthHeaderBuilder(preferenceHelper.getString("key_auth_token")).headers;
        final HashMap<String, Object> postRequest = new HashMap<>();
        postRequest.put("serviceName", "cancelWatchListRequest");
        postRequest.put("screenId", "11");
        postRequest.put("watchUserId", userId);
        return apiService.cancelWatchListRequest(headers, postRequest);
    }
}
