/*
 * Issues the people-search network calls, each returning the repository API's LiveData of a
 * user-list response. Every method builds auth headers from the session's stored auth token. It
 * then builds a fresh parameter map naming the service, a screen id, the repository's device id
 * and any ids the caller supplied, and passes both to the matching API method. The calls are
 * independent and share no state beyond the repository.
 */
package app.people;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.UserListResponse;

import app.onboarding.repository.ActivityRepository2;
import app.onboarding.repository.UserSearchRepository;
import app.http.HeaderMap;
import app.network.AuthHeaderBuilder;

import java.util.HashMap;
import java.util.Map;

public final class PeopleSearchViewModel extends ViewModel {

    public final UserSearchRepository repository;
    public final ActivityRepository2 api;

    public PeopleSearchViewModel(final UserSearchRepository repository, final ActivityRepository2 api) {
        this.repository = repository;
        this.api = api;
    }

    public LiveData<ApiResponse<UserListResponse>> fetchNextSearchPage(final String userIds) {
        // The token is read on each call, so a token updated in the session is picked up by the
        // next request.
        HeaderMap headers = new AuthHeaderBuilder(repository.session.getString("key_auth_token"));
        HashMap params = new HashMap();
        params.put("serviceName", "performNextGlobalSearch");
        params.put("screenId", "17");
        params.put("deviceId", repository.deviceId);
        // The caller's string is passed through as is; this method neither splits nor checks it.
        params.put("userIds", userIds);
        return repository.api.getNextGlobalSearchList((Map) headers.map, params);
    }

    public LiveData<ApiResponse<UserListResponse>> fetchMyFriends(final String userId) {
        HeaderMap headers = new AuthHeaderBuilder(repository.session.getString("key_auth_token"));
        HashMap params = new HashMap();
        params.put("serviceName", "getMyFriendList");
        params.put("screenId", "20");
        params.put("deviceId", repository.deviceId);
        params.put("userId", userId);
        return repository.api.getMyFriendList((Map) headers.map, params);
    }

    /** The first page of the "you may know" list; later pages go by id (getNextFriendSuggetionList). */
    public LiveData<ApiResponse<UserListResponse>> fetchFriendSuggestions() {
        HeaderMap headers = new AuthHeaderBuilder(repository.session.getString("key_auth_token"));
        HashMap params = new HashMap();
        params.put("serviceName", "getFriendSuggetionList");
        params.put("screenId", "17");
        params.put("deviceId", repository.deviceId);
        return repository.api.getFriendSuggetionList((Map) headers.map, params);
    }
}
