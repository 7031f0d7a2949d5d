/*
 * Routes the result of a dialog or picker back into one of several fragments, with the
 * constructor's mode choosing both the fragment type and how data and result are cast. Modes 0 and
 * 3 handle an image: a result value of 1 sends the Uri to CropImageActivity under request code
 * 203, and any other result loads it as a bitmap with Glide into a listener bound to the fragment.
 * Modes 1, 2 and 5 pass a LoginDayActivityInfoList, the fragment's PlayGroup and its NavController
 * to one helper; mode 4 triggers a response action on a value of 1, and any other mode builds a
 * PlayGroup from a chosen ActivityGroupList and opens the game. Since every cast follows the mode,
 * pairing the wrong fragment or data with a mode throws ClassCastException.
 */
package app.ui.callbacks;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.zenrevel.android.activity.models.ActivityGameOneToManyResList;
import com.zenrevel.android.activity.models.ActivityGroupList;
import com.zenrevel.android.activity.models.LoginDayActivityInfoList;
import com.zenrevel.android.activity.models.PlayGroup;
import com.zenrevel.android.activity.arch.helper.ResponseObserver;
import com.zenrevel.android.activity.ui.audio.fragments.AudioCommentDialogFragment;
import com.zenrevel.android.activity.ui.games.fragments.TaskAndMessageComposeDialogFragment;
import com.zenrevel.android.activity.ui.games.fragments.OneToManyQuestionDetailsFragment;
import com.zenrevel.android.activity.ui.games.fragments.PlayGamesFragment;
import com.zenrevel.android.activity.ui.utils.Triple;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;

import java.util.Objects;

import app.games.dashboard.CreateQuestionFragment;
import app.games.dashboard.PlayGamesFragment2;
import app.games.ui.BitmapLoadListener;
import app.viewmodel.GameResponseViewModel2;
import kotlin.jvm.internal.Intrinsics;
import listeners.Callback;
import results.ActivityResult2;

public final class DialogResultHandler implements Callback {

    // Selects which of the result handlers below runs.
    public final int mode;
    /**
     * Cast to a concrete fragment class inside each branch, so it must match the mode.
     */
    public final Fragment fragment;
    /**
     * Per-mode payload: a Uri, Pair, Triple, ActivityGameOneToManyResList or
     * LoginDayActivityInfoList.
     */
    public final Object data;

    public DialogResultHandler(Fragment fragment, Object obj, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.data = obj;
    }

    @Override
    public final void onResult(Object result) {
        // In modes 0 to 5 the result is an ActivityResult2; only the default branch reads it as an
        // ActivityGroupList.
        switch (mode) {
            case 0:
                AudioCommentDialogFragment this$0 = (AudioCommentDialogFragment) fragment;
                Uri uri = (Uri) data;
                ActivityResult2 activityResult22 = (ActivityResult2) result;
                int defaultValue = AudioCommentDialogFragment.DEFAULT_VALUE;
                Objects.requireNonNull(this$0);
                // Only an Integer value of exactly 1 chooses cropping; a null result, a null value
                // or any other number goes to the direct load below, and a non-Integer value fails
                // the cast.
                if (activityResult22 != null && activityResult22.value != null && ((Integer) activityResult22.value).intValue() == 1) {
                    CropImageOptions cropImageOptions = new CropImageOptions();
                    Context context = this$0.hostContext;
                    cropImageOptions.a();
                    Intent intent = new Intent();
                    intent.setClass(context, CropImageActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
                    bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropImageOptions);
                    intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                    // The cropped image comes back through this fragment's activity-result
                    // handling under request code 203.
                    this$0.startActivityForResult(intent, 203);
                    return;
                }
                // imagePath is set before the load starts; String.valueOf turns a null Uri into
                // the text "null".
                this$0.imagePath = String.valueOf(uri);
                androidx.fragment.app.FragmentActivity activity = this$0.requireActivity();
                // submit() runs the load asynchronously, so the bitmap reaches the fragment only
                // through AudioBitmapListener.
                com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(activity).asBitmap();
                request.load(this$0.imagePath);
                request.addListener(new AudioBitmapListener(this$0));
                request.submit();
                return;
            // Pair.first must be non-null and a LoginDayActivityInfoList; second is not read.
            case 1:
                PlayGamesFragment2 this$02 = (PlayGamesFragment2) fragment;
                Pair pair = (Pair) data;
                ActivityResult2 activityResult23 = (ActivityResult2) result;
                PlayGamesFragment2.Companion companion = PlayGamesFragment2.Companion;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(pair, "$pair");
                NavController navController = this$02.navController;
                Object obj = pair.first;
                Intrinsics.checkNotNull(obj);
                LoginDayActivityInfoList infoList = (LoginDayActivityInfoList) obj;
                PlayGroup playGroup = this$02.playGroup;
                // playGroup is a late-initialised property: reading it unset throws
                // UninitializedPropertyAccessException instead of passing null on.
                if (playGroup == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playGroup");
                    throw null;
                }
                android.support.v4.media.c_2.p(infoList, playGroup, navController);
                return;
            // Same as mode 1 but reads the info list from a Triple; the Triple itself is not
            // null-checked, so a null one throws at triple.first.
            case 2:
                CreateQuestionFragment this$03 = (CreateQuestionFragment) fragment;
                Triple triple = (Triple) data;
                ActivityResult2 activityResult24 = (ActivityResult2) result;
                CreateQuestionFragment.CreateQuestionCompanion companion2 = CreateQuestionFragment.Companion;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                NavController navController2 = this$03.navController;
                Object obj2 = triple.first;
                Intrinsics.checkNotNull(obj2);
                LoginDayActivityInfoList infoList2 = (LoginDayActivityInfoList) obj2;
                PlayGroup playGroup2 = this$03.playGroup;
                if (playGroup2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playGroup");
                    throw null;
                }
                android.support.v4.media.c_2.p(infoList2, playGroup2, navController2);
                return;
            // Same steps as mode 0 for the compose dialog, with BitmapLoadListener receiving the
            // bitmap.
            case 3:
                TaskAndMessageComposeDialogFragment this$04 = (TaskAndMessageComposeDialogFragment) fragment;
                Uri uri2 = (Uri) data;
                ActivityResult2 activityResult25 = (ActivityResult2) result;
                int defaultValue2 = TaskAndMessageComposeDialogFragment.DEFAULT_VALUE;
                Objects.requireNonNull(this$04);
                if (activityResult25 != null && activityResult25.value != null && ((Integer) activityResult25.value).intValue() == 1) {
                    CropImageOptions cropImageOptions2 = new CropImageOptions();
                    Context context2 = this$04.hostContext;
                    cropImageOptions2.a();
                    Intent intent2 = new Intent();
                    intent2.setClass(context2, CropImageActivity.class);
                    Bundle bundle2 = new Bundle();
                    bundle2.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri2);
                    bundle2.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropImageOptions2);
                    intent2.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle2);
                    this$04.startActivityForResult(intent2, 203);
                    return;
                }
                this$04.imagePath = String.valueOf(uri2);
                androidx.fragment.app.FragmentActivity activity2 = this$04.requireActivity();
                com.bumptech.glide.RequestBuilder request2 = com.bumptech.glide.Glide.with(activity2).asBitmap();
                request2.load(this$04.imagePath);
                request2.addListener(new BitmapLoadListener(this$04));
                request2.submit();
                return;
            case 4:
                OneToManyQuestionDetailsFragment this$05 = (OneToManyQuestionDetailsFragment) fragment;
                ActivityGameOneToManyResList activityGameOneToManyResList = (ActivityGameOneToManyResList) data;
                ActivityResult2 activityResult26 = (ActivityResult2) result;
                int startOffset = OneToManyQuestionDetailsFragment.START_OFFSET;
                Objects.requireNonNull(this$05);
                // On a value of 1, asks the view model to act on this game, play group and
                // response id, and observes the outcome against the view's lifecycle owner with
                // ResponseObserver mode 13.
                if (activityResult26 != null && activityResult26.value != null && ((Integer) activityResult26.value).intValue() == 1) {
                    ((GameResponseViewModel2) this$05.viewModel).performResponseAction(activityGameOneToManyResList.getGameId(), activityGameOneToManyResList.getPlayGroupId(), activityGameOneToManyResList.getActivityGameResponseId()).observe(this$05.getViewLifecycleOwner(), new ResponseObserver(this$05, activityGameOneToManyResList, 13));
                    return;
                }
                // Any other result changes nothing.
                return;
            // Unlike modes 1 and 2, neither triple2.first nor playGroup is checked here, so null
            // values reach the helper as they are.
            case 5:
                PlayGamesFragment this$06 = (PlayGamesFragment) fragment;
                Triple triple2 = (Triple) data;
                ActivityResult2 activityResult27 = (ActivityResult2) result;
                boolean defaultFlag = PlayGamesFragment.DEFAULT_FLAG;
                NavController navController3 = this$06.navController;
                android.support.v4.media.c_2.p((LoginDayActivityInfoList) triple2.first, this$06.playGroup, navController3);
                return;
            // Here the result is the chosen ActivityGroupList and data is the game's info list.
            default:
                PlayGamesFragment this$07 = (PlayGamesFragment) fragment;
                LoginDayActivityInfoList loginDayActivityInfoList = (LoginDayActivityInfoList) data;
                ActivityGroupList activityGroupList = (ActivityGroupList) result;
                boolean defaultFlag2 = PlayGamesFragment.DEFAULT_FLAG;
                Objects.requireNonNull(this$07);
                // A fresh PlayGroup is built and only its id, name and dummy flag are filled.
                PlayGroup responseGroup = new PlayGroup();
                responseGroup.setPlayGroupId(activityGroupList.getGroupId());
                // The response id is copied only when non-empty, so an empty one leaves the info
                // list's own value.
                if (!TextUtils.isEmpty(activityGroupList.getActivityGameResponseId())) {
                    loginDayActivityInfoList.setActivityGameResponseId(activityGroupList.getActivityGameResponseId());
                }
                // An empty group id or "0" keeps the current group's name while still using the
                // chosen id. For example, id "0" with name "X" takes the current name, while id
                // "7" takes "X".
                if (TextUtils.isEmpty(activityGroupList.getGroupId()) || activityGroupList.getGroupId().equalsIgnoreCase("0")) {
                    responseGroup.setPlayGroupName(this$07.playGroup.getPlayGroupName());
                } else {
                    responseGroup.setPlayGroupName(activityGroupList.getGroupName());
                }
                // The dummy flag is always taken from the current group, whichever group was
                // chosen.
                responseGroup.setDummyGroup(this$07.playGroup.isDummyGroup());
                this$07.openGame(loginDayActivityInfoList, responseGroup);
                return;
        }
    }
}
