/*
 * Implements one Callback whose onResult carries out one of eight fragment actions, chosen by the
 * kind given at construction. owner and payload are untyped and each branch casts them to its own
 * types. The caller creating the adapter must pair kind with matching objects, or onResult throws
 * ClassCastException. The branches rebuild a play group before navigating, forward activity info
 * with a nav controller, cancel a direct-to-one game, copy upload statuses and maybe navigate,
 * apply a chosen category, and crop or load a picked image.
 */
package uploader;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import com.zenrevel.android.activity.models.ActivityGameDirectToOneResList;
import com.zenrevel.android.activity.models.ActivityGroupList;
import com.zenrevel.android.activity.models.ActivityType;
import com.zenrevel.android.activity.models.LoginDayActivityInfoList;
import com.zenrevel.android.activity.models.PlayGroup;
import com.zenrevel.android.activity.models.PlayGroupCategoryList;
import com.zenrevel.android.activity.models.UploadPostResponse;
import com.zenrevel.android.activity.ui.games.fragments.DToOneQuestionDetailsFragment;
import com.zenrevel.android.activity.ui.games.fragments.PlayGamesFragment;
import com.zenrevel.android.activity.ui.games.fragments.PlayGroupMemberFragment;
import com.zenrevel.android.activity.ui.utils.Triple;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;

import app.databinding.GroupDialogBaseBinding;

import results.ActivityResult2;

import app.games.dashboard.PlayGamesFragment2;
import app.activity.observer.ActivityFragment;

import app.games.ui.ImageLoadListener2;
import app.games.ui.AnswerQuestionDialogFragment;

import java.util.Objects;

import navigation.NavGraphDirections;

import com.zenrevel.android.activity.arch.helper.ResponseObserver;

import listeners.Callback;

import app.viewmodel.GameActivityViewModel;

/**
 * Shared callback; {@code kind} selects which action the callback methods run.
 */
public final class CallbackAdapter implements Callback {
    /**
     * kind values 0 to 6 have their own branches, and any other value falls to default, which
     * treats owner as an AnswerQuestionDialogFragment.
     */
    @Override
    public void onResult(Object result) {
        switch (kind) {
            // Here owner is the activity info rather than a fragment, and result is the
            // ActivityGroupList that supplies the new group id.
            case 0: {
                LoginDayActivityInfoList info = (LoginDayActivityInfoList) owner;
                PlayGamesFragment2 fragment = (PlayGamesFragment2) payload;
                ActivityGroupList groupList = (ActivityGroupList) result;
                PlayGamesFragment2.Companion companion = PlayGamesFragment2.Companion;
                PlayGroup group = new PlayGroup();
                group.setPlayGroupId(groupList.getGroupId());
                // The response id is copied only when non-empty, so a blank reply never clears an
                // id the info already holds.
                if (!TextUtils.isEmpty(groupList.getActivityGameResponseId())) {
                    info.setActivityGameResponseId(groupList.getActivityGameResponseId());
                }
                // An empty group id or "0" counts as no real group. For example, groupId "0" takes
                // the name from fragment.playGroup instead of the reply.
                if (!TextUtils.isEmpty(groupList.getGroupId()) && !TextUtils.equals(groupList.getGroupId(), "0")) {
                    group.setPlayGroupName(groupList.getGroupName());
                } else {
                    PlayGroup currentGroup = fragment.playGroup;
                    group.setPlayGroupName(currentGroup.getPlayGroupName());
                }
                // The dummy flag always comes from the fragment's current group, so
                // fragment.playGroup must be non-null on every path through this branch.
                PlayGroup currentGroup = fragment.playGroup;
                group.setDummyGroup(currentGroup.isDummyGroup());
                fragment.navigateToActivity(info, group);
                return;
            }
            // result is not read here; only pair.first (the activity info), the fragment's group
            // and its nav controller are passed to p.
            case 1: {
                ActivityFragment fragment = (ActivityFragment) owner;
                Pair pair = (Pair) payload;
                ActivityResult2 event = (ActivityResult2) result;
                ActivityFragment.Companion companion = ActivityFragment.Companion;
                NavController controller = fragment.navController;
                Object first = pair.first;
                LoginDayActivityInfoList info = (LoginDayActivityInfoList) first;
                PlayGroup group = fragment.playGroup;
                android.support.v4.media.c_2.p(info, group, controller);
                return;
            }
            case 2: {
                DToOneQuestionDetailsFragment fragment = (DToOneQuestionDetailsFragment) owner;
                ActivityGameDirectToOneResList game = (ActivityGameDirectToOneResList) payload;
                ActivityResult2 event = (ActivityResult2) result;
                int flags = DToOneQuestionDetailsFragment.DEFAULT_INDEX;
                Objects.requireNonNull(fragment);
                if (event != null) {
                    Object value = event.value;
                    // The cancel request is made only when the event holds Integer 1. A null
                    // event, a null value or any other number does nothing, and a non-Integer
                    // value would throw ClassCastException.
                    if (value != null && ((Integer) value).intValue() == 1) {
                        ((GameActivityViewModel) fragment.viewModel).cancelDirectToOneGameActivity(game.getGameId())
                                .observe(fragment.getViewLifecycleOwner(), new ResponseObserver(fragment, game, 12));
                    }
                }
                return;
            }
            // Same hand-off as case 1, but owner is a PlayGamesFragment.
            case 3: {
                PlayGamesFragment fragment = (PlayGamesFragment) owner;
                Pair pair = (Pair) payload;
                ActivityResult2 event = (ActivityResult2) result;
                boolean active = PlayGamesFragment.IS_ACTIVE;
                NavController controller = fragment.navController;
                android.support.v4.media.c_2.p((LoginDayActivityInfoList) pair.first, fragment.playGroup, controller);
                return;
            }
            case 4: {
                PlayGamesFragment fragment = (PlayGamesFragment) owner;
                Triple triple = (Triple) payload;
                UploadPostResponse response = (UploadPostResponse) result;
                int flags = PlayGamesFragment.FLAGS;
                Objects.requireNonNull(fragment);
                // Participation status and tag are each copied into triple.first only when the
                // reply has a non-empty value, so blank fields keep what the info held.
                if (!TextUtils.isEmpty(response.getParticipationStatus())) {
                    ((LoginDayActivityInfoList) triple.first)
                            .setUserParticipationStatus(response.getParticipationStatus());
                }
                if (!TextUtils.isEmpty(response.getActivityTagStatus())) {
                    ((LoginDayActivityInfoList) triple.first).setActivityTag(response.getActivityTagStatus());
                }
                // Navigation happens only when getActivityType maps the info's type to 2. It
                // passes the info and the fragment's group, two nulls and true.
                if (ActivityType.getActivityType(((LoginDayActivityInfoList) triple.first).getActivityType()) == 2) {
                    fragment.navController.navigate(NavGraphDirections.oneToManyQuestionDetailsFragment((LoginDayActivityInfoList) triple.first,
                            fragment.getPlayGroup(), null, null, true));
                }
                return;
            }
            // Same path as case 3; the cast result is not used.
            case 5: {
                PlayGamesFragment fragment = (PlayGamesFragment) owner;
                Pair pair = (Pair) payload;
                ActivityResult2 event = (ActivityResult2) result;
                int flags = PlayGamesFragment.FLAGS;
                NavController controller = fragment.navController;
                android.support.v4.media.c_2.p((LoginDayActivityInfoList) pair.first, fragment.playGroup, controller);
                return;
            }
            case 6: {
                PlayGroupMemberFragment fragment = (PlayGroupMemberFragment) owner;
                GroupDialogBaseBinding binding = (GroupDialogBaseBinding) payload;
                PlayGroupCategoryList category = (PlayGroupCategoryList) result;
                int flags = PlayGroupMemberFragment.INITIAL_POSITION;
                Objects.requireNonNull(fragment);
                // The button text, the adapter selection and the view model's group are all set
                // from one category. The id is turned into text through String.valueOf, so id 7
                // becomes "7" in both the adapter and the group.
                binding.selectCategoryButton.setText(category.getCategoryName());
                fragment.filterAdapter.selectCategoryById(String.valueOf(category.getId()));
                fragment.viewModel.getPlayGroup().setPlayGroupCategoryName(category.getCategoryName());
                fragment.viewModel.getPlayGroup().setPlayGroupCategoryId(String.valueOf(category.getId()));
                return;
            }
            // Event value 1 starts the crop screen and returns early. Any other outcome, including
            // a null event, loads the uri directly.
            default: {
                AnswerQuestionDialogFragment fragment = (AnswerQuestionDialogFragment) owner;
                Uri uri = (Uri) payload;
                ActivityResult2 event = (ActivityResult2) result;
                int flags = AnswerQuestionDialogFragment.DEFAULT_INDEX;
                Objects.requireNonNull(fragment);
                if (event != null) {
                    Object value = event.value;
                    if (value != null && ((Integer) value).intValue() == 1) {
                        CropImageOptions options = new CropImageOptions();
                        Context context = fragment.hostContext;
                        options.a();
                        Intent intent = new Intent();
                        intent.setClass(context, CropImageActivity.class);
                        Bundle bundle = new Bundle();
                        // Source uri and options go into a nested Bundle under one extra key,
                        // which is the layout this launch builds for CropImageActivity. The result
                        // comes back to the fragment with request code 203.
                        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
                        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                        fragment.startActivityForResult(intent, 203);
                        return;
                    }
                }
                // String.valueOf turns a null uri into the text "null" instead of throwing, so
                // imagePath is always non-null after this line.
                fragment.imagePath = String.valueOf(uri);
                FragmentActivity activity = fragment.requireActivity();
                com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(activity).asBitmap();
                request.load(fragment.imagePath);
                request.addListener(new ImageLoadListener2(fragment));
                // submit starts the bitmap load, and ImageLoadListener2 receives the outcome tied
                // to this fragment.
                request.submit();
                return;
            }
        }
    }

    /**
     * Picks the onResult branch; it is fixed for the adapter's lifetime.
     */
    public final int kind;
    /**
     * Object read or changed by the chosen branch: a fragment in most cases, but the activity info
     * in case 0.
     */
    public final Object owner;
    public final Object payload;

    /**
     * kind comes last in the argument list even though it decides how owner and payload are cast.
     */
    public CallbackAdapter(Object owner, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }
}
