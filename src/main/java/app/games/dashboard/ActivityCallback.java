/*
 * Routes one Callback result to one of eight handlers picked by mode. Each handler casts primary,
 * secondary and the incoming result to the types it expects, so a mode paired with the wrong
 * objects fails with ClassCastException. Modes 0 and 4 build a PlayGroup from an ActivityGroupList
 * and pass it to a fragment's processActivity. Modes 1 and 2 forward an item with a fragment's
 * group and NavController, and modes 3 and 5 bump a string comment count and refresh an adapter.
 * Mode 6 and the default branch act on whether an ActivityResult2's first value is 1, such as the
 * one GameClickListener mode 1 sends.
 */
package app.games.dashboard;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import androidx.lifecycle.ViewModel;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.observer.PlayGamesFragment2;
import app.activity.observer.PlayGamesFragment3;
import listeners.Callback;
import app.clicks.ApiResponseObserver;
import app.profile.ProfileImageLoadListener;
import results.ActivityResult2;
import app.viewmodel.ActivityViewModel;

import com.zenrevel.android.activity.models.ActivityGameOneToManyResList;
import com.zenrevel.android.activity.models.ActivityGroupList;
import com.zenrevel.android.activity.models.FeedsList;
import com.zenrevel.android.activity.models.LoginDayActivityInfoList;
import com.zenrevel.android.activity.models.PlayGroup;
import com.zenrevel.android.activity.ui.games.fragments.OneToManyQuestionDetailsFragment;
import com.zenrevel.android.activity.ui.games.fragments.PlayGamesFragment;
import com.zenrevel.android.activity.ui.games.fragments.TaskMessageQuestionDetailsFragment;
import com.zenrevel.android.activity.ui.notifications.NotificationPostMessageDetailsFragment;
import com.zenrevel.android.activity.ui.profile.ProfileImageEditorFragment;
import com.zenrevel.android.activity.ui.utils.Triple;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;

import java.util.Objects;

/**
 * The three fields are final and onResult only reads them, though the branches change the objects
 * they point to, such as the item's response id or a comment count.
 */
public final class ActivityCallback implements Callback {
    /**
     * Picks the branch in onResult; any value outside 0 to 6 falls to the profile-image branch.
     */
    public final int mode;
    /**
     * The types of primary and secondary depend on mode; for example, mode 3 expects a fragment in
     * primary and a Pair in secondary.
     */
    public final Object primary;
    public final Object secondary;

    public ActivityCallback(Object obj, Object obj2, int mode) {
        this.mode = mode;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * Fixes mode 4 and stores the fragment in secondary and the item in primary, the reverse of
     * the argument order, which matches what branch 4 reads back.
     */
    public ActivityCallback(PlayGamesFragment playGamesOClubFragment, LoginDayActivityInfoList loginDayActivityInfoList) {
        this.mode = 4;
        this.secondary = playGamesOClubFragment;
        this.primary = loginDayActivityInfoList;
    }

    @Override
    public final void onResult(Object obj) {
        // Holds the result's first value for the null-safe test in the default branch.
        Object obj2;
        switch (this.mode) {
            case 0:
                LoginDayActivityInfoList loginDayActivityInfoList3 = (LoginDayActivityInfoList) this.primary;
                CreateQuestionFragment createQuestionFragment = (CreateQuestionFragment) this.secondary;
                ActivityGroupList activityGroupList = (ActivityGroupList) obj;
                CreateQuestionFragment.Companion companion = CreateQuestionFragment.Companion;
                // These checks throw before any work if the captured fragment or the group list
                // passed in is null.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(createQuestionFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityGroupList, "activityGroupList");
                // A fresh PlayGroup is built, so the fragment's own playGroup is read but never
                // changed by this branch.
                PlayGroup playGroup = new PlayGroup();
                playGroup.setPlayGroupId(activityGroupList.getGroupId());
                // The response id is copied onto the item only when present, so an empty id never
                // erases one the item already holds.
                if (!TextUtils.isEmpty(activityGroupList.getActivityGameResponseId())) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(loginDayActivityInfoList3);
                    loginDayActivityInfoList3.setActivityGameResponseId(activityGroupList.getActivityGameResponseId());
                }
                // With an empty or "0" group id, the name comes from the fragment's current group
                // while the id stays as given. Otherwise the list's own name is used; for example,
                // id "12" takes getGroupName().
                if (TextUtils.isEmpty(activityGroupList.getGroupId()) || kotlin.jvm.internal.Intrinsics.areEqual(activityGroupList.getGroupId(), "0")) {
                    PlayGroup playGroup2 = createQuestionFragment.playGroup;
                    // If the fragment's playGroup is unset, this throws
                    // UninitializedPropertyAccessException, so the fragment's group has to be set
                    // before this callback fires.
                    if (playGroup2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("playGroup");
                        throw null;
                    }
                    playGroup.setPlayGroupName(playGroup2.getPlayGroupName());
                } else {
                    playGroup.setPlayGroupName(activityGroupList.getGroupName());
                }
                PlayGroup playGroup3 = createQuestionFragment.playGroup;
                if (playGroup3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("playGroup");
                    throw null;
                }
                // The dummy flag always comes from the fragment's group, whatever the group list
                // holds.
                playGroup.setDummyGroup(playGroup3.isDummyGroup());
                createQuestionFragment.processActivity(loginDayActivityInfoList3, playGroup);
                return;
            case 1:
                PlayGamesFragment2 playGamesFragment22 = (PlayGamesFragment2) this.primary;
                Pair pair3 = (Pair) this.secondary;
                ActivityResult2 activityResult23 = (ActivityResult2) obj;
                PlayGamesFragment2.Companion companion2 = PlayGamesFragment2.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playGamesFragment22, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pair3, "$pair");
                NavController navController = playGamesFragment22.navController;
                // The item is the pair's first element and must be non-null, or checkNotNull
                // throws.
                Object obj3 = pair3.first;
                kotlin.jvm.internal.Intrinsics.checkNotNull(obj3);
                LoginDayActivityInfoList loginDayActivityInfoList4 = (LoginDayActivityInfoList) obj3;
                PlayGroup playGroup4 = playGamesFragment22.playGroup;
                if (playGroup4 != null) {
                    // Passes the item, the fragment's group and its NavController to c_2.p; an
                    // unset group throws instead.
                    android.support.v4.media.c_2.p(loginDayActivityInfoList4, playGroup4, navController);
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("playGroup");
                    throw null;
                }
            // Same steps as mode 1, but for a PlayGamesFragment3, with the item taken from the
            // first element of a Triple.
            case 2:
                PlayGamesFragment3 playGamesFragment32 = (PlayGamesFragment3) this.primary;
                Triple triple2 = (Triple) this.secondary;
                ActivityResult2 activityResult24 = (ActivityResult2) obj;
                PlayGamesFragment3.Companion companion3 = PlayGamesFragment3.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playGamesFragment32, "this$0");
                NavController navController2 = playGamesFragment32.navController;
                Object obj5 = triple2.first;
                kotlin.jvm.internal.Intrinsics.checkNotNull(obj5);
                LoginDayActivityInfoList loginDayActivityInfoList5 = (LoginDayActivityInfoList) obj5;
                PlayGroup playGroup5 = playGamesFragment32.playGroup;
                if (playGroup5 != null) {
                    android.support.v4.media.c_2.p(loginDayActivityInfoList5, playGroup5, navController2);
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("playGroup");
                    throw null;
                }
            case 3:
                OneToManyQuestionDetailsFragment oneToManyQuestionDetailsFragment2 = (OneToManyQuestionDetailsFragment) this.primary;
                Pair pair4 = (Pair) this.secondary;
                Void result = (Void) obj;
                int defaultValue = OneToManyQuestionDetailsFragment.START_OFFSET;
                Objects.requireNonNull(oneToManyQuestionDetailsFragment2);
                // The count is kept as a string: an empty one becomes "1", otherwise it is parsed
                // and incremented, so "4" becomes "5". A non-numeric count makes parseInt throw
                // NumberFormatException.
                if (TextUtils.isEmpty(((ActivityGameOneToManyResList) pair4.second).getCommentCount())) {
                    ((ActivityGameOneToManyResList) pair4.second).setCommentCount("1");
                } else {
                    int parseInt = Integer.parseInt(((ActivityGameOneToManyResList) pair4.second).getCommentCount()) + 1;
                    ((ActivityGameOneToManyResList) pair4.second).setCommentCount(String.valueOf(parseInt));
                }
                // With no adapter the count still changes in the model, but nothing is redrawn.
                RecyclerView.Adapter adapter = oneToManyQuestionDetailsFragment2.answerAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            // Same steps as mode 0 for a PlayGamesFragment, except that the "0" group-id test
            // ignores case.
            case 4:
                PlayGamesFragment playGamesOClubFragment = (PlayGamesFragment) this.secondary;
                LoginDayActivityInfoList loginDayActivityInfoList6 = (LoginDayActivityInfoList) this.primary;
                ActivityGroupList activityGroupList2 = (ActivityGroupList) obj;
                int defaultValue2 = PlayGamesFragment.DEFAULT_VALUE;
                Objects.requireNonNull(playGamesOClubFragment);
                PlayGroup playGroup6 = new PlayGroup();
                playGroup6.setPlayGroupId(activityGroupList2.getGroupId());
                if (!TextUtils.isEmpty(activityGroupList2.getActivityGameResponseId())) {
                    loginDayActivityInfoList6.setActivityGameResponseId(activityGroupList2.getActivityGameResponseId());
                }
                if (TextUtils.isEmpty(activityGroupList2.getGroupId()) || activityGroupList2.getGroupId().equalsIgnoreCase("0")) {
                    playGroup6.setPlayGroupName(playGamesOClubFragment.playGroup.getPlayGroupName());
                } else {
                    playGroup6.setPlayGroupName(activityGroupList2.getGroupName());
                }
                playGroup6.setDummyGroup(playGamesOClubFragment.playGroup.isDummyGroup());
                playGamesOClubFragment.processActivity(loginDayActivityInfoList6, playGroup6);
                return;
            // Mirrors mode 3 for a FeedsList held as the pair's second element, refreshing
            // feedAdapter instead.
            case 5:
                TaskMessageQuestionDetailsFragment taskMessageQuestionDetailsFragment = (TaskMessageQuestionDetailsFragment) this.primary;
                Pair pair5 = (Pair) this.secondary;
                Void result2 = (Void) obj;
                int defaultValue3 = TaskMessageQuestionDetailsFragment.DEFAULT_STATE;
                Objects.requireNonNull(taskMessageQuestionDetailsFragment);
                if (TextUtils.isEmpty(((FeedsList) pair5.second).getCommentCount())) {
                    ((FeedsList) pair5.second).setCommentCount("1");
                } else {
                    int parseInt2 = Integer.parseInt(((FeedsList) pair5.second).getCommentCount()) + 1;
                    ((FeedsList) pair5.second).setCommentCount(String.valueOf(parseInt2));
                }
                RecyclerView.Adapter adapter2 = taskMessageQuestionDetailsFragment.feedAdapter;
                if (adapter2 != null) {
                    adapter2.notifyDataSetChanged();
                    return;
                }
                return;
            case 6:
                NotificationPostMessageDetailsFragment notificationPostMessageDetailsFragment = (NotificationPostMessageDetailsFragment) this.primary;
                FeedsList feedsList = (FeedsList) this.secondary;
                ActivityResult2 activityResult25 = (ActivityResult2) obj;
                int defaultValue4 = NotificationPostMessageDetailsFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(notificationPostMessageDetailsFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(feedsList, "$item");
                // Only a result whose first value is 1 reloads the post. A null result, a null
                // first value or any other number returns with nothing done.
                if ((activityResult25 != null ? (Integer) activityResult25.first : null) != null) {
                    Integer num3 = (Integer) activityResult25.first;
                    if (num3 != null && num3.intValue() == 1) {
                        ViewModel viewModel = notificationPostMessageDetailsFragment.viewModel;
                        // viewModel must be non-null. The load's LiveData is observed with the
                        // view lifecycle owner, so updates stop once the fragment's view is
                        // destroyed.
                        kotlin.jvm.internal.Intrinsics.checkNotNull(viewModel);
                        ((ActivityViewModel) viewModel).loadPostsAction(feedsList.getPostId()).observe(notificationPostMessageDetailsFragment.getViewLifecycleOwner(), new ApiResponseObserver(notificationPostMessageDetailsFragment, feedsList, 15));
                        return;
                    }
                    return;
                }
                return;
            // Reached for any mode other than 0 to 6, with the captured Uri as the image source.
            default:
                ProfileImageEditorFragment profileImageEditorFragment = (ProfileImageEditorFragment) this.primary;
                Uri uri = (Uri) this.secondary;
                ActivityResult2 activityResult26 = (ActivityResult2) obj;
                int defaultValue5 = ProfileImageEditorFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profileImageEditorFragment, "this$0");
                // A null result, a null first value or any value other than 1 loads the Uri
                // straight into a bitmap through Glide. A first value of 1 opens the cropper
                // instead.
                if (activityResult26 == null || (obj2 = activityResult26.first) == null || ((Integer) obj2).intValue() != 1) {
                    String uri2 = uri.toString();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uri2, "uri.toString()");
                    androidx.fragment.app.FragmentActivity activity = profileImageEditorFragment.requireActivity();
                    com.bumptech.glide.RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(activity).asBitmap();
                    requestBuilder.load(uri2);
                    requestBuilder.addListener(new ProfileImageLoadListener(profileImageEditorFragment));
                    // submit() starts the load without a view target, so ProfileImageLoadListener
                    // is the only receiver of the outcome.
                    requestBuilder.submit();
                    return;
                }
                // The crop intent is built by hand, with the source Uri and the options placed in
                // a nested Bundle stored under CROP_IMAGE_EXTRA_BUNDLE.
                CropImageOptions cropImageOptions = new CropImageOptions();
                // hostContext must be non-null for setClass to build the component name.
                Context context = profileImageEditorFragment.hostContext;
                cropImageOptions.a();
                Intent intent = new Intent();
                intent.setClass(context, CropImageActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
                bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropImageOptions);
                intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                // The outcome returns to the fragment's onActivityResult carrying request code
                // 203.
                profileImageEditorFragment.startActivityForResult(intent, 203);
                return;
        }
    }
}
