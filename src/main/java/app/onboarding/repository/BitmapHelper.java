package app.onboarding.repository;

import androidx.lifecycle.LiveData;

import app.network.ApiService;
import app.network.AuthHeaderBuilder;
import preferences.PreferenceHelper;
import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.GameActivityUpdateResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the API service for the question feed; the session and the device id are assigned
 * afterwards by the factory that builds it.
 */
public final class BitmapHelper {

    public PreferenceHelper session;
    public String deviceId;

    public final ApiService api;

    public BitmapHelper(ApiService api) {
        this.api = api;
    }

    /**
     * Takes a group (one-to-many) question off the user's list. The answer and like values go
     * along only when given; the feed's ignore action passes none of them.
     */
    public final LiveData<ApiResponse<GameActivityUpdateResponse>> getGameActivityUpdate(String answerBoolean, String answerOption, String postLikeStatus, String gameActivityId) {
        final Map<String, String> headers = new AuthHeaderBuilder(session.getString("key_auth_token")).headers;
        final HashMap<String, Object> postRequest = new HashMap<>();
        postRequest.put("serviceName", "ignoreOneToManyGameActivity");
        postRequest.put("screenId", "12");
        postRequest.put("activityId", gameActivityId);
        if (answerBoolean != null) {
            postRequest.put("answerBoolean", answerBoolean);
        }
        if (answerOption != null) {
            postRequest.put("answerOption", answerOption);
        }
        if (postLikeStatus != null) {
            postRequest.put("postLikeStatus", postLikeStatus);
        }
        return api.ignoreOneToManyGameActivity(headers, postRequest);
    }
}
