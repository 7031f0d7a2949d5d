/*
 * Reacts to each ApiResponse that a LiveData emits, for one of three screens chosen by mode: 0 is
 * the guest one-to-many question details, 1 is the comment list, and any other value is the
 * one-to-many question details. Every branch handles the same three states. While loading, it
 * shows a spinner only if refresh is true. On success with a body, it hides the spinner; for error
 * code 000 it copies the lists into the fragment and refreshes its views, and for any other code
 * it shows the body's error message. On failure, it hides the spinner and logs the error to the
 * host activity when the message matches one of two unable-to-connect texts.
 */
package app.games.dashboard;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.ActivityGameOneToManyResList;
import com.zenrevel.android.activity.models.CommentList;
import com.zenrevel.android.activity.models.CommentsResponse;
import com.zenrevel.android.activity.models.GetOneToManyGameActivityResResponse;
import com.zenrevel.android.activity.models.GetUserActivityGroupResponse;
import com.zenrevel.android.activity.ui.DashboardActivity;
import com.zenrevel.android.activity.ui.dashboard.guest.GuestOneToManyQuestionDetailsFragment;
import com.zenrevel.android.activity.ui.games.fragments.CommentListFragment;
import com.zenrevel.android.activity.ui.games.fragments.OneToManyQuestionDetailsFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.games.ui.CommentListAdapter;
import app.databinding.RefreshRecyclerBaseBinding;
import app.base.BaseBindingViewModelFragment;
import app.http.HeaderMap;
import app.onboarding.repository.AppRepository;
import app.network.AuthHeaderBuilder;
import app.clicks.ApiResponseObserver;
import app.clicks.ItemActionObserver;
import app.ui.clicks.ResponseStatusObserver;
import app.tasks.CallbackRunnable;
import app.viewmodel.GameResponseViewModel2;
import app.viewmodel.SelectionViewModel;

public final class ResponseObserver implements Observer {
// selects which fragment type this observer handles
public final int mode;
/**
 * Cast to the fragment class that matches mode on each change; a mismatched pair throws
 * ClassCastException.
 */
public final BaseBindingViewModelFragment target;
/**
 * When false, loading states leave the spinner hidden; success and failure still call hideLoading.
 */
public final boolean refresh;

@Override
public final void onChanged(Object obj) {
    switch (mode) {
        case 0: {
            GuestOneToManyQuestionDetailsFragment guestOneToManyQuestionDetailsFragment = (GuestOneToManyQuestionDetailsFragment) target;
            // obj must be an ApiResponse; in this mode its body is read as
            // GetUserActivityGroupResponse.
            ApiResponse apiResponse = (ApiResponse) obj;
            int i = GuestOneToManyQuestionDetailsFragment.DEFAULT_POSITION;
            // The loading state does nothing else, so the lists keep their previous contents until
            // a result arrives.
            if (apiResponse.loading) {
                if (refresh) {
                    guestOneToManyQuestionDetailsFragment.showLoading();
                }
            } else if (apiResponse.isSuccess() && apiResponse.body != null) {
                guestOneToManyQuestionDetailsFragment.hideLoading();
                // Error code 000, compared ignoring case, is the only code treated as success; any
                // other code shows the server's errorMessage instead.
                if (((GetUserActivityGroupResponse) apiResponse.body).getErrorCode().equalsIgnoreCase("000")) {
                    Context context = guestOneToManyQuestionDetailsFragment.hostContext;
                    // hostContext can be null here, and then the popup is skipped. When it is set
                    // it must be a DashboardActivity, or the cast throws.
                    if (context != null) {
                        ((DashboardActivity) context).showPopup(((GetUserActivityGroupResponse) apiResponse.body).isPopupRequired(), ((GetUserActivityGroupResponse) apiResponse.body).getCustomScreenPopup());
                    }
                    // Both lists are cleared before the null and empty checks, so a response with
                    // no entries leaves them empty instead of keeping old ones. The last mode
                    // differs: it clears a list only when new data is present.
                    guestOneToManyQuestionDetailsFragment.pendingResponses.clear();
                    guestOneToManyQuestionDetailsFragment.responses.clear();
                    if (!(((GetUserActivityGroupResponse) apiResponse.body).getActivityGameResponseIdList() == null || ((GetUserActivityGroupResponse) apiResponse.body).getActivityGameResponseIdList().isEmpty())) {
                        guestOneToManyQuestionDetailsFragment.pendingResponses.addAll(((GetUserActivityGroupResponse) apiResponse.body).getActivityGameResponseIdList());
                    }
                    if (!(((GetUserActivityGroupResponse) apiResponse.body).getActivityGameOneToManyResList() == null || ((GetUserActivityGroupResponse) apiResponse.body).getActivityGameOneToManyResList().isEmpty())) {
                        guestOneToManyQuestionDetailsFragment.responses.addAll(((GetUserActivityGroupResponse) apiResponse.body).getActivityGameOneToManyResList());
                    }
                    // Runs after both lists are filled, so the question list is built from this
                    // response alone.
                    guestOneToManyQuestionDetailsFragment.setupQuestionList();
                } else {
                    guestOneToManyQuestionDetailsFragment.showMessage(((GetUserActivityGroupResponse) apiResponse.body).getErrorMessage());
                }
            } else {
                // Unlike the other two modes, this branch shows no message to the user on failure.
                guestOneToManyQuestionDetailsFragment.hideLoading();
                String str = apiResponse.errorMessage;
                // Only errors whose text contains one of the two unable-to-connect strings are
                // logged, tagged with the service name and the HTTP code as text; a null message
                // skips logging.
                if (str != null && (str.contains(guestOneToManyQuestionDetailsFragment.getString(R.string.unable_to_connect_host_message1)) || apiResponse.errorMessage.contains(guestOneToManyQuestionDetailsFragment.getString(R.string.unable_to_connect_host_message3)))) {
                    Context context = guestOneToManyQuestionDetailsFragment.hostContext;
                    if (context != null) {
                        ((DashboardActivity) context).logApiError("getUserActivityGroupResponse", String.valueOf(apiResponse.code));
                    }
                }
            }
            return;
        }
        case 1: {
            CommentListFragment commentListFragment = (CommentListFragment) target;
            // In this mode the body is read as CommentsResponse.
            ApiResponse apiResponse = (ApiResponse) obj;
            int i = CommentListFragment.DEFAULT_INDEX;
            if (apiResponse.loading) {
                if (refresh) {
                    commentListFragment.showLoading();
                }
            } else if (apiResponse.isSuccess() && apiResponse.body != null) {
                // The pull-to-refresh spinner is stopped on both success and failure, so it does
                // not keep running after a result.
                if (((RefreshRecyclerBaseBinding) commentListFragment.binding).refreshLayout.isRefreshing()) {
                    ((RefreshRecyclerBaseBinding) commentListFragment.binding).refreshLayout.setRefreshing(false);
                }
                commentListFragment.hideLoading();
                if (((CommentsResponse) apiResponse.body).getErrorCode().equalsIgnoreCase("000")) {
                    // A null or empty comment list changes nothing, and the adapter keeps the
                    // comments it already shows.
                    if (!(((CommentsResponse) apiResponse.body).getCommentList() == null || ((CommentsResponse) apiResponse.body).getCommentList().isEmpty())) {
                        List<CommentList> commentList = ((CommentsResponse) apiResponse.body).getCommentList();
                        if (commentList.size() > 0) {
                            // Sends updateActivityNotificationStatus with action comment for this
                            // game, response and group. The headers carry the auth token stored in
                            // the repository's preferences, and the result goes to the shared
                            // ResponseStatusObserver.
                            SelectionViewModel selectionViewModel = commentListFragment.viewModel;
                            // Fragment fields map to request keys as follows: memberId to
                            // activityId, groupId to playGroupId, and selectionText to
                            // activityGameResId.
                            String activityId = commentListFragment.memberId;
                            String playGroupId = commentListFragment.groupId;
                            String gameId = commentListFragment.gameId;
                            String activityGameResId = commentListFragment.selectionText;
                            AppRepository helper = selectionViewModel.repository;
                            HeaderMap headerMap = new AuthHeaderBuilder(helper.preferences.getString("key_auth_token"));
                            HashMap params = androidx.databinding.d_2.i("serviceName", "updateActivityNotificationStatus", "screenId", "28");
                            params.put("gameId", gameId);
                            params.put("activityGameResId", activityGameResId);
                            params.put("playGroupId", playGroupId);
                            params.put("activityId", activityId);
                            params.put("action", "comment");
                            helper.api.updateActivityNotificationStatus((Map) headerMap.headers, params).observe(commentListFragment.getViewLifecycleOwner(), ResponseStatusObserver.INSTANCE);
                        }
                        CommentListAdapter commentAdapter = commentListFragment.commentAdapter;
                        // The adapter is created once, with an ItemActionObserver in mode 7; later
                        // results replace its items through setItems.
                        if (commentAdapter == null) {
                            commentListFragment.commentAdapter = new CommentListAdapter(commentList, new ItemActionObserver(commentListFragment, 7));
                        } else {
                            commentAdapter.setItems(commentList);
                        }
                        // Attached only when the RecyclerView has no adapter yet, so repeated
                        // results reuse the one already set. A CallbackRunnable in mode 10 is then
                        // posted on the RecyclerView to run 500 ms later.
                        if (((RefreshRecyclerBaseBinding) commentListFragment.binding).recyclerView.getAdapter() == null) {
                            ((RefreshRecyclerBaseBinding) commentListFragment.binding).recyclerView.setAdapter(commentListFragment.commentAdapter);
                        }
                        ((RefreshRecyclerBaseBinding) commentListFragment.binding).recyclerView.postDelayed(new CallbackRunnable(commentListFragment, commentList, 10), 500L);
                    }
                } else {
                    commentListFragment.showMessage(((CommentsResponse) apiResponse.body).getErrorMessage());
                }
            } else {
                if (((RefreshRecyclerBaseBinding) commentListFragment.binding).refreshLayout.isRefreshing()) {
                    ((RefreshRecyclerBaseBinding) commentListFragment.binding).refreshLayout.setRefreshing(false);
                }
                commentListFragment.hideLoading();
                // The failure message is shown to the user first, and the connection check below
                // then decides whether to log it.
                commentListFragment.showMessage(apiResponse.errorMessage);
                String str = apiResponse.errorMessage;
                if (str != null && (str.contains(commentListFragment.getString(R.string.unable_to_connect_host_message1)) || apiResponse.errorMessage.contains(commentListFragment.getString(R.string.unable_to_connect_host_message3)))) {
                    Context context = commentListFragment.hostContext;
                    if (context != null) {
                        ((DashboardActivity) context).logApiError("getPostComments", String.valueOf(apiResponse.code));
                    }
                }
            }
            return;
        }
        default: {
            OneToManyQuestionDetailsFragment questionDetailsFragment = (OneToManyQuestionDetailsFragment) target;
            // In this mode the body is read as GetOneToManyGameActivityResResponse.
            ApiResponse apiResponse = (ApiResponse) obj;
            int i = OneToManyQuestionDetailsFragment.START_OFFSET;
            if (apiResponse.loading) {
                if (refresh) {
                    questionDetailsFragment.showLoading();
                }
            } else if (apiResponse.isSuccess() && apiResponse.body != null) {
                questionDetailsFragment.hideLoading();
                if (((GetOneToManyGameActivityResResponse) apiResponse.body).getErrorCode().equalsIgnoreCase("000")) {
                    // Same popup handling as mode 0: the popup is shown only while the fragment
                    // has a host context.
                    Context context = questionDetailsFragment.hostContext;
                    if (context != null) {
                        ((DashboardActivity) context).showPopup(((GetOneToManyGameActivityResResponse) apiResponse.body).isPopupRequired(), ((GetOneToManyGameActivityResResponse) apiResponse.body).getCustomScreenPopup());
                    }
                    // Each list is replaced only when the new one is non-empty. A null or empty
                    // list keeps the previous entries, unlike mode 0.
                    if (!(((GetOneToManyGameActivityResResponse) apiResponse.body).getGameIdList() == null || ((GetOneToManyGameActivityResResponse) apiResponse.body).getGameIdList().isEmpty())) {
                        questionDetailsFragment.participantIds.clear();
                        questionDetailsFragment.participantIds.addAll(((GetOneToManyGameActivityResResponse) apiResponse.body).getGameIdList());
                    }
                    if (!(((GetOneToManyGameActivityResResponse) apiResponse.body).getActivityGameOneToManyResList() == null || ((GetOneToManyGameActivityResResponse) apiResponse.body).getActivityGameOneToManyResList().isEmpty())) {
                        questionDetailsFragment.responses.clear();
                        questionDetailsFragment.responses.addAll(((GetOneToManyGameActivityResResponse) apiResponse.body).getActivityGameOneToManyResList());
                    }
                    // refreshList runs even when both lists were kept, so the view redraws after
                    // every 000 response.
                    questionDetailsFragment.refreshList();
                    // Participants are fetched only when the first response's participant status
                    // is Y, compared ignoring case, and nothing is fetched when there are no
                    // responses. The result goes to ApiResponseObserver in mode 10 with the same
                    // gameId.
                    if (questionDetailsFragment.responses.size() > 0 && ((ActivityGameOneToManyResList) questionDetailsFragment.responses.get(0)).getParticipantResponseStatus().equalsIgnoreCase("Y")) {
                        String gameId = questionDetailsFragment.gameId;
                        ((GameResponseViewModel2) questionDetailsFragment.viewModel).fetchParticipants(questionDetailsFragment.activityInfo.getActivityId(), gameId).observe(questionDetailsFragment.getViewLifecycleOwner(), new ApiResponseObserver(questionDetailsFragment, gameId, 10));
                    }
                } else {
                    questionDetailsFragment.showMessage(((GetOneToManyGameActivityResResponse) apiResponse.body).getErrorMessage());
                }
            } else {
                questionDetailsFragment.hideLoading();
                questionDetailsFragment.showMessage(apiResponse.errorMessage);
                String str = apiResponse.errorMessage;
                if (str != null && (str.contains(questionDetailsFragment.getString(R.string.unable_to_connect_host_message1)) || apiResponse.errorMessage.contains(questionDetailsFragment.getString(R.string.unable_to_connect_host_message3)))) {
                    Context context = questionDetailsFragment.hostContext;
                    if (context != null) {
                        ((DashboardActivity) context).logApiError("getOneToManyGameActivityRes", String.valueOf(apiResponse.code));
                    }
                }
            }
            return;
        }
    }
}

/**
 * mode must match the class of target, as listed in onChanged.
 */
public ResponseObserver(BaseBindingViewModelFragment target, boolean refresh, int mode) {
    this.mode = mode;
    this.target = target;
    this.refresh = refresh;
}
}
