/*
 * A ViewModel for the notifications screen, despite its name. Each method builds a fresh params
 * map whose serviceName names the server operation, adds that call's ids, pairs it with freshly
 * built auth headers, and returns the LiveData that holder.api produces. None of the methods keeps
 * state between calls, so they can be called in any order and as often as needed.
 */
package app.notifications;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.GetActivityInfoForNotificataion;
import com.zenrevel.android.activity.models.GetNewNotificationInfo;
import com.zenrevel.android.activity.models.GetNextNoficationInfo;
import com.zenrevel.android.activity.models.GetUserProfileFeeds;
import com.zenrevel.android.activity.models.StandardResponse;
import com.zenrevel.android.activity.models.UpdateNotificationStaus;

import app.network.AuthHeaderBuilder;
import app.onboarding.repository.ActivityRepository2;
import app.onboarding.repository.CounterRepository;
import app.onboarding.repository.LinkUserHolder;

import java.util.HashMap;
import java.util.Map;

/**
 * The notifications screen's view model: the notification list and its pages, the post behind a
 * notification, read and removed states, and friend requests answered from the list. Every call
 * reads the auth token from the session when it runs.
 */
public final class FriendsRepository extends ViewModel {

    /**
     * Supplies both the session that holds the token and the api that every request goes through.
     */
    public final LinkUserHolder holder;
    public final ActivityRepository2 friendsRepository;
    /** The local notification counters, reset once the list has been read. */
    public final CounterRepository repository;

    public FriendsRepository(LinkUserHolder holder, ActivityRepository2 friendsRepository, CounterRepository repository) {
        this.holder = holder;
        this.friendsRepository = friendsRepository;
        this.repository = repository;
    }

    /**
     * A new AuthHeaderBuilder per call picks up a token stored after this view model was made; a
     * missing token is sent as an empty authToken.
     */
    private Map<String, String> headers() {
        return new AuthHeaderBuilder(holder.session.getString("key_auth_token")).headers;
    }

    /** The first page: the newest notifications and the ids of all of them. */
    public final LiveData<ApiResponse<GetNewNotificationInfo>> getNotifications() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("serviceName", "getNewNotificationInfo");
        return holder.api.getNewNotificationInfo(headers(), params);
    }

    /** A later page: the notifications with the given ids, comma separated. */
    public final LiveData<ApiResponse<GetNextNoficationInfo>> getNotificationsByIds(String notificationIds) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("serviceName", "getNextNoficationInfo");
        // All the ids travel as a single string value, not as a list.
        params.put("notificationIds", notificationIds);
        return holder.api.getNextNoficationInfo(headers(), params);
    }

    /**
     * Fetches the post a notification points to; the notification id is sent along with the user
     * and post ids.
     */
    public final LiveData<ApiResponse<GetUserProfileFeeds>> getPostDetails(String userId, String postId, String notificationId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("serviceName", "getPostDataFromNotification");
        params.put("userId", userId);
        params.put("postId", postId);
        params.put("notificationId", notificationId);
        return holder.api.getPostDataFromNotification(headers(), params);
    }

    /** The activity (question) a notification's post belongs to. */
    public final LiveData<ApiResponse<GetActivityInfoForNotificataion>> getActivityInfo(String activityId, String postId, String notificationId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("serviceName", "getActivityInfoForNotificataion");
        params.put("activityId", activityId);
        params.put("postId", postId);
        params.put("notificationId", notificationId);
        return holder.api.getActivityInfoForNotificataion(headers(), params);
    }

    /**
     * checkedStatus and actionType are passed to the server exactly as the caller gives them, with
     * no checking here.
     */
    public final LiveData<ApiResponse<UpdateNotificationStaus>> updateNotificationStatus(String notificationId, String checkedStatus, String activityId, String actionType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("serviceName", "updateNotificationStaus");
        params.put("notificationId", notificationId);
        params.put("checkedStatus", checkedStatus);
        params.put("activityId", activityId);
        params.put("actionType", actionType);
        return holder.api.updateNotificationStaus(headers(), params);
    }

    /**
     * Sends the notification's activity and action type along with its id under the
     * deleteNotification operation.
     */
    public final LiveData<ApiResponse<StandardResponse>> removeNotification(String notificationId, String activityId, String actionType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("serviceName", "deleteNotification");
        params.put("notificationId", notificationId);
        params.put("activityId", activityId);
        params.put("actionType", actionType);
        return holder.api.deleteNotification(headers(), params);
    }
}
