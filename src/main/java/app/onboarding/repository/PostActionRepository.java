/*
 * Issues delete and report-abuse calls for a post. Both methods build auth headers from the
 * session's token and a request map with the same screen id. They differ only in serviceName and
 * in the ApiService method called, and each returns the LiveData from that call.
 */
package app.onboarding.repository;

import androidx.lifecycle.LiveData;

import app.network.ApiService;
import app.network.AuthHeaderBuilder;
import preferences.PreferenceHelper;
import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.PostsActionResponse;

import java.util.HashMap;
import java.util.Map;

public final class PostActionRepository {

    /**
     * Must be assigned before either method runs, or reading the token throws
     * NullPointerException.
     */
    public PreferenceHelper session;

    public final ApiService api;

    public PostActionRepository(ApiService api) {
        this.api = api;
    }

    public final LiveData<ApiResponse<PostsActionResponse>> deletePost(String postId) {
        final Map headers = (Map) (new AuthHeaderBuilder
                (session.getString("key_auth_token"))).headers;

        final HashMap <String, Object> postRequest = new HashMap<>();
        // The screen id is a fixed string that both requests share.
        postRequest.put("screenId", "22");
        postRequest.put("serviceName", "deletePosts");

        postRequest.put("postId",postId);

        return api.deletePosts(headers,postRequest);
    }

    /**
     * Same request shape as deletePost apart from serviceName, so a change to the headers or
     * screen id should be made in both methods.
     */
    public final LiveData<ApiResponse<PostsActionResponse>> reportAbuse(String postId) {
        final Map headers = (Map) (new AuthHeaderBuilder
                (session.getString("key_auth_token"))).headers;

        final HashMap <String, Object> postRequest = new HashMap<>();
        postRequest.put("screenId", "22");
        postRequest.put("serviceName", "reportAbuse");

        postRequest.put("postId",postId);

        return api.reportAbuse(headers,postRequest);
    }
}
