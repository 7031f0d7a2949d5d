/*
 * Forwards post and activity requests to PostActionRepository and returns its LiveData responses
 * unchanged. Only the task-and-message request is assembled here: an auth header object from the
 * session's stored token, plus a parameter map with the activity id added, both passed to the
 * repository's api. The other calls hand a post id to the repository's deletePost or reportAbuse.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.FeedsList;
import com.zenrevel.android.activity.models.PostsActionResponse;
import com.zenrevel.android.activity.models.TaskAndMessageGameActivityResResponse;

import app.http.HeaderMap;
import app.network.AuthHeaderBuilder;
import app.onboarding.repository.PostActionRepository;

import java.util.HashMap;
import java.util.Map;

public final class ActivityViewModel extends ViewModel {

	public final PostActionRepository repository;

	public ActivityViewModel(PostActionRepository repository) {
		this.repository = repository;
	}

	public LiveData<ApiResponse<TaskAndMessageGameActivityResResponse>> loadTaskAndMessageGameActivity(String activityId) {
		PostActionRepository repository = this.repository;
		HeaderMap authHeaders = new AuthHeaderBuilder(repository.session.getString("key_auth_token"));
		HashMap map = androidx.databinding.d_2.i("screenId", "22", "serviceName", "getTaskAndMessageGameActivityRes");
		map.put("activityId", activityId);
		// The raw Map cast passes the header object's headers to the api call without a generic
		// type check.
		return repository.api.getTaskAndMessageGameActivityRes((Map) authHeaders.headers, map);
	}

	public LiveData<ApiResponse<PostsActionResponse>> loadPostsAction(String activityId) {
		return repository.deletePost(activityId);
	}

	public LiveData<ApiResponse<PostsActionResponse>> loadPostsActionByGroup(String activityId) {
		return repository.reportAbuse(activityId);
	}

	/**
	 * The option picked in the post's action sheet: a report option reports the post as abuse, any
	 * other deletes it.
	 */
	public LiveData<ApiResponse<PostsActionResponse>> postAction(FeedsList feed, String option) {
		// Matching is case-insensitive, so "Report post" goes to reportAbuse, while "Delete" or a
		// null option goes to deletePost.
		if (option != null && option.toLowerCase().contains("report")) {
			return repository.reportAbuse(feed.getPostId());
		}
		return repository.deletePost(feed.getPostId());
	}
}
