/*
 * Supplies a view model that turns screen requests into authenticated calls on four injected
 * repositories, and holds LiveData state that screens write through small setters and observe.
 * Most request methods follow one path: read the auth token stored under "key_auth_token" from the
 * activity repository's preference helper, wrap it in an AuthHeaderBuilder, fill a HashMap with a
 * "serviceName" and the call's parameters, and pass the headers and map to the matching apiService
 * method. The LiveData that method returns goes straight back to the caller, who must observe it
 * for the result. A few methods hand off to another repository instead, logout observes its own
 * response, and flushDiskQueue runs a DAO delete on the disk executor.
 */
package app.auth;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.AcceptPendingWatchResponse;
import com.zenrevel.android.activity.models.ExpressionDataResponse;
import com.zenrevel.android.activity.models.GetAppUpgradeInfoResponse;
import com.zenrevel.android.activity.models.GetFunCardsResponse;
import com.zenrevel.android.activity.models.GetQuestionGameWatchListAndSurveyInfoResponse;
import com.zenrevel.android.activity.models.GetUserHistoryResponse;
import com.zenrevel.android.activity.models.GetUserLinkInfoResponse;
import com.zenrevel.android.activity.models.GetUserMoodResponseMsgResponse;
import com.zenrevel.android.activity.models.GetWatchFriendListResponse;
import com.zenrevel.android.activity.models.GetWatchListResponse;
import com.zenrevel.android.activity.models.LoginDayActivityInfoList;
import com.zenrevel.android.activity.models.LogoutResponse;
import com.zenrevel.android.activity.models.SendPushNotificationToLinkUserResponse;
import com.zenrevel.android.activity.models.StandardResponse;
import com.zenrevel.android.activity.models.UpdateMoodResponse;
import com.zenrevel.android.activity.models.UserExpressionList;
import com.zenrevel.android.activity.ui.audio.playback.Song;
import com.zenrevel.android.activity.ui.utils.AppUtilities;

import app.onboarding.repository.ActivityRepository;
import app.onboarding.repository.ApiRepository;
import app.onboarding.repository.CounterRepository;
import app.onboarding.repository.LinkUserRepository;

import app.activity.observer.EmptyResponseObserver;

import app.http.HeaderMap;
import app.network.AuthHeaderBuilder;
import dao.NotificationCounterDao;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Because it extends ViewModel, the LiveData fields below outlive a single activity instance
 * across configuration changes, so observers that re-subscribe after a rotation get the last value
 * set.
 */
public final class ActivityViewModel extends ViewModel {
    /**
     * Supplies the preferenceHelper, deviceId and apiService that nearly every request method
     * reads, so it has to be fully set up before any of them is called.
     */
    public final ActivityRepository activityRepository;

    public final MutableLiveData<UserExpressionList> expressionList = new MutableLiveData<>();

    public final MutableLiveData<Boolean> booleanResult = new MutableLiveData<>();

    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();

    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();

    public final MutableLiveData<Boolean> moodUpdateFlag = new MutableLiveData<>();

    public final MutableLiveData<Boolean> watchListState = new MutableLiveData<>();

    public final MutableLiveData<Boolean> loadingFlag = new MutableLiveData<>();

    public final MutableLiveData<Boolean> moodSaved = new MutableLiveData<>();

    public final MutableLiveData<Boolean> pendingWatchState = new MutableLiveData<>();

    public final MutableLiveData<Boolean> pendingWatchVisible = new MutableLiveData<>();

    public final MutableLiveData<String> shortUrlResult = new MutableLiveData<>();

    public final MutableLiveData<Song> songLiveData = new MutableLiveData<>();

    public final MutableLiveData<Song> songSelection = new MutableLiveData<>();
    /** True while new questions or new watch list entries wait for the user. */
    public final MutableLiveData<Boolean> hasNewItems = new MutableLiveData<>();

    /**
     * Used only by getUserLinkInfo.
     */
    public final ApiRepository userLinkRepository;

    /**
     * Used only by sendPushNotification.
     */
    public final LinkUserRepository linkRepository;
    /**
     * Holds the executors and counterDao that flushDiskQueue uses; no request method touches it.
     */
    public final CounterRepository appExecutors;

    /**
     * The parameter order has to match what ActivityViewModelProvider passes: the
     * LinkUserRepository is stored as linkRepository and the CounterRepository as appExecutors.
     */
    public ActivityViewModel(ActivityRepository activityRepository, LinkUserRepository repository, CounterRepository executors, ApiRepository userLinkRepository) {
        // created without being kept
        new MutableLiveData<>();
        this.activityRepository = activityRepository;
        this.linkRepository = repository;
        this.appExecutors = executors;
        this.userLinkRepository = userLinkRepository;
    }

    /**
     * Builds no header or map here; all four strings pass unchanged to the user-link repository,
     * and its LiveData comes back as is.
     */
    public final LiveData<ApiResponse<GetUserLinkInfoResponse>> getUserLinkInfo(String str, String str2, String str3, String str4) {
        return this.userLinkRepository.getUserLinkInfo(str, str2, str3, str4);
    }

    /**
     * The token is read from preferences on every call, not cached in the view model, so a token
     * saved after this object was created is still used. This call sends startTime and endTime
     * with serviceName "updateAverageTimeInfo".
     */
    public final LiveData<ApiResponse<StandardResponse>> updateAverageTime(String startTime, String endTime) {
        ActivityRepository repository = this.activityRepository;
        HeaderMap headerMap = new AuthHeaderBuilder(repository.preferenceHelper.getString("key_auth_token"));
        HashMap map = androidx.databinding.d_2.i("serviceName", "updateAverageTimeInfo", "startTime", startTime);
        map.put("endTime", endTime);
        return repository.apiService.updateAverageTimeInfo((Map) headerMap.headers, map);
    }

    /**
     * Only the activity's id and type are sent, under "activityId" and "activityType". This uses
     * the same updateUserMoodReason endpoint as sendMoodReason, which sends a "reason" string
     * instead.
     */
    public final LiveData<ApiResponse<StandardResponse>> updateMoodReasonForActivity(LoginDayActivityInfoList activityInfo) {
        ActivityRepository repository = this.activityRepository;
        HeaderMap headerMap = new AuthHeaderBuilder(repository.preferenceHelper.getString("key_auth_token"));
        HashMap<String, Object> map = new HashMap<>();
        map.put("serviceName", "updateUserMoodReason");
        map.put("activityId", activityInfo.getActivityId());
        map.put("activityType", activityInfo.getActivityType());
        return repository.apiService.updateUserMoodReason((Map) headerMap.headers, map);
    }

    /**
     * Sends the chosen expressionId together with the repository's deviceId, reqSource "ANDROID"
     * and screenId "8". Unlike the reason calls, the result comes back typed as
     * UpdateMoodResponse.
     */
    public final LiveData<ApiResponse<UpdateMoodResponse>> updateUserMood(String expressionId) {
        ActivityRepository repository = this.activityRepository;
        HeaderMap headerMap = new AuthHeaderBuilder(repository.preferenceHelper.getString("key_auth_token"));
        HashMap map = androidx.databinding.d_2.i("screenId", "8", "serviceName", "updateUserMood");
        map.put("deviceId", repository.deviceId);
        map.put("expressionId", expressionId);
        map.put("reqSource", "ANDROID");
        return repository.apiService.updateUserMood((Map) headerMap.headers, map);
    }

    /**
     * Sends a single free-text "reason" with serviceName "updateUserMoodReason"; no screenId or
     * deviceId is added.
     */
    public final LiveData<ApiResponse<StandardResponse>> sendMoodReason(String reason) {
        ActivityRepository repository = this.activityRepository;
        HeaderMap headerMap = new AuthHeaderBuilder(repository.preferenceHelper.getString("key_auth_token"));
        HashMap map = androidx.databinding.d_2.i("serviceName", "updateUserMoodReason", "reason", reason);
        return repository.apiService.updateUserMoodReason((Map) headerMap.headers, map);
    }

    /**
     * The argument is sent under the key "watchUserId" with screenId "8", and the result is typed
     * AcceptPendingWatchResponse.
     */
    public final LiveData<ApiResponse<AcceptPendingWatchResponse>> acceptPendingWatch(String pendingWatches) {
        ActivityRepository repository = this.activityRepository;
        HeaderMap headerMap = new AuthHeaderBuilder(repository.preferenceHelper.getString("key_auth_token"));
        HashMap map = androidx.databinding.d_2.i("serviceName", "acceptPendingWatchRequest", "watchUserId", pendingWatches);
        map.put("screenId", "8");
        return repository.apiService.acceptPendingWatchRequest((Map) headerMap.headers, map);
    }

    /** Invites a friend to the user's watch list (the edit/add watch list screen's mark). */
    public final LiveData<ApiResponse<AcceptPendingWatchResponse>> addUserToWatchList(String watchUserId) {
        // Same shape as acceptPendingWatch, but it uses serviceName "addUserToWatchList" and
        // screenId "11".
        ActivityRepository repository = this.activityRepository;
        HeaderMap headerMap = new AuthHeaderBuilder(repository.preferenceHelper.getString("key_auth_token"));
        HashMap map = androidx.databinding.d_2.i("serviceName", "addUserToWatchList", "watchUserId", watchUserId);
        map.put("screenId", "11");
        return repository.apiService.addUserToWatchList((Map) headerMap.headers, map);
    }

    /**
     * Builds no auth header itself; linkRepository gets the user id and the fixed screen value
     * "8".
     */
    public final LiveData<ApiResponse<SendPushNotificationToLinkUserResponse>> sendPushNotification(String userId, String channelName) {

        LiveData<ApiResponse<SendPushNotificationToLinkUserResponse>> sendPushNotificationToLinkUser = this.linkRepository.sendPushNotificationToLinkUser(userId, "8");
        return sendPushNotificationToLinkUser;
    }

    /**
     * The caller picks the service name: for example reportNetworkError("x", "500", "u1") sends
     * serviceName "x", networkErrorCode "500" and userId "u1" to addNetworkErrorUserInfo.
     */
    public final LiveData<ApiResponse<StandardResponse>> reportNetworkError(String str, String str2, String str3) {
        ActivityRepository repository = this.activityRepository;
        HeaderMap headerMap = new AuthHeaderBuilder(repository.preferenceHelper.getString("key_auth_token"));
        HashMap map = androidx.databinding.d_2.i("serviceName", str, "networkErrorCode", str2);
        map.put("userId", str3);
        return repository.apiService.addNetworkErrorUserInfo((Map) headerMap.headers, map);
    }

    /**
     * Differs from cancelPendingWatchRequest below in its serviceName ("cancelWatchListRequest"),
     * its screenId ("11" rather than "8") and its response type (AcceptPendingWatchResponse rather
     * than StandardResponse).
     */
    public final LiveData<ApiResponse<AcceptPendingWatchResponse>> cancelWatchRequest(String pendingWatches) {
        ActivityRepository repository = this.activityRepository;
        HeaderMap headerMap = new AuthHeaderBuilder(repository.preferenceHelper.getString("key_auth_token"));
        HashMap map = androidx.databinding.d_2.i("serviceName", "cancelWatchListRequest", "watchUserId", pendingWatches);
        map.put("screenId", "11");
        return repository.apiService.cancelWatchListRequest((Map) headerMap.headers, map);
    }

    /**
     * Cancels through "cancelWatchListPendingRequest" with screenId "8". Mixing this up with
     * cancelWatchRequest would reach a different service.
     */
    public final LiveData<ApiResponse<StandardResponse>> cancelPendingWatchRequest(String pendingWatches) {
        ActivityRepository repository = this.activityRepository;
        HeaderMap headerMap = new AuthHeaderBuilder(repository.preferenceHelper.getString("key_auth_token"));
        HashMap map = androidx.databinding.d_2.i("serviceName", "cancelWatchListPendingRequest", "watchUserId", pendingWatches);
        map.put("screenId", "8");
        return repository.apiService.cancelWatchListPendingRequest((Map) headerMap.headers, map);
    }

    /**
     * Adds the device time zone from AppUtilities, so the server sees the user's local zone, with
     * screenId "8".
     */
    public final LiveData<ApiResponse<GetAppUpgradeInfoResponse>> getAppUpgradeInfo() {
        ActivityRepository repository = this.activityRepository;
        HeaderMap headerMap = new AuthHeaderBuilder(repository.preferenceHelper.getString("key_auth_token"));
        HashMap map = androidx.databinding.d_2.i("serviceName", "getAppUpgradeInfo", "screenId", "8");
        map.put("timeZone", AppUtilities.getTimeZone());
        return repository.apiService.getAppUpgradeInfo((Map) headerMap.headers, map);
    }

    /**
     * The argument is sent as "linkUserId" with screenId "50".
     */
    public final LiveData<ApiResponse<GetFunCardsResponse>> getFunCards(String str) {
        ActivityRepository repository = this.activityRepository;
        HeaderMap headerMap = new AuthHeaderBuilder(repository.preferenceHelper.getString("key_auth_token"));
        HashMap map = androidx.databinding.d_2.i("screenId", "50", "serviceName", "getFunCards");
        map.put("linkUserId", str);
        return repository.apiService.getFunCards((Map) headerMap.headers, map);
    }

    /**
     * Sends deviceId, timeZone and reqSource "ANDROID" with screenId "8". This is the same set of
     * extra fields as updateUserMood plus the time zone.
     */
    public final LiveData<ApiResponse<ExpressionDataResponse>> getExpressionData() {
        ActivityRepository repository = this.activityRepository;
        HeaderMap headerMap = new AuthHeaderBuilder(repository.preferenceHelper.getString("key_auth_token"));
        HashMap map = androidx.databinding.d_2.i("screenId", "8", "serviceName", "getExpressionAndAppData");
        map.put("deviceId", repository.deviceId);
        map.put("timeZone", AppUtilities.getTimeZone());
        map.put("reqSource", "ANDROID");
        return repository.apiService.getExpressionAndAppData((Map) headerMap.headers, map);
    }

    /**
     * Unlike the other request methods, the caller supplies the screenId here, and the time zone
     * is added to it.
     */
    public final LiveData<ApiResponse<GetQuestionGameWatchListAndSurveyInfoResponse>> getQuestionGameWatchList(String str) {
        ActivityRepository repository = this.activityRepository;
        HeaderMap headerMap = new AuthHeaderBuilder(repository.preferenceHelper.getString("key_auth_token"));
        HashMap map = androidx.databinding.d_2.i("serviceName", "getQuestionGameWatchListAndSurveyInfo", "screenId", str);
        map.put("timeZone", AppUtilities.getTimeZone());
        return repository.apiService.getQuestionGameWatchListAndSurveyInfo((Map) headerMap.headers, map);
    }

    /**
     * Sends only the serviceName; beyond the auth header, the request carries no user-specific
     * parameter.
     */
    public final LiveData<ApiResponse<GetUserHistoryResponse>> getUserMoodHistory() {
        ActivityRepository repository = this.activityRepository;
        HeaderMap headerMap = new AuthHeaderBuilder(repository.preferenceHelper.getString("key_auth_token"));
        HashMap<String, Object> map = new HashMap<>();
        map.put("serviceName", "getUserMoodHistory");
        return repository.apiService.getUserMoodHistory((Map) headerMap.headers, map);
    }

    /**
     * Like getUserMoodHistory, this sends only a serviceName.
     */
    public final LiveData<ApiResponse<GetUserMoodResponseMsgResponse>> getUserMoodResponse() {
        ActivityRepository repository = this.activityRepository;
        HeaderMap headerMap = new AuthHeaderBuilder(repository.preferenceHelper.getString("key_auth_token"));
        HashMap<String, Object> map = new HashMap<>();
        map.put("serviceName", "getUserMoodResponseMsg");
        return repository.apiService.getUserMoodResponseMsg((Map) headerMap.headers, map);
    }

    /**
     * The argument goes under "notificationById", alongside screenId "8" and the device time zone.
     */
    public final LiveData<ApiResponse<GetWatchListResponse>> getUserWatchList(String str) {
        ActivityRepository repository = this.activityRepository;
        HeaderMap headerMap = new AuthHeaderBuilder(repository.preferenceHelper.getString("key_auth_token"));
        HashMap map = androidx.databinding.d_2.i("serviceName", "getUserWatchList", "screenId", "8");
        map.put("notificationById", str);
        map.put("timeZone", AppUtilities.getTimeZone());
        return repository.apiService.getUserWatchList((Map) headerMap.headers, map);
    }

    /**
     * Sends serviceName "getWatchFriendList" and screenId "11".
     */
    public final LiveData<ApiResponse<GetWatchFriendListResponse>> getWatchFriendList() {
        ActivityRepository repository = this.activityRepository;
        HeaderMap headerMap = new AuthHeaderBuilder(repository.preferenceHelper.getString("key_auth_token"));
        HashMap map = androidx.databinding.d_2.i("serviceName", "getWatchFriendList", "screenId", "11");
        return repository.apiService.getWatchFriendList((Map) headerMap.headers, map);
    }

    /**
     * Sends screenId "15" and the deviceId with serviceName "logout".
     */
    public final LiveData<ApiResponse<LogoutResponse>> logout() {
        ActivityRepository repository = this.activityRepository;
        HeaderMap headerMap = new AuthHeaderBuilder(repository.preferenceHelper.getString("key_auth_token"));
        HashMap map = androidx.databinding.d_2.i("screenId", "15", "serviceName", "logout");
        map.put("deviceId", repository.deviceId);
        // the response is observed here; callers get no LiveData back
        repository.apiService.logout((Map) headerMap.headers, map).observeForever(EmptyResponseObserver.GENERIC_OBSERVER);
        return null;
    }

    /**
     * Returns as soon as the delete is queued, not when it finishes. Running it on the disk
     * executor keeps the database work off the calling thread.
     */
    public final void flushDiskQueue() {
        CounterRepository counterRepository = this.appExecutors;
        Executor executor = counterRepository.executors.diskIO();
        NotificationCounterDao counterDao = counterRepository.counterDao;
        // The method reference binds the counterDao instance read above at the time of the call.
        executor.execute(counterDao::deleteAll);
    }

    /**
     * The service name starts with a capital "U", unlike the others; the status string is sent as
     * is under "notificationStatus".
     */
    public final LiveData<ApiResponse<StandardResponse>> updateNotificationStatus(String notificationStatus) {
        ActivityRepository repository = this.activityRepository;
        HeaderMap headerMap = new AuthHeaderBuilder(repository.preferenceHelper.getString("key_auth_token"));
        HashMap map = androidx.databinding.d_2.i("serviceName", "UpdateAndroidNotificationStatus", "notificationStatus",
                notificationStatus);
        return repository.apiService.updateAndroidNotificationStatus((Map) headerMap.headers, map);
    }

    /**
     * LiveData.setValue must run on the main thread, so this setter and the others below must not
     * be called from a background thread. Nothing in this class ever sets moodUpdateFlag back to
     * false.
     */
    public final void setMoodUpdated() {
        this.moodUpdateFlag.setValue(Boolean.valueOf(true));
    }

    /**
     * Sends "linkUserId" and "shortUrl" through apiService.updateAppShortLink, the same endpoint
     * updateAppShortLink below uses with different keys.
     */
    public final LiveData<ApiResponse<StandardResponse>> sendShortUrl(String str, String str2) {
        ActivityRepository repository = this.activityRepository;
        HeaderMap headerMap = new AuthHeaderBuilder(repository.preferenceHelper.getString("key_auth_token"));
        HashMap map = androidx.databinding.d_2.i("linkUserId", str, "shortUrl", str2);
        return repository.apiService.updateAppShortLink((Map) headerMap.headers, map);
    }

    /**
     * Sends "catCode" and "entityId" to the same updateAppShortLink endpoint as sendShortUrl.
     */
    public final LiveData<ApiResponse<StandardResponse>> updateAppShortLink(String catCode, String entityId) {
        ActivityRepository repository = this.activityRepository;
        HeaderMap headerMap = new AuthHeaderBuilder(repository.preferenceHelper.getString("key_auth_token"));
        HashMap map = androidx.databinding.d_2.i("catCode", catCode, "entityId", entityId);
        return repository.apiService.updateAppShortLink((Map) headerMap.headers, map);
    }

    /**
     * Only ever sets true here; nothing in this class clears the value.
     */
    public final void setPendingWatchVisible() {
        this.pendingWatchVisible.setValue(Boolean.valueOf(true));
    }

    /**
     * Hands off to the repository, which builds the request itself.
     */
    public final LiveData<ApiResponse<StandardResponse>> fetchUserStatus(String userId) {
        return this.activityRepository.fetchUserStatus(userId);
    }

    /**
     * The boolean is autoboxed, so loadingFlag never receives null from this setter.
     */
    public final void setMoodLoading(boolean loading) {
        this.loadingFlag.setValue(loading);
    }

    /**
     * Takes a boxed Boolean, so a null argument is posted to booleanResult as is, and observers
     * have to handle null.
     */
    public final void setStatusFlag(Boolean flag) {
        this.booleanResult.setValue(flag);
    }

    /**
     * Updates the flag whose field comment describes when it should be true.
     */
    public final void setHasNewItems(boolean hasNew) {
        this.hasNewItems.setValue(hasNew);
    }
}
