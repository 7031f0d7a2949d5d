/*
 * Callback that receives an ActivityResult2 for a fragment, with kind choosing which fragment type
 * and follow-up action apply. The fragment and item are captured at construction and cast in each
 * branch, so the constructor arguments must agree with the kind; for example, kind 2 needs a
 * DToOneQuestionDetailsFragment with an ActivityGameDirectToOneResList. Kind 0 handles the
 * dashboard's upgrade choice and kind 1 navigates using the fragment's play group. Kinds 2 to 5
 * and the default branch act only on result code 1, starting a view-model request and observing it
 * with a response observer that is given the same fragment and item.
 */
package app.mood.ui;

import android.content.Intent;
import android.net.Uri;

import androidx.navigation.NavController;

import app.activity.observer.PlayGamesFragment2;
import app.base.BaseBindingViewModelFragment;
import app.clicks.ApiResponseObserver;
import app.profile.ProfileViewModel;
import app.ui.callbacks.ApiResponseObserver3;
import app.ui.callbacks.ResponseHandler;
import app.viewmodel.ActivityViewModel;
import app.viewmodel.GameActivityViewModel;
import app.viewmodel.GameActivityViewModel2;

import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.ActivityGameDirectToOneResList;
import com.zenrevel.android.activity.models.ActivityGameOneToOneResList;
import com.zenrevel.android.activity.models.ExpressionDataResponse;
import com.zenrevel.android.activity.models.FeedsList;
import com.zenrevel.android.activity.models.LoginDayActivityInfoList;
import com.zenrevel.android.activity.models.PlayGroup;
import com.zenrevel.android.activity.ui.dashboard.DashboardFragment;
import com.zenrevel.android.activity.ui.games.fragments.DToOneQuestionDetailsFragment;
import com.zenrevel.android.activity.ui.games.fragments.OneToOneQuestionDetailsFragment;
import com.zenrevel.android.activity.ui.games.fragments.TaskMessageQuestionDetailsFragment;
import com.zenrevel.android.activity.ui.notifications.NotificationPostMessageDetailsFragment;
import com.zenrevel.android.activity.ui.profile.ProfileFragment;
import com.zenrevel.android.activity.ui.utils.Triple;

import preferences.PreferenceHelper;

import listeners.Callback;

import results.ActivityResult2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class FragmentResultObserver implements Callback {
    /**
     * Selects the branch: 0 to 5 as listed in the switch, and any other value goes to the profile
     * branch that deletes a post.
     */
    public final int kind;
    public final BaseBindingViewModelFragment fragment;
    /**
     * Per-branch payload: an ApiResponse of ExpressionDataResponse for kind 0, a Triple for kind
     * 1, and a game or feed entry for the others.
     */
    public final Object item;

    public FragmentResultObserver(BaseBindingViewModelFragment activityFragmentNew, Object obj, int i) {
        this.kind = i;
        this.fragment = activityFragmentNew;
        this.item = obj;
    }

    @Override
    public final void onResult(Object obj) {
        ProfileViewModel profileViewModel;
        switch (this.kind) {
            case 0:
                DashboardFragment dashboardFragment = (DashboardFragment) this.fragment;
                ApiResponse<ExpressionDataResponse> apiResponse = (ApiResponse) this.item;
                ActivityResult2 activityResult = (ActivityResult2) obj;
                DashboardFragment.Companion companion = DashboardFragment.Companion;
                Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
                Intrinsics.checkNotNullParameter(apiResponse, "$apiResponse");
                Intrinsics.checkNotNullParameter(activityResult, "item1");
                PreferenceHelper preferenceHelper = dashboardFragment.preferenceHelper;
                Intrinsics.checkNotNull(preferenceHelper);
                // The skip flag is set before the code is checked, so it is stored whatever the
                // result, even when the code is null.
                preferenceHelper.put("KEY_ANDROID_ADVICE_UPGRADE_VERSION_SKIPPED", true);
                // Code 1 opens the store page for this app's package through a VIEW intent and
                // leaves the answer counters untouched.
                if (activityResult.code != null && 1 == ((Integer) activityResult.code).intValue()) {
                    dashboardFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(Intrinsics.stringPlus("https://play.google.com/store/apps/details?id=", dashboardFragment.requireContext().getPackageName()))));
                    return;
                } else if (activityResult.code != null && ((Integer) activityResult.code).intValue() == 0) {
                    dashboardFragment.restoreLinkState();
                    PreferenceHelper preferenceHelper2 = dashboardFragment.preferenceHelper;
                    Intrinsics.checkNotNull(preferenceHelper2);
                    preferenceHelper2.put("KEY_ANDROID_ADVICE_UPGRADE_VERSION_SKIPPED", true);
                    String str = apiResponse.body.getUserSettledGameCount();
                    PreferenceHelper preferenceHelper3 = dashboardFragment.preferenceHelper;
                    Intrinsics.checkNotNull(preferenceHelper3);
                    preferenceHelper3.put("KEY_TOTAL_QUES_ANSWERED_TODAY", 0);
                    PreferenceHelper preferenceHelper4 = dashboardFragment.preferenceHelper;
                    Intrinsics.checkNotNull(preferenceHelper4);
                    Intrinsics.checkNotNullExpressionValue(str, "userSettledGameCount");
                    // A count such as "12" is stored as 12; text that is not a decimal integer
                    // makes parseInt throw after today's count has already been reset to 0.
                    preferenceHelper4.put("KEY_TOTAL_QUES_ANSWERED_BEFORE_TODAY", Integer.parseInt(str));
                    return;
                } else {
                    return;
                }
            case 1:
                PlayGamesFragment2 playGamesFragment2 = (PlayGamesFragment2) this.fragment;
                Triple triple = (Triple) this.item;
                ActivityResult2 activityResult2 = (ActivityResult2) obj;
                PlayGamesFragment2.Companion companion2 = PlayGamesFragment2.Companion;
                Intrinsics.checkNotNullParameter(playGamesFragment2, "this$0");
                NavController navController = playGamesFragment2.navController;
                // triple.first must be non-null and a LoginDayActivityInfoList; the other Triple
                // fields are not read here.
                Object obj2 = triple.first;
                Intrinsics.checkNotNull(obj2);
                LoginDayActivityInfoList loginDayActivityInfoList = (LoginDayActivityInfoList) obj2;
                PlayGroup playGroup = playGamesFragment2.playGroup;
                // playGroup must be initialised before this callback fires; otherwise the
                // uninitialised-property exception is thrown and no navigation happens.
                if (playGroup != null) {
                    android.support.v4.media.c_2.p(loginDayActivityInfoList, playGroup, navController);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("playGroup");
                    throw null;
                }
            case 2:
                DToOneQuestionDetailsFragment dToOneQuestionDetailsFragment = (DToOneQuestionDetailsFragment) this.fragment;
                ActivityGameDirectToOneResList activityGameDirectToOneResList = (ActivityGameDirectToOneResList) this.item;
                ActivityResult2 activityResult3 = (ActivityResult2) obj;
                int i = DToOneQuestionDetailsFragment.DEFAULT_INDEX;
                Objects.requireNonNull(dToOneQuestionDetailsFragment);
                // Only result code 1 triggers the ignore request; null results, null codes and
                // other codes return with no effect.
                if (activityResult3 != null && activityResult3.code != null && ((Integer) activityResult3.code).intValue() == 1) {
                    ((GameActivityViewModel) dToOneQuestionDetailsFragment.viewModel).ignoreDirectToOneGameActivity(activityGameDirectToOneResList.getGameId()).observe(dToOneQuestionDetailsFragment.getViewLifecycleOwner(), new ApiResponseObserver3(dToOneQuestionDetailsFragment, activityGameDirectToOneResList, 10));
                    return;
                }
                return;
            case 3:
                OneToOneQuestionDetailsFragment oneToOneQuestionDetailsFragment = (OneToOneQuestionDetailsFragment) this.fragment;
                ActivityGameOneToOneResList activityGameOneToOneResList = (ActivityGameOneToOneResList) this.item;
                ActivityResult2 activityResult4 = (ActivityResult2) obj;
                int i2 = OneToOneQuestionDetailsFragment.INITIAL_OFFSET;
                Objects.requireNonNull(oneToOneQuestionDetailsFragment);
                // As in kind 2, only code 1 acts: the game is deleted by its id and the response
                // is handled by an ApiResponseObserver3 of kind 11.
                if (activityResult4 != null && activityResult4.code != null && ((Integer) activityResult4.code).intValue() == 1) {
                    ((GameActivityViewModel2) oneToOneQuestionDetailsFragment.viewModel).deleteGameActivity(activityGameOneToOneResList.getGameId()).observe(oneToOneQuestionDetailsFragment.getViewLifecycleOwner(), new ApiResponseObserver3(oneToOneQuestionDetailsFragment, activityGameOneToOneResList, 11));
                    return;
                }
                return;
            case 4:
                TaskMessageQuestionDetailsFragment taskMessageQuestionDetailsFragment = (TaskMessageQuestionDetailsFragment) this.fragment;
                FeedsList feedsList = (FeedsList) this.item;
                ActivityResult2 activityResult5 = (ActivityResult2) obj;
                int i3 = TaskMessageQuestionDetailsFragment.DEFAULT_STATE;
                Objects.requireNonNull(taskMessageQuestionDetailsFragment);
                if (activityResult5 != null && activityResult5.code != null && ((Integer) activityResult5.code).intValue() == 1) {
                    ((ActivityViewModel) taskMessageQuestionDetailsFragment.viewModel).loadPostsActionByGroup(feedsList.getPostId()).observe(taskMessageQuestionDetailsFragment.getViewLifecycleOwner(), new ApiResponseObserver(taskMessageQuestionDetailsFragment, feedsList, 13));
                    return;
                }
                return;
            case 5:
                NotificationPostMessageDetailsFragment notificationPostMessageDetailsFragment = (NotificationPostMessageDetailsFragment) this.fragment;
                FeedsList feedsList2 = (FeedsList) this.item;
                ActivityResult2 activityResult6 = (ActivityResult2) obj;
                int i4 = NotificationPostMessageDetailsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(notificationPostMessageDetailsFragment, "this$0");
                Intrinsics.checkNotNullParameter(feedsList2, "$item");
                // The negated condition is true only for a non-null result with code 1, the same
                // test the earlier branches write in positive form.
                if (!(activityResult6 == null || activityResult6.code == null || ((Integer) activityResult6.code).intValue() != 1)) {
                    ActivityViewModel activityViewModel = (ActivityViewModel) notificationPostMessageDetailsFragment.viewModel;
                    Intrinsics.checkNotNull(activityViewModel);
                    activityViewModel.loadPostsActionByGroup(feedsList2.getPostId()).observe(notificationPostMessageDetailsFragment.getViewLifecycleOwner(), new ResponseHandler(notificationPostMessageDetailsFragment, feedsList2, 18));
                    return;
                }
                return;
            default:
                ProfileFragment profileFragment = (ProfileFragment) this.fragment;
                FeedsList feedsList3 = (FeedsList) this.item;
                ActivityResult2 activityResult7 = (ActivityResult2) obj;
                int i5 = ProfileFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                Intrinsics.checkNotNullParameter(feedsList3, "$item");
                // Same test as kind 5: a non-null result with code 1 deletes the post, by its id,
                // through the view model's mapper.
                if (!(activityResult7 == null || activityResult7.code == null || ((Integer) activityResult7.code).intValue() != 1)) {
                    profileViewModel = (ProfileViewModel) profileFragment.viewModel;
                    String postId = feedsList3.getPostId();
                    Objects.requireNonNull(profileViewModel);
                    // This fully qualified ApiResponseObserver is a different class from the
                    // app.clicks one used for kind 4, and it is built here with kind 17.
                    profileViewModel.mapper.deletePost(postId).observe(profileFragment.getViewLifecycleOwner(), new com.zenrevel.android.activity.arch.helper.ApiResponseObserver(profileFragment, feedsList3, 17));
                    return;
                }
                return;
        }
    }
}
