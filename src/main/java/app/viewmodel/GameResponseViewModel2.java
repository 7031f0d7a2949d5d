/*
 * Builds the request maps for the question-responses screens and passes each, with auth headers
 * made at call time, to the repository's api, returning that api's LiveData for the screen to
 * observe. Every request starts from request(), which sets serviceName and screenId. The signed-in
 * calls send screenId "33" and the two guest calls send "36", and each method then adds its own
 * ids. Each call builds a new map and new headers, so calls share no request state. The only state
 * held is responseLiveData, which setTitle and setFilterText both write.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.GameActivityUpdateResponse;
import com.zenrevel.android.activity.models.GetOneToManyGameActivityResResponse;
import com.zenrevel.android.activity.models.GetUserActivityGroupResponse;
import com.zenrevel.android.activity.models.StandardResponse;
import com.zenrevel.android.activity.models.UpdateActivityTagStatusResponse;

import app.network.AuthHeaderBuilder;
import app.onboarding.repository.BitmapHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * The responses to a one-to-many question (signed-in and guest details screens). Each call reads
 * the auth token from the session when it runs.
 */
public final class GameResponseViewModel2 extends ViewModel {

    /**
     * Source of both the session read for the token and the api that every request goes through.
     */
    public final BitmapHelper repository;

    /** Status of the shown question as other screens report it ("Deleted" closes the screen). */
    public final MutableLiveData<String> responseLiveData = new MutableLiveData<>();

    /**
     * Every request method dereferences repository.session and repository.api, so both must be set
     * before the first call.
     */
    public GameResponseViewModel2(BitmapHelper repository) {
        this.repository = repository;
    }

    /**
     * The token is read on each call rather than cached, so a token stored after this ViewModel
     * was created is still sent.
     */
    private Map<String, String> headers() {
        return new AuthHeaderBuilder(repository.session.getString("key_auth_token")).headers;
    }

    /**
     * Each request gets a new mutable map, so a caller can add fields without touching another
     * call's map. Example: request("reportInappropriateGame", "33") gives
     * {serviceName=reportInappropriateGame, screenId=33} before gameId and activityGameResponseId
     * are added.
     */
    private HashMap<String, Object> request(String serviceName, String screenId) {
        final HashMap<String, Object> postRequest = new HashMap<>();
        postRequest.put("serviceName", serviceName);
        postRequest.put("screenId", screenId);
        return postRequest;
    }

    /**
     * Writes the same LiveData as setFilterText. setValue is synchronous, and LiveData requires it
     * to be called on the main thread.
     */
    public final void setTitle(String status) {
        responseLiveData.setValue(status);
    }

    /**
     * Has the same effect as setTitle, so the two names are interchangeable writers of
     * responseLiveData.
     */
    public final void setFilterText(String status) {
        responseLiveData.setValue(status);
    }

    /** All responses to the question in the open groups, by game. */
    public final LiveData<ApiResponse<GetOneToManyGameActivityResResponse>> getResponsesByGame(String activityId, String gameId) {
        final HashMap<String, Object> postRequest = request("getOneToManyGameResponse", "33");
        postRequest.put("activityId", activityId);
        postRequest.put("gameId", gameId);
        return repository.api.getOneToManyGameActivityRes(headers(), postRequest);
    }

    /** The responses inside one O-Club, with the id of the response to show first. */
    public final LiveData<ApiResponse<GetUserActivityGroupResponse>> getGroupResponses(String activityId, String playGroupId, String activityGameResponseId, String gameResponseId) {
        final HashMap<String, Object> postRequest = request("getUserActivityGroupResponse", "33");
        postRequest.put("activityId", activityId);
        postRequest.put("playGroupId", playGroupId);
        postRequest.put("activityGameResponseId", activityGameResponseId);
        postRequest.put("gameResponseId", gameResponseId);
        return repository.api.getUserActivityGroupResponse(headers(), postRequest);
    }

    /** Marks the question's responses as seen for the given group. */
    public final LiveData<ApiResponse<UpdateActivityTagStatusResponse>> getParticipantResponses(String activityId, String gameIds, String activityType, String playGroupId, String activityGameResponseId) {
        final HashMap<String, Object> postRequest = request("updateActivityTagStatus", "33");
        postRequest.put("activityId", activityId);
        postRequest.put("gameIds", gameIds);
        postRequest.put("activityType", activityType);
        postRequest.put("playGroupId", playGroupId);
        postRequest.put("activityGameResponseId", activityGameResponseId);
        return repository.api.updateActivityTagStatus(headers(), postRequest);
    }

    /** Clears the question's activity notification. */
    public final LiveData<ApiResponse<StandardResponse>> getParticipants(String activityId) {
        final HashMap<String, Object> postRequest = request("updateActivityNotificationStatus", "33");
        postRequest.put("activityId", activityId);
        postRequest.put("action", "activity");
        return repository.api.updateActivityNotificationStatus(headers(), postRequest);
    }

    /** Clears the question's activity notification inside one O-Club, for the latest response. */
    public final LiveData<ApiResponse<StandardResponse>> getLatestResponse(String activityId, String playGroupId, String gameId) {
        // Uses the same service name and "activity" action as getParticipants, and only the two
        // extra keys differ. A null playGroupId or gameId is still put into the map, as a null
        // value.
        final HashMap<String, Object> postRequest = request("updateActivityNotificationStatus", "33");
        postRequest.put("activityId", activityId);
        postRequest.put("action", "activity");
        postRequest.put("playGroupId", playGroupId);
        postRequest.put("gameId", gameId);
        return repository.api.updateActivityNotificationStatus(headers(), postRequest);
    }

    /** The next page: the responses of the given participants (comma-joined ids). */
    public final LiveData<ApiResponse<GetOneToManyGameActivityResResponse>> getMoreResponses(String playGroupId, String participantIds, String lastSeenTimeStamp) {
        final HashMap<String, Object> postRequest = request("getNextOneToManyGameActivityRes", "33");
        postRequest.put("playGroupId", playGroupId);
        // The participant ids go under the "gameIds" key, the same key getParticipantResponses
        // uses. lastSeenTimeStamp is passed through as given and is not derived here.
        postRequest.put("gameIds", participantIds);
        postRequest.put("lastSeenTimeStamp", lastSeenTimeStamp);
        return repository.api.getNextOneToManyGameActivityRes(headers(), postRequest);
    }

    /** The ids of the participants whose responses are still to be loaded. */
    public final LiveData<ApiResponse<GetOneToManyGameActivityResResponse>> fetchParticipants(String activityId, String gameId) {
        // Takes the same arguments as getResponsesByGame but uses a different service name and api
        // method, while returning the same response type.
        final HashMap<String, Object> postRequest = request("getRemainingOneToManyGameResponse", "33");
        postRequest.put("activityId", activityId);
        postRequest.put("gameId", gameId);
        return repository.api.getRemainingOneToManyGameActivityRes(headers(), postRequest);
    }

    public final LiveData<ApiResponse<GetOneToManyGameActivityResResponse>> fetchResponses(String activityId, String gameId) {
        // Sends exactly the same request as getResponsesByGame, so either name gives the same
        // result.
        return getResponsesByGame(activityId, gameId);
    }

    /** Reports a response as inappropriate. */
    public final LiveData<ApiResponse<StandardResponse>> getGameResponse(String gameId, String activityGameResponseId) {
        // Sends the same fields as markResponseIrrelevant; only the service name and api method
        // differ.
        final HashMap<String, Object> postRequest = request("reportInappropriateGame", "33");
        postRequest.put("gameId", gameId);
        postRequest.put("activityGameResponseId", activityGameResponseId);
        return repository.api.reportInappropriateGame(headers(), postRequest);
    }

    /** Marks another participant's response as irrelevant to the question. */
    public final LiveData<ApiResponse<StandardResponse>> markResponseIrrelevant(String gameId, String activityGameResponseId) {
        final HashMap<String, Object> postRequest = request("updateResponseIrrelevant", "33");
        postRequest.put("gameId", gameId);
        postRequest.put("activityGameResponseId", activityGameResponseId);
        return repository.api.updateResponseIrrelevant(headers(), postRequest);
    }

    /** Deletes the user's own response. */
    public final LiveData<ApiResponse<GameActivityUpdateResponse>> performResponseAction(String gameId, String playGroupId, String activityGameResponseId) {
        // Differs from ignoreResponse in its service name and in sending no activityId.
        final HashMap<String, Object> postRequest = request("deleteOneToManyGameActivity", "33");
        postRequest.put("gameId", gameId);
        postRequest.put("playGroupId", playGroupId);
        postRequest.put("activityGameResponseId", activityGameResponseId);
        return repository.api.deleteOneToManyGameActivity(headers(), postRequest);
    }

    /** Takes another participant's response off the user's list. */
    public final LiveData<ApiResponse<GameActivityUpdateResponse>> ignoreResponse(String gameId, String activityGameResponseId, String playGroupId, String activityId) {
        final HashMap<String, Object> postRequest = request("ignoreOneToManyGameActivity", "33");
        postRequest.put("gameId", gameId);
        postRequest.put("activityGameResponseId", activityGameResponseId);
        postRequest.put("playGroupId", playGroupId);
        postRequest.put("activityId", activityId);
        return repository.api.ignoreOneToManyGameActivity(headers(), postRequest);
    }

    /** Guest screen: the responses in one group ("0" all, "1"/"2" the fixed groups, else a club). */
    public final LiveData<ApiResponse<GetOneToManyGameActivityResResponse>> getActivityGameResponses(String activityId, String playGroupId, String activityGameResponseId, String gameResponseId) {
        // Both guest methods use screenId "36" and share one service name and api method. This one
        // narrows the request by group and response ids.
        final HashMap<String, Object> postRequest = request("getQuestionResponseForGuestUser", "36");
        postRequest.put("activityId", activityId);
        postRequest.put("playGroupId", playGroupId);
        postRequest.put("activityGameResponseId", activityGameResponseId);
        postRequest.put("gameResponseId", gameResponseId);
        return repository.api.getQuestionResponseForGuestUser(headers(), postRequest);
    }

    /** Guest screen: all responses to the question. */
    public final LiveData<ApiResponse<GetOneToManyGameActivityResResponse>> getActivityResponses(String activityId) {
        // Only activityId is added, so the group and response keys are absent from the map rather
        // than set to null.
        final HashMap<String, Object> postRequest = request("getQuestionResponseForGuestUser", "36");
        postRequest.put("activityId", activityId);
        return repository.api.getQuestionResponseForGuestUser(headers(), postRequest);
    }
}
