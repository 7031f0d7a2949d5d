package viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.GetVisibilityResponse;
import com.zenrevel.android.activity.models.UpdateVisibilityResponse;

import app.network.ApiService;
import app.network.AuthHeaderBuilder;
import preferences.PreferenceHelper;

import java.util.HashMap;

/**
 * Who can see a post: reads the post's visibility groups and saves a new choice.
 */
public final class PrivacyViewModel extends ViewModel {

    public final ApiService api;
    public final PreferenceHelper session;

    public PrivacyViewModel(ApiService api, PreferenceHelper session) {
        this.api = api;
        this.session = session;
    }

    /** The visibility groups of the post, each with whether it is selected. */
    public final LiveData<ApiResponse<GetVisibilityResponse>> getPrivacyGroupOptions(String postId, String gameId) {
        final HashMap<String, Object> postRequest = new HashMap<>();
        postRequest.put("serviceName", "getVisibility");
        postRequest.put("screenId", "33");
        postRequest.put("postId", postId);
        postRequest.put("gameId", gameId);
        return api.getVisibility(new AuthHeaderBuilder(session.getString("key_auth_token")).headers, postRequest);
    }

    /** Saves the chosen groups (comma-joined ids) for the post; status "N" leaves it not private. */
    public final LiveData<ApiResponse<UpdateVisibilityResponse>> updatePrivacyGroups(String postId, String gameId, String groupIds, String privateStatus) {
        final HashMap<String, Object> postRequest = new HashMap<>();
        postRequest.put("serviceName", "updateVisibility");
        postRequest.put("screenId", "33");
        postRequest.put("postId", postId);
        postRequest.put("gameId", gameId);
        postRequest.put("groupIds", groupIds);
        postRequest.put("isPrivate", privateStatus);
        return api.updateVisibility(new AuthHeaderBuilder(session.getString("key_auth_token")).headers, postRequest);
    }
}
