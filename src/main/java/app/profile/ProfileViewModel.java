/*
 * Turns profile and account actions into authenticated calls on dataSource.api and returns the
 * api's LiveData for callers to observe. Every method follows the same path. It reads the token
 * stored under key_auth_token from dataSource.session and wraps it, sometimes with extra
 * colon-joined parts, in an AuthHeaderBuilder. It then passes that header map's headers and a body
 * to one api method; the body is a HashMap, or the UpdateProfileRequest for the two updateProfile
 * calls. No method keeps state between calls, so each one rereads the token and goes back to the
 * api.
 */
package app.profile;

import androidx.databinding.d_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.GetFriendIdListResponse;
import com.zenrevel.android.activity.models.GetGeoList;
import com.zenrevel.android.activity.models.GetUserProfileDataResponse;
import com.zenrevel.android.activity.models.GetUserProfilePostsResponse;
import com.zenrevel.android.activity.models.GetUserReferenceList;
import com.zenrevel.android.activity.models.LoginResponse;
import com.zenrevel.android.activity.models.SetUserReferenceResponse;
import com.zenrevel.android.activity.models.TaskAndMessageGameActivityResResponse;
import com.zenrevel.android.activity.models.UpdateProfileRequest;
import com.zenrevel.android.activity.models.UpdateUserCoverAndProfileImageResponse;

import app.http.HeaderMap;
import app.network.AuthHeaderBuilder;
import app.onboarding.repository.ActivityRepository2;
import app.onboarding.repository.AppDataSource;
import app.onboarding.repository.PostActionRepository;
import app.onboarding.repository.UserSearchRepository;

import java.util.HashMap;

public final class ProfileViewModel extends ViewModel {
    public final ActivityRepository2 helper;
    /**
     * Supplies both the session store that holds the auth token and the api whose methods produce
     * every LiveData returned here.
     */
    public final AppDataSource dataSource;
    public final PostActionRepository mapper;
    public final UserSearchRepository converter;
    public ProfileViewModel(AppDataSource dataSource, ActivityRepository2 helper, PostActionRepository mapper, UserSearchRepository converter) {
        this.helper = helper;
        this.dataSource=dataSource;
        this.mapper=mapper;
        this.converter=converter;
        new MutableLiveData<>();
    }


    /**
     * The header string joins the token, the new password and the old password with colons. For
     * example, token t, new n and old o give t:n:o. The same request object is also sent as the
     * body.
     */
    public LiveData<ApiResponse<LoginResponse>> changePassword(UpdateProfileRequest loginRequest) {
        HeaderMap headerMap = new AuthHeaderBuilder(dataSource.session.getString("key_auth_token") + ":" + loginRequest.getPassword() + ":" + loginRequest.getOldPassword());
        return dataSource.api.updateProfile(headerMap.headers, loginRequest);

    }

    /**
     * Uses screen 49. The typeofPic argument is stored under the key typeOfImage.
     */
    public LiveData<ApiResponse<UpdateUserCoverAndProfileImageResponse>> updateUserCoverAndProfileImage(String smallImage, String largeImage, String typeofPic) {

        HeaderMap headerMap = new AuthHeaderBuilder(dataSource.session.getString("key_auth_token"));

        final HashMap<String, Object> params = d_2.i(
                "screenId", "49",
                "serviceName", "updateUserCoverAndProfileImage");

        // These entries go into a HashMap, which accepts null values, so a null argument is sent
        // as a null entry rather than rejected here.
        params.put("smallImage", smallImage);
        params.put("largeImage", largeImage);
        params.put("typeOfImage", typeofPic);

        return dataSource.api.updateUserCoverAndProfileImage(headerMap.headers, params);

    }

    /**
     * Calls the same updateProfile endpoint as changePassword. Here the header string is the token
     * followed by a fixed masked suffix instead of the two passwords.
     */
    public LiveData<ApiResponse<LoginResponse>> login(UpdateProfileRequest loginRequest) {
        HeaderMap headerMap = new AuthHeaderBuilder(dataSource.session.getString("key_auth_token")+":*****");
        return dataSource.api.updateProfile(headerMap.headers, loginRequest);
    }

    /**
     * Sends the reference id on screen 14. The serviceName entry is added by a separate put after
     * the map is built.
     */
    public LiveData<ApiResponse<SetUserReferenceResponse>> setUserReference(String refId) {

        HeaderMap headerMap = new AuthHeaderBuilder(dataSource.session.getString("key_auth_token"));

        final HashMap<String, Object> params = d_2.i(
                "refId", refId,
                "screenId", "14");

        params.put("serviceName", "UpdateAboutZenrevelInfo");

        return dataSource.api.setUserReference(headerMap.headers, params);

    }

    public LiveData<ApiResponse<GetUserReferenceList>> getUserReferenceList() {

        HeaderMap headerMap = new AuthHeaderBuilder(dataSource.session.getString("key_auth_token"));

        // The map stays empty, so this request carries only the auth header and no parameters.
        final HashMap<String, Object> params = new HashMap<>();

        return dataSource.api.getUserReferenceList(headerMap.headers, params);

    }

    /**
     * Screen 20 is shared by the feed, profile data, next-posts and friend-id requests. They
     * differ in serviceName, extra keys and the api method called.
     */
    public LiveData<ApiResponse<GetUserProfilePostsResponse>> getUserProfileFeeds(String userId) {

        HeaderMap headerMap = new AuthHeaderBuilder(dataSource.session.getString("key_auth_token"));

        final HashMap<String, Object> params = d_2.i(
                "screenId", "20",
                "serviceName", "getUserProfileFeeds");

        params.put("userId", userId);

        return dataSource.api.getUserProfilePosts(headerMap.headers,params);
    }

    public LiveData<ApiResponse<GetUserProfileDataResponse>> getUserProfileData(String userId) {
        HeaderMap headerMap = new AuthHeaderBuilder(dataSource.session.getString("key_auth_token"));

        final HashMap<String, Object> params = d_2.i(
                "screenId", "20",
                "serviceName", "getUserProfileaData");
        params.put("userId", userId);
        return dataSource.api.getUserProfileData(headerMap.headers,params);
    }

    /**
     * Unlike most requests here, the country and state lookups send a bare map holding only the
     * id, with no screenId or serviceName. The country lookup goes through getGeoListFallback.
     */
    public LiveData<ApiResponse<GetGeoList>> getGeoListByCountry(String countryId) {
        HeaderMap headerMap = new AuthHeaderBuilder(dataSource.session.getString("key_auth_token"));
        HashMap<String, Object> params = new HashMap();
        params.put("countryId", countryId);
        return dataSource.api.getGeoListFallback(headerMap.headers, params);

    }

    /**
     * The single postId argument is sent under the key postIds, alongside userId.
     */
    public LiveData<ApiResponse<TaskAndMessageGameActivityResResponse>> getNextUserProfilePosts(String userId, String postId) {

        HeaderMap headerMap = new AuthHeaderBuilder(dataSource.session.getString("key_auth_token"));

        final HashMap<String, Object> params = d_2.i(
                "screenId", "20",
                "serviceName", "getNextUserProfilePosts");

        params.put("userId", userId);
        params.put("postIds", postId);

        return dataSource.api.getNextUserProfilePosts(headerMap.headers, params);
    }

    public LiveData<ApiResponse<GetFriendIdListResponse>> getFriendIdList(String userId) {

        HeaderMap headerMap = new AuthHeaderBuilder(dataSource.session.getString("key_auth_token"));

        final HashMap<String, Object> params = d_2.i(
                "screenId", "20",
                "serviceName", "getFriendIdList");


        params.put("userId", userId);
        return dataSource.api.getFriendIdList(headerMap.headers, params);
    }

    /**
     * Takes no input and is the only geo lookup that sends screenId and serviceName, using screen
     * 37.
     */
    public LiveData<ApiResponse<GetGeoList>> getGeoList() {

        HeaderMap headerMap = new AuthHeaderBuilder(dataSource.session.getString("key_auth_token"));

        final HashMap<String, Object> params = d_2.i(
                "screenId", "37",
                "serviceName", "getGeoList");
        params.put("dummy", "");
        return dataSource.api.getGeoList(headerMap.headers, params);
    }

    /**
     * Same shape as getGeoListByCountry, with stateId as the only key, but routed through
     * getGeoListAlternate.
     */
    public LiveData<ApiResponse<GetGeoList>> getGeoListByState(String stateId) {
        HeaderMap headerMap = new AuthHeaderBuilder(dataSource.session.getString("key_auth_token"));
        HashMap<String, Object> params = new HashMap();
        params.put("stateId", stateId);
        return dataSource.api.getGeoListAlternate(headerMap.headers, params);

    }
}
