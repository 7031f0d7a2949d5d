/*
 * Routes LiveData API results to one of three fragment kinds, chosen by the kind field at
 * construction: an audio comment list, a guest one-to-many question screen or the user profile
 * screen. Each branch follows the same three-state path. A loading result may show a loader. A
 * failed or empty-body result hides the loader, shows the error text and may pass a connection
 * failure to the host DashboardActivity. A successful body is checked for error code "000" before
 * its data is copied into the fragment. The fragment field must be of the class matching kind,
 * since each branch casts it.
 */
package app.ui.callbacks;

import app.survey.AudioAdapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import app.base.BaseBindingViewModelFragment;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.AudioComment;
import com.zenrevel.android.activity.models.AudioCommentResponse;
import com.zenrevel.android.activity.models.GetOneToManyGameActivityResResponse;
import com.zenrevel.android.activity.models.GetUserProfileDataResponse;
import com.zenrevel.android.activity.ui.DashboardActivity;
import com.zenrevel.android.activity.ui.audio.fragments.AudioCommentListFragment;
import com.zenrevel.android.activity.ui.dashboard.guest.GuestOneToManyQuestionDetailsFragment;
import com.zenrevel.android.activity.ui.profile.ProfileFragment;

import app.databinding.RefreshRecyclerBaseBinding;
import app.databinding.ToolbarRefreshBinding;

import java.util.ArrayList;
import java.util.Collection;

import util.StringUtils;

public final class ApiResponseObserver2 implements Observer {

  // 0: audio comments, 1: one-to-many game responses, otherwise: user profile
  public final int kind;
  /**
   * Cast on every onChanged call to the fragment class that kind selects; a mismatched pair fails
   * with ClassCastException.
   */
  public final BaseBindingViewModelFragment fragment;
  /**
   * When false, loading results are ignored; in the profile branch, false also makes both the
   * failure and success paths stop the swipeRefresh spinner.
   */
  public final boolean showLoader;

  public ApiResponseObserver2(boolean showLoader, BaseBindingViewModelFragment fragment, int kind) {
    this.kind = kind;
    this.showLoader = showLoader;
    this.fragment = fragment;
  }

  /**
   * Fixes kind at 1 and showLoader at true, so the guest question screen shows its loader whenever
   * a loading result arrives.
   */
  public ApiResponseObserver2(GuestOneToManyQuestionDetailsFragment fragment) {
    this.kind = 1;
    this.fragment = fragment;
    this.showLoader = true;
  }

  /**
   * LiveData calls this with each new ApiResponse, and every branch returns after handling exactly
   * one of the loading, failure or success states.
   */
  @Override
  public final void onChanged(Object obj) {
    Context context;
    int i = this.kind;
    boolean showLoader = this.showLoader;
    switch (i) {
      case 0:
        AudioCommentListFragment commentListFragment =
            (AudioCommentListFragment) this.fragment;
        ApiResponse apiResponse = (ApiResponse) obj;
        // Loading results return early, so neither error nor body handling runs until a final
        // result arrives.
        if (apiResponse.loading) {
          if (showLoader) {
            commentListFragment.showLoading();
            return;
          }
          return;
        } else if (!apiResponse.isSuccess() || apiResponse.body == null) {
          commentListFragment.hideLoading();
          ((RefreshRecyclerBaseBinding) commentListFragment.binding).refreshLayout.setRefreshing(false);
          commentListFragment.showMessage(apiResponse.errorMessage);
          String str = apiResponse.errorMessage;
          // The error is escalated only when its text contains either connection-failure resource
          // string, case-sensitive, and the fragment still has a host context, which is cast to
          // DashboardActivity.
          if (str != null && (kotlin.text.StringsKt.contains(str,
              commentListFragment.getString(R.string.unable_to_connect_host_message1), false)
              || kotlin.text.StringsKt.contains(apiResponse.errorMessage,
              commentListFragment.getString(R.string.unable_to_connect_host_message3), false)) && (
              context =
                  commentListFragment.hostContext) != null) {
            ((DashboardActivity) context).handleConnectionError("getAudioComments",
                String.valueOf(apiResponse.code));
            return;
          }
          return;
        } else {
          ViewDataBinding viewDataBinding =
              commentListFragment.binding;
          if (((RefreshRecyclerBaseBinding) viewDataBinding).refreshLayout.isRefreshing()) {
            ViewDataBinding viewDataBinding2 =
                commentListFragment.binding;
            ((RefreshRecyclerBaseBinding) viewDataBinding2).refreshLayout.setRefreshing(false);
          }
          commentListFragment.hideLoading();
          // Error code "000" marks success; any other code shows the server's own error message
          // and leaves the list unchanged.
          if (StringUtils.isEqual(((AudioCommentResponse) apiResponse.body).getErrorCode(), "000")) {
            if (((AudioCommentResponse) apiResponse.body).getAudioCommentList() != null) {
              Collection<?> audioCommentList =
                  ((AudioCommentResponse) apiResponse.body).getAudioCommentList();
              // An empty page leaves the ids, the comments and the page size untouched.
              if (!audioCommentList.isEmpty()) {
                // Long.parseLong throws NumberFormatException if the display count is not a plain
                // decimal integer.
                commentListFragment.pageSize =
                    Long.parseLong(((AudioCommentResponse) apiResponse.body).getDisplayNumberOfComments());
                ArrayList<Integer> arrayList =
                    commentListFragment.audioCommentIdList;
                // Ids and comments are appended rather than replaced, so each delivered page adds
                // to what earlier pages stored.
                arrayList.addAll(((AudioCommentResponse) apiResponse.body).getAudioCommentIdList());
                ArrayList<AudioComment> arrayList2 = commentListFragment.comments;
                arrayList2.addAll(((AudioCommentResponse) apiResponse.body).getAudioCommentList());
                ArrayList<AudioComment> arrayList3 = commentListFragment.comments;
                arrayList3.isEmpty();
                AudioAdapter audioAdapter =
                    commentListFragment.commentAdapter;
                // The adapter is created on the first non-empty page; later pages pass the whole
                // accumulated list to setItems.
                if (audioAdapter == null) {
                  commentListFragment.commentAdapter =
                      new CommentAdapter(arrayList3, new FragmentActionHandler(commentListFragment, 0));
                } else {
                  audioAdapter.setItems(arrayList3);
                }
                ViewDataBinding viewDataBinding3 = commentListFragment.binding;
                // The adapter is attached only while the RecyclerView has none, so later pages do
                // not reattach it.
                if (((RefreshRecyclerBaseBinding) viewDataBinding3).recyclerView.getAdapter() == null) {
                  ViewDataBinding viewDataBinding4 = commentListFragment.binding;
                  ((RefreshRecyclerBaseBinding) viewDataBinding4).recyclerView.setAdapter(commentListFragment.commentAdapter);
                }
              }
            }
          } else {
            commentListFragment.showMessage(((AudioCommentResponse) apiResponse.body).getErrorMessage());
          }
          return;
        }
      case 1:
        GuestOneToManyQuestionDetailsFragment questionFragment =
            (GuestOneToManyQuestionDetailsFragment) this.fragment;
        ApiResponse apiResponse2 = (ApiResponse) obj;
        if (apiResponse2.loading) {
          if (showLoader) {
            questionFragment.showLoading();
            return;
          }
          return;
        } else if (!apiResponse2.isSuccess() || apiResponse2.body == null) {
          // Unlike the comment branch, no refresh spinner is touched on this screen.
          questionFragment.hideLoading();
          questionFragment.showMessage(apiResponse2.errorMessage);
          String str2 = apiResponse2.errorMessage;
          // Uses String.contains with the same two connection-failure strings;
          // handleConnectionError receives the request name and the response code as text.
          if (str2 != null && (str2.contains(
              questionFragment.getString(R.string.unable_to_connect_host_message1))
              || apiResponse2.errorMessage.contains(questionFragment.getString(R.string.unable_to_connect_host_message3)))) {
            context = questionFragment.hostContext;
            if (context != null) {
              ((DashboardActivity) context).handleConnectionError("getOneToManyGameActivityRes", String.valueOf(apiResponse2.code));
              return;
            }
            return;
          }
          return;
        } else {
          questionFragment.hideLoading();
          // equalsIgnoreCase is called on the code itself, so a null error code throws
          // NullPointerException here.
          if (((GetOneToManyGameActivityResResponse) apiResponse2.body).getErrorCode().equalsIgnoreCase("000")) {
            // Each list is replaced only when the response carries a non-empty one, so a missing
            // or empty list keeps the previous contents; setupQuestionList runs in either case.
            if (!(((GetOneToManyGameActivityResResponse) apiResponse2.body).getGameIdList() == null || ((GetOneToManyGameActivityResResponse) apiResponse2.body).getGameIdList().isEmpty())) {
              questionFragment.pendingResponses.clear();
              questionFragment.pendingResponses.addAll(((GetOneToManyGameActivityResResponse) apiResponse2.body).getGameIdList());
            }
            if (!(((GetOneToManyGameActivityResResponse) apiResponse2.body).getActivityGameOneToManyResList() == null || ((GetOneToManyGameActivityResResponse) apiResponse2.body).getActivityGameOneToManyResList().isEmpty())) {
              questionFragment.responses.clear();
              questionFragment.responses.addAll(((GetOneToManyGameActivityResResponse) apiResponse2.body).getActivityGameOneToManyResList());
            }
            questionFragment.setupQuestionList();
            return;
          }
          questionFragment.showMessage(((GetOneToManyGameActivityResResponse) apiResponse2.body).getErrorMessage());
          return;
        }
      default:
        ProfileFragment profileFragment =
            (ProfileFragment) this.fragment;
        ApiResponse apiResponse3 = (ApiResponse) obj;
        if (apiResponse3.loading) {
          if (showLoader) {
            profileFragment.showLoading();
            return;
          }
          return;
        } else if (!apiResponse3.isSuccess() || apiResponse3.body == null) {
          profileFragment.hideLoading();
          // With showLoader false the swipe spinner is stopped on both the failure and the success
          // path.
          if (!showLoader) {
            ViewDataBinding viewDataBinding5 = profileFragment.binding;
            ((ToolbarRefreshBinding) viewDataBinding5).swipeRefresh.setRefreshing(false);
          }
          profileFragment.showMessage(apiResponse3.errorMessage);
          String str3 = apiResponse3.errorMessage;
          if (str3 != null && (kotlin.text.StringsKt.contains(str3, profileFragment.getString(R.string.unable_to_connect_host_message1), false) || kotlin.text.StringsKt.contains(apiResponse3.errorMessage, profileFragment.getString(R.string.unable_to_connect_host_message3), false)) && (context = profileFragment.hostContext) != null) {
            ((DashboardActivity) context).handleConnectionError("getUserProfileData", String.valueOf(apiResponse3.code));
            return;
          }
          return;
        } else {
          profileFragment.hideLoading();
          if (!showLoader) {
            ViewDataBinding viewDataBinding6 = profileFragment.binding;
            ((ToolbarRefreshBinding) viewDataBinding6).swipeRefresh.setRefreshing(false);
          }
          if (StringUtils.isEqual(((GetUserProfileDataResponse) apiResponse3.body).getErrorCode(), "000")) {
            // The whole response is stored on the fragment before updateProfileUi runs, with
            // showLoader passed through and true as the second argument.
            profileFragment.userProfileResponse = (GetUserProfileDataResponse) apiResponse3.body;
            profileFragment.updateProfileUi(showLoader, true);
            return;
          }
          profileFragment.showMessage(((GetUserProfileDataResponse) apiResponse3.body).getErrorMessage());
          return;
        }
    }
  }
}
