/*
 * A single Callback class serves several screens, and the int id fixed at construction picks which
 * handler runs when a result is delivered. Each branch casts the two captured objects, and
 * sometimes the delivered value, to the types it expects. It then acts on a fragment: it opens an
 * activity detail, navigates, crops or loads a question image, raises a comment count, reports a
 * post or deletes a game entry. Captured objects that don't match what the id's branch casts to
 * fail with ClassCastException when the result arrives.
 */
package app.activity.observer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import androidx.navigation.NavController;

import com.zenrevel.android.activity.models.ActivityGameDirectToOneResList;
import com.zenrevel.android.activity.models.ActivityGameOneToOneResList;
import com.zenrevel.android.activity.models.ActivityGroupList;
import com.zenrevel.android.activity.models.FeedsList;
import com.zenrevel.android.activity.models.LoginDayActivityInfoList;
import com.zenrevel.android.activity.models.PlayGroup;
import com.zenrevel.android.activity.ui.games.dialogs.EditQuestionDialogFragment;
import com.zenrevel.android.activity.ui.games.fragments.DToOneQuestionDetailsFragment;
import com.zenrevel.android.activity.ui.games.fragments.OneToOneQuestionDetailsFragment;
import com.zenrevel.android.activity.ui.profile.ProfileFragment;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;

import app.clicks.ApiResponseObserver;
import app.games.ui.ActivityGameDirectToOneAdapter;
import app.profile.ProfileViewModel;
import app.viewmodel.GameActivityViewModel2;
import listeners.Callback;
import results.ActivityResult2;
import questiondialog.EditQuestionImageListener;
import util.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ActionCallback implements Callback {
    /**
     * Selects the switch branch in onResult; ids other than 0 to 3 and 6 all run the default
     * branch.
     */
    public final int id;
    /**
     * Captured context whose type depends on id, for example LoginDayActivityInfoList for 0, a
     * Pair for 1, EditQuestionDialogFragment for 2.
     */
    public final Object first;
    /**
     * Second captured object, also cast per id; for ids 0 and 1 this is the PlayGamesFragment3.
     */
    public final Object second;

    /**
     * The argument order differs from the field order: obj becomes first, obj2 becomes second and
     * i becomes id.
     */
    public ActionCallback(Object obj, Object obj2, int i) {
        this.id = i;
        this.first = obj;
        this.second = obj2;
    }

    // The id selects which captured handler runs for the delivered value.
    @Override
    public final void onResult(Object obj) {
        switch (this.id) {
            case 0: {
                // Id 0 builds a fresh PlayGroup for the delivered ActivityGroupList and opens its
                // detail with the captured info.
                LoginDayActivityInfoList info = (LoginDayActivityInfoList) this.first;
                PlayGamesFragment3 fragment = (PlayGamesFragment3) this.second;
                ActivityGroupList groupList = (ActivityGroupList) obj;
                PlayGroup group = new PlayGroup();
                group.setPlayGroupId(groupList.getGroupId());
                // The response id is copied only when non-empty; info must then be non-null or
                // checkNotNull throws.
                if (!TextUtils.isEmpty(groupList.getActivityGameResponseId())) {
                    Intrinsics.checkNotNull(info);
                    info.setActivityGameResponseId(groupList.getActivityGameResponseId());
                }
                // A group id that is empty or exactly "0" takes its name from the fragment's
                // current playGroup instead, e.g. groupId "0" keeps the fragment's name while "12"
                // uses getGroupName().
                if (!TextUtils.isEmpty(groupList.getGroupId()) && !StringUtils.areEqual(groupList.getGroupId(), "0")) {
                    group.setPlayGroupName(groupList.getGroupName());
                } else {
                    PlayGroup playGroup = fragment.playGroup;
                    // Kotlin's Intrinsics call throws UninitializedPropertyAccessException, so
                    // fragment.playGroup must be set before this callback fires.
                    if (playGroup == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("playGroup");
                        throw null;
                    }
                    group.setPlayGroupName(playGroup.getPlayGroupName());
                }
                PlayGroup playGroup = fragment.playGroup;
                if (playGroup == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playGroup");
                    throw null;
                }
                // The dummy flag always comes from the fragment's playGroup, whichever branch set
                // the name.
                group.setDummyGroup(playGroup.isDummyGroup());
                fragment.openActivityDetail(info, group);
                return;
            }
            case 1: {
                PlayGamesFragment3 fragment = (PlayGamesFragment3) this.second;
                // Id 1 ignores the delivered value; pair.first must be a non-null
                // LoginDayActivityInfoList.
                Pair pair = (Pair) this.first;
                NavController controller = fragment.navController;
                Object pairFirst = pair.first;
                Intrinsics.checkNotNull(pairFirst);
                LoginDayActivityInfoList info = (LoginDayActivityInfoList) pairFirst;
                PlayGroup playGroup = fragment.playGroup;
                if (playGroup == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playGroup");
                    throw null;
                }
                // Passes info, the fragment's playGroup and its NavController to c_2.p; playGroup
                // must already be set or the Intrinsics call throws.
                android.support.v4.media.c_2.p(info, playGroup, controller);
                return;
            }
            case 2: {
                EditQuestionDialogFragment fragment = (EditQuestionDialogFragment) this.first;
                Uri uri = (Uri) this.second;
                // Id 2 reads an ActivityResult2 whose value must be an Integer when non-null.
                ActivityResult2 result = (ActivityResult2) obj;
                if (result != null) {
                    Object value = result.value;
                    // A result of 1 sends the picked image to the cropper first.
                    if (value != null && ((Integer) value).intValue() == 1) {
                        CropImageOptions options = new CropImageOptions();
                        Context context = fragment.hostContext;
                        // The options are set up through options.a() before they are written into
                        // the bundle.
                        options.a();
                        Intent intent = new Intent();
                        intent.setClass(context, CropImageActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
                        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                        // The cropper's answer comes back to the fragment's onActivityResult under
                        // request code 203.
                        fragment.startActivityForResult(intent, 203);
                        return;
                    }
                }
                // Reached for a null result, a null value or any value other than 1: the uri is
                // used as is, stored as a string and loaded.
                fragment.croppedImageUri = String.valueOf(uri);
                androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();
                com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(activity).asBitmap();
                request.load(fragment.croppedImageUri);
                // The Glide request loads the stored string as a bitmap, and the listener receives
                // the load outcome for this fragment.
                request.addListener(new EditQuestionImageListener(fragment));
                request.submit();
                return;
            }
            case 3: {
                DToOneQuestionDetailsFragment fragment = (DToOneQuestionDetailsFragment) this.first;
                Pair pair = (Pair) this.second;
                // Id 3 ignores the delivered value and adds one to the comment count held as a
                // string in pair.second.
                if (TextUtils.isEmpty(((ActivityGameDirectToOneResList) pair.second).getCommentCount())) {
                    ((ActivityGameDirectToOneResList) pair.second).setCommentCount("1");
                } else {
                    // For example "4" becomes "5"; a non-numeric count makes parseInt throw
                    // NumberFormatException.
                    int count = Integer.parseInt(((ActivityGameDirectToOneResList) pair.second).getCommentCount()) + 1;
                    ((ActivityGameDirectToOneResList) pair.second).setCommentCount(String.valueOf(count));
                }
                ActivityGameDirectToOneAdapter adapter = fragment.adapter;
                // With no adapter, the model count still changes but no list row is refreshed.
                if (adapter != null) {
                    // The row is found by game id and receives the new count, parsed back to an
                    // Integer.
                    adapter.updateItem(((ActivityGameDirectToOneResList) pair.second).getGameId(), Integer.valueOf(((ActivityGameDirectToOneResList) pair.second).getCommentCount()));
                }
                return;
            }
            case 6: {
                ProfileFragment fragment = (ProfileFragment) this.first;
                FeedsList item = (FeedsList) this.second;
                ActivityResult2 result = (ActivityResult2) obj;
                // Yes (1) on the report question reports the post; the answer goes to ApiResponseObserver kind 17.
                if (result != null && result.value != null && ((Integer) result.value).intValue() == 1) {
                    ((ProfileViewModel) fragment.viewModel).mapper.reportAbuse(item.getPostId())
                            .observe(fragment.getViewLifecycleOwner(), new com.zenrevel.android.activity.arch.helper.ApiResponseObserver(fragment, item, 17));
                }
                // A null result or any answer other than 1 leaves the post unreported.
                return;
            }
            // Every id other than 0 to 3 and 6 lands here, not only 4.
            default: {
                // Here a result value of 1 deletes the game by id. The response goes to the
                // ApiResponseObserver from app.clicks with kind 11, which is a different class
                // from the one in case 6.
                OneToOneQuestionDetailsFragment fragment = (OneToOneQuestionDetailsFragment) this.first;
                ActivityGameOneToOneResList game = (ActivityGameOneToOneResList) this.second;
                ActivityResult2 result = (ActivityResult2) obj;
                if (result != null) {
                    Object value = result.value;
                    if (value != null && ((Integer) value).intValue() == 1) {
                        ((GameActivityViewModel2) fragment.viewModel).deleteGameActivity(game.getGameId())
                                .observe(fragment.getViewLifecycleOwner(), new ApiResponseObserver(fragment, game, 11));
                    }
                }
                return;
            }
        }
    }

    /**
     * Equivalent to ActionCallback(pair, fragment, 1), so onResult runs the navigation branch.
     */
    public ActionCallback(PlayGamesFragment3 fragment, Pair pair) {
        this.id = 1;
        this.second = fragment;
        this.first = pair;
    }
}
