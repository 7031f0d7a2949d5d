/*
 * Holds the observable state and the server requests behind the play group, privacy group and
 * question screens. The fields are MutableLiveData that small setters write, plus the current
 * PlayGroup and PrivacyGroup, which getPlayGroup and getPrivacyGroup create on first use. Most
 * request methods follow one pattern: read the stored auth token from repository preferences, wrap
 * it in an AuthHeaderBuilder, fill a parameter map with serviceName, screenId and call-specific
 * values, and pass both to repository.apiService. Each returns that LiveData unchanged, and the
 * view model keeps no request result, so callers observe what they get back.
 */
package app.viewmodel;

import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.CreateGameActivityRequest;
import com.zenrevel.android.activity.models.CreatePlayGroupResponse;
import com.zenrevel.android.activity.models.CreateQuestionForOneToManyResponse;
import com.zenrevel.android.activity.models.EditQuestionResponse;
import com.zenrevel.android.activity.models.GameActivityUpdateResponse;
import com.zenrevel.android.activity.models.GetActivityGroupsResponse;
import com.zenrevel.android.activity.models.GetAllGroupsResponse;
import com.zenrevel.android.activity.models.GetInviteFriendImageInfoResponse;
import com.zenrevel.android.activity.models.GetPlayGroupCategories;
import com.zenrevel.android.activity.models.GetPlayGroupUsersResponse;
import com.zenrevel.android.activity.models.GetQuestionFilterInfoResponse;
import com.zenrevel.android.activity.models.GetUserLinkInfoResponse;
import com.zenrevel.android.activity.models.LoginDayActivityInfoList;
import com.zenrevel.android.activity.models.NewActivityInfoResponse;
import com.zenrevel.android.activity.models.PlayGroup;
import com.zenrevel.android.activity.models.PlayGroupsResponse;
import com.zenrevel.android.activity.models.PrivacyGroup;
import com.zenrevel.android.activity.models.RemainingActivityIdsResponse;
import com.zenrevel.android.activity.models.StandardResponse;
import com.zenrevel.android.activity.models.UserActivityInfoResponse;
import com.zenrevel.android.activity.models.UserActivityRequest;
import com.zenrevel.android.activity.models.UserActivityResponse;
import com.zenrevel.android.activity.models.UserList;
import com.zenrevel.android.activity.models.UserListResponse;
import com.zenrevel.android.activity.ui.bottomsheet.Action;
import com.zenrevel.android.activity.ui.utils.AppUtilities;

import app.http.HeaderMap;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import com.google.gson.Gson;
import app.network.ApiService;
import app.network.AuthHeaderBuilder;
import app.network.MultipartUploadBody;
import app.onboarding.repository.ActivityRepository;
import app.onboarding.repository.ActivityRepository2;
import app.onboarding.repository.ApiRepository;
import app.onboarding.repository.BitmapHelper;
import results.ActivityResult2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Extends the androidx ViewModel, so one instance and the state in its fields outlive
 * configuration changes of the owner it is scoped to. The constructor takes four repositories and
 * no default, so creating it needs a factory or injector that supplies them.
 */
public final class PlayGroupActivityViewModel extends ViewModel {
    /**
     * Starts with no value, so observers are not called until showLoading writes true; showLoading
     * is the only method in this class that writes it.
     */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /**
     * Created with false, and androidx delivers a constructor value, so every observer is called
     * with false as soon as it attaches. setRefreshing is the writer in this class.
     */
    public final MutableLiveData<Boolean> refreshing = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> updating = new MutableLiveData<>();
    /**
     * Given an explicit null at construction, so observers receive null on attach and must accept
     * it before setLoginDayInfo stores a real pair.
     */
    public final MutableLiveData<ActivityResult2<String, LoginDayActivityInfoList>> loginDayInfoPair = new MutableLiveData<>(null);
    public final MutableLiveData<LoginDayActivityInfoList> dayActivityInfo = new MutableLiveData<>();

    /** A question sent from the ask-friends sheet, with the id of the play group it went to. */
    public final MutableLiveData<app.utils.ValuePair<String, LoginDayActivityInfoList>> updatedActivity = new MutableLiveData<>();
    /**
     * Gets its instance in the constructor rather than here; it starts with no value.
     */
    public final MutableLiveData<LoginDayActivityInfoList> secondaryDayInfo;
    /**
     * hideDialog is the only writer in this class and always writes false.
     */
    public final MutableLiveData<Boolean> dialogVisible;
    /**
     * clearBusy is the only writer in this class and always writes false.
     */
    public final MutableLiveData<Boolean> busy;
    /**
     * Both clearAction and reset write null here, so observers get a null they must skip rather
     * than act on.
     */
    public final MutableLiveData<Action> action = new MutableLiveData<>();
    /**
     * Created with null, so an observer attaching before any selection is made is called once with
     * null.
     */
    public final MutableLiveData<UserList> selectedUser = new MutableLiveData<>(null);
    /**
     * Created with null, like selectedUser, so observers must handle a missing list before one is
     * set.
     */
    public final MutableLiveData<ArrayList<UserList>> userList = new MutableLiveData<>(null);
    /**
     * Supplies the preferences that hold the auth token, the deviceId and the apiService that
     * nearly every request below uses.
     */
    public final ApiRepository repository;
    public final ActivityRepository activityRepository;
    public final ActivityRepository2 playGroupRepository;
    /**
     * Used only by getGameActivityUpdate.
     */
    public final BitmapHelper groupRepository;
    /**
     * Public and nullable. getPlayGroup fills it on demand, and callers may also assign an
     * existing group directly before opening a screen that reads it.
     */
    public PlayGroup playGroup;
    public PrivacyGroup privacyGroup;

    /**
     * Stores the four repositories and gives the three LiveData fields that lack initialisers
     * their instances, each starting with no value.
     */
    public PlayGroupActivityViewModel(ApiRepository repository, ActivityRepository activityRepository, ActivityRepository2 playGroupRepository, BitmapHelper groupRepository) {
        new MutableLiveData<>();
        secondaryDayInfo = new MutableLiveData<>();
        dialogVisible = new MutableLiveData<>();
        busy = new MutableLiveData<>();
        this.repository = repository;
        this.activityRepository = activityRepository;
        this.playGroupRepository = playGroupRepository;
        this.groupRepository = groupRepository;
    }

    /**
     * setValue must run on the main thread; the androidx implementation throws when it is called
     * from any other thread.
     */
    public final void showLoading() {
        loading.setValue(true);
    }

    /**
     * postValue hands the value to the main thread later, so this setter may be called from a
     * background thread. If several posts arrive before the main thread runs, observers only see
     * the last one.
     */
    public final void setRefreshing(boolean refreshing) {
        this.refreshing.postValue(refreshing);
    }

    /**
     * Runs setValue, so it must be called on the main thread; the pair replaces the current value
     * rather than merging with it.
     */
    public final void setLoginDayInfo(ActivityResult2<String, LoginDayActivityInfoList> pair) {
        loginDayInfoPair.setValue(pair);
    }

    public final void clearBusy() {
        busy.setValue(false);
    }

    public final void clearAction() {
        action.setValue(null);
    }

    /**
     * Drops the pending sheet action, so the next opening of the O-Club sheet doesn't replay it. The play group
     * stays: the sheet's menu sets it for the member screen just before the sheet closes.
     */
    public final void reset() {
        action.setValue(null);
    }

    public final void hideDialog() {
        dialogVisible.setValue(false);
    }

    /**
     * Passes the request to ApiRepository unchanged; the returned LiveData comes from there.
     */
    public final LiveData<ApiResponse<GameActivityUpdateResponse>> createGameActivity(CreateGameActivityRequest request) {
        return repository.createGameActivity(request);
    }

    public final LiveData<ApiResponse<GetAllGroupsResponse>> getAllGroups(String screenId) {
        return repository.getAllGroups("23");
    }

    public final LiveData<ApiResponse<GetPlayGroupCategories>> getPlayGroupCategories() {
        // Unlike the requests below, this map carries only serviceName, with no screenId, deviceId
        // or timeZone.
        HeaderMap headerMap = new AuthHeaderBuilder(repository.preferences.getString("key_auth_token"));
        HashMap<String, Object> map = new HashMap<>();
        map.put("serviceName", "getPlayGroupCategory");
        // The builder's value field is cast to a raw Map so it fits the apiService signature; the
        // same cast recurs in nearly every request here.
        return repository.apiService.getPlayGroupCategory((Map) headerMap.value, map);
    }

    public final LiveData<ApiResponse<GetPlayGroupUsersResponse>> getPlayGroupUsers(String playGroupId) {
        HeaderMap headerMap = new AuthHeaderBuilder(repository.preferences.getString("key_auth_token"));
        // The map returned here is extended with deviceId, the fixed reqSource ANDROID and the
        // group id before sending.
        HashMap map = androidx.databinding.d_2.i("serviceName", "getPlayGroupUsers", "screenId", "23");
        map.put("deviceId", repository.deviceId);
        map.put("reqSource", "ANDROID");
        map.put("playGroupId", playGroupId);
        return repository.apiService.getPlayGroupUsers((Map) headerMap.value, map);
    }

    public final LiveData<ApiResponse<GetQuestionFilterInfoResponse>> getQuestionFilterInfo() {
        HeaderMap headerMap = new AuthHeaderBuilder(repository.preferences.getString("key_auth_token"));
        HashMap map = androidx.databinding.d_2.i("serviceName", "getQuestionFilterInfo", "screenId", "21");
        // The time zone is read from AppUtilities at call time, so each request carries the zone
        // reported at that moment.
        map.put("timeZone", AppUtilities.getTimeZone());
        return repository.apiService.getQuestionFilterInfo((Map) headerMap.value, map);
    }

    public final LiveData<ApiResponse<GetUserLinkInfoResponse>> getUserLinkInfo(String linkUserId, String linkLabel, String themeId, String pushNotificationFlag) {
        return repository.getUserLinkInfo(linkUserId, linkLabel, themeId, "");
    }

    public final LiveData<ApiResponse<GameActivityUpdateResponse>> getGameActivityUpdate(String answerBoolean, String answerOption, String postLikeStatus, String gameActivityId) {
        // Goes through BitmapHelper rather than ApiRepository, passing the four strings on in the
        // same order.
        return groupRepository.getGameActivityUpdate(answerBoolean, answerOption, postLikeStatus, gameActivityId);
    }

    /**
     * Runs setValue, so it must be called on the main thread.
     */
    public final void setUpdatedActivity(app.utils.ValuePair<String, LoginDayActivityInfoList> update) {
        updatedActivity.setValue(update);
    }

    public final LiveData<ApiResponse<PlayGroupsResponse>> getPlayGroupNames() {
        HeaderMap headerMap = new AuthHeaderBuilder(repository.preferences.getString("key_auth_token"));
        HashMap map = androidx.databinding.d_2.i("serviceName", "getPlayGroupNames", "screenId", "23");
        map.put("deviceId", repository.deviceId);
        map.put("reqSource", "ANDROID");
        map.put("timeZone", AppUtilities.getTimeZone());
        return repository.apiService.getUserActivityPlayGroupsNames((Map) headerMap.value, map);
    }

    /**
     * Same serviceName and apiService method as getPlayGroupNames, with one extra map entry
     * carrying the group id.
     */
    public final LiveData<ApiResponse<PlayGroupsResponse>> getPlayGroupNamesById(String playGroupId) {
        HeaderMap headerMap = new AuthHeaderBuilder(repository.preferences.getString("key_auth_token"));
        HashMap map = androidx.databinding.d_2.i("serviceName", "getPlayGroupNames", "screenId", "23");
        map.put("deviceId", repository.deviceId);
        map.put("reqSource", "ANDROID");
        map.put("playgroupId", playGroupId);
        map.put("timeZone", AppUtilities.getTimeZone());
        return repository.apiService.getUserActivityPlayGroupsNames((Map) headerMap.value, map);
    }

    /**
     * Shares serviceName and endpoint with getLoginUserCreatedActivityInfo, but sends the caller's
     * activityIds string where that method sends timeZone.
     */
    public final LiveData<ApiResponse<UserActivityInfoResponse>> getLoginUserCreatedActivityInfoById(String activityIds, String surveyId) {
        HeaderMap headerMap = new AuthHeaderBuilder(repository.preferences.getString("key_auth_token"));
        HashMap map = androidx.databinding.d_2.i("serviceName", "getLoginUserCreatedActivityInfo", "screenId", "12");
        map.put("activityIds", activityIds);
        return repository.apiService.getLoginUserCreatedActivityInfo((Map) headerMap.value, map);
    }

    public final LiveData<ApiResponse<UserActivityInfoResponse>> getUserAnsweredActivityInfo() {
        HeaderMap headerMap = new AuthHeaderBuilder(repository.preferences.getString("key_auth_token"));
        HashMap map = androidx.databinding.d_2.i("serviceName", "getUserAnsweredActivityInfo", "screenId", "12");
        map.put("timeZone", AppUtilities.getTimeZone());
        return repository.apiService.getUserAnsweredActivityInfo((Map) headerMap.value, map);
    }

    /**
     * Shares serviceName and endpoint with getUserAnsweredActivityInfo, but sends one
     * activityGameResponseId where that method sends timeZone.
     */
    public final LiveData<ApiResponse<UserActivityInfoResponse>> getUserAnsweredActivityInfoById(String gameResponseId, String surveyId) {
        HeaderMap headerMap = new AuthHeaderBuilder(repository.preferences.getString("key_auth_token"));
        HashMap map = androidx.databinding.d_2.i("serviceName", "getUserAnsweredActivityInfo", "screenId", "12");
        map.put("activityGameResponseId", gameResponseId);
        return repository.apiService.getUserAnsweredActivityInfo((Map) headerMap.value, map);
    }

    /**
     * Same serviceName as ignoreOneToManyQuestion but a different screenId, and it identifies the
     * item by surveyId alone.
     */
    public final LiveData<ApiResponse<StandardResponse>> ignoreOneToManyActivity(String surveyId) {
        HeaderMap headerMap = new AuthHeaderBuilder(repository.preferences.getString("key_auth_token"));
        HashMap map = androidx.databinding.d_2.i("screenId", "36", "serviceName", "ignoreOneToManyGameActivity");
        map.put("surveyId", surveyId);
        return repository.apiService.ignoreOneToManyGameActivity((Map) headerMap.value, map);
    }

    /** Takes a group (one-to-many) question off the user's feed. */
    public final LiveData<ApiResponse<GameActivityUpdateResponse>> ignoreOneToManyQuestion(String gameId, String activityGameResponseId, String activityId, String gameActivityId) {
        // Builds a plain HashMap directly rather than starting from the shared helper the other
        // requests use.
        final HashMap<String, Object> map = new HashMap<>();
        map.put("serviceName", "ignoreOneToManyGameActivity");
        map.put("screenId", "12");
        map.put("gameId", gameId);
        map.put("activityGameResponseId", activityGameResponseId);
        // activityId wins whenever it is non-null. For example, activityId null with
        // gameActivityId 77 sends 77, while an empty activityId is still sent as the empty string.
        map.put("activityId", activityId != null ? activityId : gameActivityId);
        // Headers come from the builder's headers field, not the value field that the other
        // requests read.
        return repository.apiService.ignoreOneToManyGameActivity(new AuthHeaderBuilder(repository.preferences.getString("key_auth_token")).headers, map);
    }

    public final LiveData<ApiResponse<StandardResponse>> removePlayGroupUser(String playGroupId, String removeUserId) {
        HeaderMap headerMap = new AuthHeaderBuilder(repository.preferences.getString("key_auth_token"));
        // Sends deviceId and reqSource; removePrivacyGroupUser below sends deviceId but no
        // reqSource.
        HashMap map = androidx.databinding.d_2.i("serviceName", "removePlayGroupUser", "screenId", "24");
        map.put("deviceId", repository.deviceId);
        map.put("reqSource", "ANDROID");
        map.put("playGroupId", playGroupId);
        map.put("removeUserId", removeUserId);
        return repository.apiService.removePlayGroupUser((Map) headerMap.value, map);
    }

    public final LiveData<ApiResponse<StandardResponse>> removePrivacyGroupUser(String privacyGroupId, String removeUserId) {
        HeaderMap headerMap = new AuthHeaderBuilder(repository.preferences.getString("key_auth_token"));
        HashMap map = androidx.databinding.d_2.i("serviceName", "removePrivacyGroupUser", "screenId", "24");
        map.put("deviceId", repository.deviceId);
        map.put("privacyGroupId", privacyGroupId);
        map.put("removeUserId", removeUserId);
        return repository.apiService.removePrivacyGroupUser((Map) headerMap.value, map);
    }

    /**
     * Returns a UserActivityInfoResponse rather than a StandardResponse, so the caller reads
     * activity info back from this update.
     */
    public final LiveData<ApiResponse<UserActivityInfoResponse>> updateActivityMemberNumber(String playGroupId) {
        HeaderMap headerMap = new AuthHeaderBuilder(repository.preferences.getString("key_auth_token"));
        HashMap map = androidx.databinding.d_2.i("serviceName", "updateActivityMemberNumber", "screenId", "12");
        map.put("deviceId", repository.deviceId);
        map.put("reqSource", "ANDROID");
        map.put("playGroupId", playGroupId);
        return repository.apiService.updateActivityMemberNumber((Map) headerMap.value, map);
    }

    /**
     * The flag string is sent as given, with no check of its value here.
     */
    public final LiveData<ApiResponse<StandardResponse>> updateAllCanSeeFlag(String playGroupId, String allCanSeeFlag) {
        HeaderMap headerMap = new AuthHeaderBuilder(repository.preferences.getString("key_auth_token"));
        HashMap map = androidx.databinding.d_2.i("serviceName", "updateAllCanSeeFlag", "screenId", "24");
        map.put("deviceId", repository.deviceId);
        map.put("reqSource", "ANDROID");
        map.put("playGroupId", playGroupId);
        map.put("allCanSeeFlag", allCanSeeFlag);
        return repository.apiService.updateAllCanSeeFlag((Map) headerMap.value, map);
    }

    /**
     * All four values go out as strings under their own keys, along with deviceId and reqSource.
     */
    public final LiveData<ApiResponse<StandardResponse>> updatePlayGroupName(String playGroupId, String playGroupName, String playGroupCategoryId, String playGroupLanguageId) {
        HeaderMap headerMap = new AuthHeaderBuilder(repository.preferences.getString("key_auth_token"));
        HashMap map = androidx.databinding.d_2.i("serviceName", "updatePlayGroupName", "screenId", "24");
        map.put("deviceId", repository.deviceId);
        map.put("reqSource", "ANDROID");
        map.put("playGroupId", playGroupId);
        map.put("playGroupCategoryId", playGroupCategoryId);
        map.put("playGroupLanguageId", playGroupLanguageId);
        map.put("playGroupName", playGroupName);
        return repository.apiService.updatePlayGroupName((Map) headerMap.value, map);
    }

    public final LiveData<ApiResponse<StandardResponse>> updatePrivacyGroupName(String privacyGroupId, String privacyGroupName) {
        HeaderMap headerMap = new AuthHeaderBuilder(repository.preferences.getString("key_auth_token"));
        HashMap map = androidx.databinding.d_2.i("serviceName", "updatePrivacyGroupName", "screenId", "24");
        map.put("deviceId", repository.deviceId);
        map.put("privacyGroupId", privacyGroupId);
        map.put("privacyGroupName", privacyGroupName);
        return repository.apiService.updatePrivacyGroupName((Map) headerMap.value, map);
    }

    public final LiveData<ApiResponse<StandardResponse>> addPlayGroupAdmin(String playGroupId, String adminStatus, String userId) {
        HeaderMap headerMap = new AuthHeaderBuilder(repository.preferences.getString("key_auth_token"));
        HashMap map = androidx.databinding.d_2.i("serviceName", "addPlayGroupAdmin", "screenId", "24");
        map.put("deviceId", repository.deviceId);
        map.put("reqSource", "ANDROID");
        map.put("userId", userId);
        map.put("playGroupId", playGroupId);
        // adminStatus is passed through as given, so this one call carries whatever status the
        // caller chooses.
        map.put("adminStatus", adminStatus);
        return repository.apiService.addPlayGroupAdmin((Map) headerMap.value, map);
    }

    public final LiveData<ApiResponse<StandardResponse>> addPlayGroupUser(String playGroupId, String addUserId) {
        HeaderMap headerMap = new AuthHeaderBuilder(repository.preferences.getString("key_auth_token"));
        HashMap map = androidx.databinding.d_2.i("serviceName", "addPlayGroupUser", "screenId", "23");
        map.put("deviceId", repository.deviceId);
        map.put("reqSource", "ANDROID");
        map.put("playGroupId", playGroupId);
        map.put("addUserId", addUserId);
        return repository.apiService.addPlayGroupUser((Map) headerMap.value, map);
    }

    public final LiveData<ApiResponse<StandardResponse>> addPrivacyGroupUser(String groupId, String groupUserId) {
        HeaderMap headerMap = new AuthHeaderBuilder(repository.preferences.getString("key_auth_token"));
        HashMap map = androidx.databinding.d_2.i("serviceName", "addPrivacyGroupUser", "screenId", "24");
        map.put("deviceId", repository.deviceId);
        // The two ids are sent as Integer, unlike the string ids elsewhere. For example, 12
        // becomes 12, while a null or non-numeric string such as abc throws NumberFormatException
        // before any request is built.
        map.put("groupId", Integer.parseInt(groupId));
        map.put("groupUserId", Integer.parseInt(groupUserId));
        return repository.apiService.addPrivacyGroupUser((Map) headerMap.value, map);
    }

    public final LiveData<ApiResponse<GetAllGroupsResponse>> createCustomGroup(String groupName, String addGroupUserList) {
        HeaderMap headerMap = new AuthHeaderBuilder(repository.preferences.getString("key_auth_token"));
        HashMap map = androidx.databinding.d_2.i("serviceName", "createCustomGroup", "screenId", "24");
        map.put("deviceId", repository.deviceId);
        map.put("groupName", groupName);
        // The user list goes out as a single string exactly as the caller formatted it.
        map.put("addGroupUserList", addGroupUserList);
        return repository.apiService.createCustomGroup((Map) headerMap.value, map);
    }

    public final LiveData<ApiResponse<CreatePlayGroupResponse>> createPlayGroup(String playGroupName, String playGroupUserId, boolean allCanAsk, String playGroupCategoryId, String playGroupLanguageId) {
        HeaderMap headerMap = new AuthHeaderBuilder(repository.preferences.getString("key_auth_token"));
        // No deviceId or reqSource is added, unlike most of the play group calls.
        HashMap map = androidx.databinding.d_2.i("serviceName", "createPlayGroup", "screenId", "24");
        map.put("playGroupName", playGroupName);
        map.put("allCanAskFlag", "Y");
        map.put("playGroupUserId", playGroupUserId);
        map.put("playGroupLanguageId", playGroupLanguageId);
        map.put("playGroupCategoryId", playGroupCategoryId);
        return repository.apiService.createPlayGroup((Map) headerMap.value, map);
    }

    /**
     * Builds one of two requests. With a video path it sends a multipart upload to
     * uploadQuestionData; without one it sends a plain createNewQuestion map. Both carry the same
     * text, image, smallPostImage, templateId, screenId and playGroupIds (the O-Club asked in, or empty) fields.
     */
    public final LiveData<ApiResponse<CreateQuestionForOneToManyResponse>> createQuestion(String questionText, Bitmap image, String videoUrl, String playGroupIds, MultipartUploadBody.UploadProgressListener listener) {
        // Headers are built before the branch because the video path edits this map before sending
        // it.
        HeaderMap headerMap = new AuthHeaderBuilder(repository.preferences.getString("key_auth_token"));
        LiveData<ApiResponse<CreateQuestionForOneToManyResponse>> data;
        // TextUtils.isEmpty is true for both null and the empty string, so either one takes the
        // plain createNewQuestion path below. A path such as a local mp4 file takes this multipart
        // path.
        if (!TextUtils.isEmpty(videoUrl)) {
            // A question with a video is sent as a multipart upload
            HashMap map = androidx.databinding.d_2.i("serviceName", "uploadQuestionData", "text", questionText);
            // With no image, both keys are still put with empty strings, so the server always
            // receives image and smallPostImage.
            if (image != null) {
                // The two encodings of the same bitmap differ only in the number passed to
                // AppUtilities, 500 for image and 100 for smallPostImage.
                map.put("image", AppUtilities.getBase64String(image, 500));
                map.put("smallPostImage", AppUtilities.getBase64String(image, 100));
            } else {
                map.put("image", "");
                map.put("smallPostImage", "");
            }
            map.put("templateId", "");
            map.put("screenId", "18");
            map.put("playGroupIds", playGroupIds);
            // The video is read through a File built from the path and wrapped with the video/mp4
            // media type and the progress listener, so upload progress reaches the caller.
            File file = new File(videoUrl);
            MultipartUploadBody uploadBody = new MultipartUploadBody(file, MediaType.parse("video/mp4"), listener);
            // The boundary value appends the current time in milliseconds and a closing ===, so
            // uploads started in different milliseconds get different values.
            String boundary = android.support.v4.media.c_2.m("===").append(System.currentTimeMillis()).append("===")
                    .toString();
            ((Map) headerMap.value).put("boundary", boundary);
            // The map is turned into JSON only after all its puts, so a field added after this
            // line would not reach the request. The server receives the same fields as the plain
            // branch, packed into one questionData form field.
            String questionData = new Gson().toJson(map);
            ((Map) headerMap.value).remove("Content-Type");
            ApiService apiService = repository.apiService;
            Map headers = (Map) headerMap.value;
            // Three form parts go out: the JSON question data, the file name as plain text, and
            // the video itself under questionVideoUrl, carrying the same file name.
            MultipartBody.Part questionDataPart = MultipartBody.Part.createFormData("questionData", questionData);
            MultipartBody.Part fileNamePart = MultipartBody.Part.createFormData("filename", file.getName());
            String name = file.getName();
            data = apiService.uploadQuestionData(headers, questionDataPart, fileNamePart,
                    MultipartBody.Part.createFormData("questionVideoUrl", name, uploadBody));
        } else {
            // Sends the same fields as the video branch, but as a flat map under createNewQuestion
            // to createQuestionForOneToMany, with no JSON packing and no header edits.
            HashMap map = androidx.databinding.d_2.i("serviceName", "createNewQuestion", "text", questionText);
            if (image != null) {
                map.put("image", AppUtilities.getBase64String(image, 500));
                map.put("smallPostImage", AppUtilities.getBase64String(image, 100));
            } else {
                map.put("image", "");
                map.put("smallPostImage", "");
            }
            map.put("templateId", "");
            map.put("screenId", "18");
            map.put("playGroupIds", playGroupIds);
            data = repository.apiService.createQuestionForOneToMany((Map) headerMap.value, map);
        }
        return data;
    }

    public final LiveData<ApiResponse<GetAllGroupsResponse>> deleteGroup(String groupId) {
        HeaderMap headerMap = new AuthHeaderBuilder(repository.preferences.getString("key_auth_token"));
        // The group id goes out as a string here, while addPrivacyGroupUser sends its ids as
        // integers.
        HashMap map = androidx.databinding.d_2.i("serviceName", "deleteGroup", "screenId", "23");
        map.put("deviceId", repository.deviceId);
        map.put("groupId", groupId);
        return repository.apiService.deleteGroup((Map) headerMap.value, map);
    }

    public final LiveData<ApiResponse<EditQuestionResponse>> deleteQuestion(String questionId) {
        HeaderMap headerMap = new AuthHeaderBuilder(repository.preferences.getString("key_auth_token"));
        HashMap map = androidx.databinding.d_2.i("serviceName", "deleteQuestion", "screenId", "12");
        // The caller's question id is sent under the activityId key; editQuestion and
        // getActivityGroups use the same key.
        map.put("activityId", questionId);
        return repository.apiService.deleteQuestion((Map) headerMap.value, map);
    }

    public final LiveData<ApiResponse<EditQuestionResponse>> editQuestion(String questionId, String questionText) {
        HeaderMap headerMap = new AuthHeaderBuilder(repository.preferences.getString("key_auth_token"));
        HashMap map = androidx.databinding.d_2.i("serviceName", "editQuestion", "screenId", "12");
        map.put("activityId", questionId);
        // The new text replaces the old under activityText; this method does not check it, so an
        // empty string is sent as is.
        map.put("activityText", questionText);
        return repository.apiService.editQuestion((Map) headerMap.value, map);
    }

    public final LiveData<ApiResponse<StandardResponse>> exitPlayGroupUser(String playGroupId, String exitUserId) {
        HeaderMap headerMap = new AuthHeaderBuilder(repository.preferences.getString("key_auth_token"));
        // Sends the exiting user's id with deviceId and reqSource, like removePlayGroupUser but
        // with a different serviceName and key.
        HashMap map = androidx.databinding.d_2.i("serviceName", "exitPlayGroupUser", "screenId", "24");
        map.put("deviceId", repository.deviceId);
        map.put("reqSource", "ANDROID");
        map.put("playGroupId", playGroupId);
        map.put("exitUserId", exitUserId);
        return repository.apiService.exitPlayGroupUser((Map) headerMap.value, map);
    }

    public final LiveData<ApiResponse<GetActivityGroupsResponse>> getActivityGroups(String questionId) {
        HeaderMap headerMap = new AuthHeaderBuilder(repository.preferences.getString("key_auth_token"));
        HashMap map = androidx.databinding.d_2.i("serviceName", "getActivityGroups", "screenId", "8");
        map.put("activityId", questionId);
        return repository.apiService.getActivityGroups((Map) headerMap.value, map);
    }

    public final LiveData<ApiResponse<GetAllGroupsResponse>> getAllGroupUsers(String groupId, String groupName) {
        HeaderMap headerMap = new AuthHeaderBuilder(repository.preferences.getString("key_auth_token"));
        // Sends both the id and the name of the group.
        HashMap map = androidx.databinding.d_2.i("serviceName", "getAllGroupUsers", "screenId", "24");
        map.put("groupId", groupId);
        map.put("groupName", groupName);
        return repository.apiService.getAllGroupUsers((Map) headerMap.value, map);
    }

    public final LiveData<ApiResponse<GetInviteFriendImageInfoResponse>> getInviteFriendImageInfo() {
        HeaderMap headerMap = new AuthHeaderBuilder(repository.preferences.getString("key_auth_token"));
        // Sends only the map returned by the helper, with no call-specific fields added.
        HashMap map = androidx.databinding.d_2.i("serviceName", "getInviteFriendImageInfo", "screenId", "12");
        return repository.apiService.getInviteFriendImageInfo((Map) headerMap.value, map);
    }

    public final LiveData<ApiResponse<UserActivityInfoResponse>> getLoginUserCreatedActivityInfo() {
        HeaderMap headerMap = new AuthHeaderBuilder(repository.preferences.getString("key_auth_token"));
        HashMap map = androidx.databinding.d_2.i("serviceName", "getLoginUserCreatedActivityInfo", "screenId", "12");
        map.put("timeZone", AppUtilities.getTimeZone());
        return repository.apiService.getLoginUserCreatedActivityInfo((Map) headerMap.value, map);
    }

    public final LiveData<ApiResponse<NewActivityInfoResponse>> getGuestQuestions() {
        HeaderMap headerMap = new AuthHeaderBuilder(repository.preferences.getString("key_auth_token"));
        // Uses the same stored-token header as every other request here.
        HashMap map = androidx.databinding.d_2.i("screenId", "36", "serviceName", "getQuestionsForGuestUser");
        return repository.apiService.getQuestionsForGuestUser((Map) headerMap.value, map);
    }

    public final LiveData<ApiResponse<NewActivityInfoResponse>> getNextTopPriorityActivityInfo(String activityIds) {
        HeaderMap headerMap = new AuthHeaderBuilder(repository.preferences.getString("key_auth_token"));
        // activityIds is sent as one string in whatever format the caller built, together with
        // timeZone.
        HashMap map = androidx.databinding.d_2.i("serviceName", "getNextTopPriorityActivityInfo", "screenId", "12");
        map.put("activityIds", activityIds);
        map.put("timeZone", AppUtilities.getTimeZone());
        return repository.apiService.getNextTopPriorityActivityInfo((Map) headerMap.value, map);
    }

    public final LiveData<ApiResponse<RemainingActivityIdsResponse>> getRemainingTopPriorityActivityIds(String remainingCardIds, String remainingSurveyIds, String activityFilter) {
        HeaderMap headerMap = new AuthHeaderBuilder(repository.preferences.getString("key_auth_token"));
        HashMap map = androidx.databinding.d_2.i("serviceName", "getRemainingTopPriorityActivityIdList", "screenId",
                "12");
        // Both id lists go out as caller-formatted strings, with timeZone added.
        map.put("remainingCardIds", remainingCardIds);
        map.put("remainingSurveyIds", remainingSurveyIds);
        map.put("timeZone", AppUtilities.getTimeZone());
        return repository.apiService.getRemainingTopPriorityActivityIdList((Map) headerMap.value, map);
    }

    public final LiveData<ApiResponse<NewActivityInfoResponse>> getTopPriorityActivityList(String activityIds) {
        HeaderMap headerMap = new AuthHeaderBuilder(repository.preferences.getString("key_auth_token"));
        HashMap map = androidx.databinding.d_2.i("serviceName", "getTopPriorityActivityList", "screenId", "12");
        map.put("activityIds", activityIds);
        map.put("timeZone", AppUtilities.getTimeZone());
        // The serviceName is getTopPriorityActivityList, but the apiService method called is
        // getTopPriorityActivityListNew.
        return repository.apiService.getTopPriorityActivityListNew((Map) headerMap.value, map);
    }

    public final LiveData<ApiResponse<UserActivityInfoResponse>> getLoginUserActivityGroupInfo(String playGroupId) {
        HeaderMap headerMap = new AuthHeaderBuilder(repository.preferences.getString("key_auth_token"));
        HashMap map = androidx.databinding.d_2.i("serviceName", "getLoginUserActivityGroupInfo", "screenId", "12");
        map.put("deviceId", repository.deviceId);
        map.put("reqSource", "ANDROID");
        map.put("playGroupId", playGroupId);
        return repository.apiService.getLoginUserActivityGroupInfo((Map) headerMap.value, map);
    }

    public final LiveData<ApiResponse<NewActivityInfoResponse>> getTopPriorityActivityInfo(String linkUserId) {
        HeaderMap headerMap = new AuthHeaderBuilder(repository.preferences.getString("key_auth_token"));
        HashMap map = androidx.databinding.d_2.i("serviceName", "getTopPriorityActivityInfo", "screenId", "12");
        // Sends the linked user's id with timeZone through the getTopPriorityActivityInfoNew
        // method of apiService.
        map.put("linkUserId", linkUserId);
        map.put("timeZone", AppUtilities.getTimeZone());
        return repository.apiService.getTopPriorityActivityInfoNew((Map) headerMap.value, map);
    }

    public final LiveData<ApiResponse<UserActivityResponse>> getNextLoginUserActivityGroup(UserActivityRequest userActivityRequest) {
        // These setters change the caller's own request object before sending, so the same object
        // reused afterwards still carries this screenId and serviceName.
        userActivityRequest.setScreenId("12");
        userActivityRequest.setServiceName("getNextLoginUserActivityGroup");
        HeaderMap headerMap = new AuthHeaderBuilder(repository.preferences.getString("key_auth_token"));
        // The request object itself is the body here, not a parameter map, so every field the
        // caller set is sent alongside the two set above.
        return repository.apiService.getNextLoginUserActivityGroup((Map) headerMap.value, userActivityRequest);
    }

    public final LiveData<ApiResponse<UserListResponse>> getUserList() {
        // Goes through ActivityRepository2 with a fixed screen id rather than building the request
        // here.
        return playGroupRepository.getUserList("24");
    }

    public final PlayGroup getPlayGroup() {
        // Created lazily. The first call with an empty field stores a new PlayGroup marked new,
        // and later calls return that same object, so edits to it persist until the field is
        // reassigned.
        if (playGroup == null) {
            playGroup = new PlayGroup();
            playGroup.setNew(true);
        }
        return playGroup;
    }
    
    public final PrivacyGroup getPrivacyGroup() {
        // Works like getPlayGroup: an empty field gets one new PrivacyGroup marked new, and later
        // calls keep returning that same instance.
        if (privacyGroup == null) {
            privacyGroup = new PrivacyGroup();
            privacyGroup.setNew(true);
        }
        return privacyGroup;
    }
}
