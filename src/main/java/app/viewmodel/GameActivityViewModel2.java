/*
 * Wraps the one-to-one game activity endpoints of the repository's API service. Each method reads
 * the auth token stored under key_auth_token, builds headers from it, starts a string request map
 * with a screenId and serviceName, adds its own fields and returns the service's LiveData without
 * observing it. The methods share only the repository and need no call order; screenId is 33 for
 * all but updateActivityNotificationStatus, which sends 34.
 */
package app.viewmodel;

import androidx.databinding.d_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.GameActivityUpdateResponse;
import com.zenrevel.android.activity.models.OneToOneGameActivityResResponse;
import com.zenrevel.android.activity.models.StandardResponse;
import com.zenrevel.android.activity.models.UpdateActivityTagStatusResponse;

import app.network.AuthHeaderBuilder;
import app.onboarding.repository.GameActivityRepository;

import java.util.HashMap;
import java.util.Map;

public final class GameActivityViewModel2 extends ViewModel {
    /**
     * Supplies both the session holding the auth token and the apiService that every method calls.
     */
    public final GameActivityRepository repository;

    public GameActivityViewModel2(GameActivityRepository repository) {
        this.repository = repository;
    }

    public LiveData<ApiResponse<GameActivityUpdateResponse>> cancelGameActivity(String gameId) {
        // Headers are rebuilt on each call, so a token changed in the session is picked up by the
        // next request.
        Map<String, String> headers = (Map<String, String>) new AuthHeaderBuilder(this.repository.session.getString("key_auth_token")).headers;
        // The request map is a HashMap, so later put calls add to it; gameId is the only field
        // beyond screenId and serviceName.
        HashMap<String, String> hashMap = d_2.i("screenId", "33", "serviceName", "cancelOneToOneGameActivity");
        hashMap.put("gameId", gameId);
        return this.repository.apiService.cancelOneToOneGameActivity(headers, (Map) hashMap);
    }

    public LiveData<ApiResponse<GameActivityUpdateResponse>> ignoreGameActivity(String gameId) {
        Map<String, String> headers = (Map<String, String>) new AuthHeaderBuilder(this.repository.session.getString("key_auth_token")).headers;
        HashMap<String, String> hashMap = d_2.i("screenId", "33", "serviceName", "ignoreOneToOneGameActivity");
        hashMap.put("gameId", gameId);
        return this.repository.apiService.ignoreOneToOneGameActivity(headers, (Map) hashMap);
    }

    public LiveData<ApiResponse<GameActivityUpdateResponse>> deleteGameActivity(String gameId) {
        Map<String, String> headers = (Map<String, String>) new AuthHeaderBuilder(this.repository.session.getString("key_auth_token")).headers;
        HashMap<String, String> hashMap = d_2.i("screenId", "33", "serviceName", "deleteOneToOneGameActivity");
        hashMap.put("gameId", gameId);
        return this.repository.apiService.deleteOneToOneGameActivity(headers, (Map) hashMap);
    }


    /**
     * Both ids go into the map as given; a null gameIdFromOtherFlow is stored as a null value
     * rather than left out.
     */
    public LiveData<ApiResponse<OneToOneGameActivityResResponse>> getGameActivityResponse(String activityId, String gameIdFromOtherFlow) {
        Map<String, String> headers = (Map<String, String>) new AuthHeaderBuilder(this.repository.session.getString("key_auth_token")).headers;
        HashMap<String, String> hashMap = d_2.i("screenId", "33", "serviceName", "getOneToOneGameActivityRes");
        hashMap.put("activityId", activityId);
        hashMap.put("gameIdFromOtherFlow", gameIdFromOtherFlow);
        return this.repository.apiService.getOneToOneGameActivityRes(headers, (Map) hashMap);
    }

    /**
     * Sends a fixed action value of activity alongside the id, and uses screenId 34 unlike the
     * other methods.
     */
    public LiveData<ApiResponse<StandardResponse>> updateActivityNotificationStatus(String activityId) {
        Map<String, String> headers = (Map<String, String>) new AuthHeaderBuilder(this.repository.session.getString("key_auth_token")).headers;
        HashMap<String, String> hashMap = d_2.i("screenId", "34", "serviceName", "updateActivityNotificationStatus");
        hashMap.put("activityId", activityId);
        hashMap.put("action", "activity");
        return this.repository.apiService.updateActivityNotificationStatus(headers, (Map) hashMap);
    }

    /**
     * gameIds is passed through as one unchanged string, and the three caller fields join screenId
     * and serviceName in the same map.
     */
    public LiveData<ApiResponse<UpdateActivityTagStatusResponse>> updateActivityTagStatus(String gameIds, String activityId, String activityType) {
        Map<String, String> headers = (Map<String, String>) new AuthHeaderBuilder(this.repository.session.getString("key_auth_token")).headers;
        HashMap<String, String> hashMap = d_2.i("screenId", "33", "serviceName", "updateActivityTagStatus");
        hashMap.put("activityId", activityId);
        hashMap.put("gameIds", gameIds);
        hashMap.put("activityType", activityType);
        return this.repository.apiService.updateActivityTagStatus(headers, (Map) hashMap);
    }
}
