/*
 * Carries out what follows a dialog answer, a group pick or a finished task for activity, game and
 * profile screens. The three final fields are set once in the constructor. onResult sends the
 * value to f, which acts on owner, argument and value by kind. onComplete ignores kind and handles
 * a finished link task. The confirmation branches require the result's first element to be the
 * Integer 1. Kinds 5, 6, 8 and the profile branch then start a view model call, and a response
 * observer bound to the fragment receives its LiveData.
 */
package app.dispatch3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import androidx.lifecycle.ViewModel;
import androidx.navigation.NavController;

import com.zenrevel.android.activity.models.ActivityGameOneToOneResList;
import com.zenrevel.android.activity.models.ActivityGroupList;
import com.zenrevel.android.activity.models.FeedsList;
import com.zenrevel.android.activity.models.LoginDayActivityInfoList;
import com.zenrevel.android.activity.models.PlayGroup;
import com.zenrevel.android.activity.models.UploadPostResponse;
import com.zenrevel.android.activity.ui.bottomsheet.Action;
import com.zenrevel.android.activity.ui.games.dialogs.CreateOwnQuestionDialogFragment;
import com.zenrevel.android.activity.ui.games.fragments.TaskAndMessageComposeDialogFragment;
import com.zenrevel.android.activity.ui.games.fragments.OneToOneQuestionDetailsFragment;
import com.zenrevel.android.activity.ui.games.fragments.QuestionGamesFragment;
import com.zenrevel.android.activity.ui.games.fragments.TaskMessageQuestionDetailsFragment;
import com.zenrevel.android.activity.ui.profile.ProfileFragment;
import com.zenrevel.android.activity.ui.utils.Triple;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;

import java.util.Objects;

import app.activity.observer.ActivityFragment;
import app.games.ui.BitmapLoadListener;
import app.activity.observer.PlayGamesFragment2;
import app.activity.observer.PlayGamesFragment3;
import app.profile.ProfileViewModel;
import app.viewmodel.ActivityViewModel;
import app.viewmodel.GameActivityViewModel2;
import app.viewmodel.PlayGroupActivityViewModel;
import questiondialog.CreateQuestionImageListener;
import results.ActivityResult2;

import app.ui.callbacks.ApiResponseObserver3;
import app.ui.callbacks.FragmentResponseObserver;
import app.ui.callbacks.ResponseObserver3;

/**
 * One class serves several callback interfaces. The kind value picks the branch in f, and
 * owner and argument are cast to whatever that branch expects, so a kind paired with the wrong
 * objects throws ClassCastException.
 */
public final class ResultCallback implements ba.c_2, listeners.Callback {
    /**
     * The second object a branch needs, chosen by kind: a Triple for 0, a fragment for 1 and 2, an
     * image Uri for 3 and 7, a game response for 5, an Action for 6, and a FeedsList for 8 and the
     * profile branch. In onComplete it is an UploadPostResponse.
     */
    public final Object argument;
    /**
     * Usually the fragment that acts on the result. For kinds 1 and 2 it is instead the
     * LoginDayActivityInfoList whose response id may be overwritten.
     */
    public final Object owner;
    /**
     * Read only by f; onComplete runs the same way whatever this holds.
     */
    public final int kind;

    public ResultCallback(Object owner, Object argument, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    /** A dialog's answer, handed over as a callback value: handled by f. */
    @Override
    public void onResult(Object value) {
        f(value);
    }

    public void f(Object value) {
        // Kinds 0 to 3 and 5 to 8 have their own branch here. Any other kind falls through to the
        // profile branch at the end.
        switch(this.kind) {
        // Ignores value and passes the Triple's first element, the fragment's play group and its
        // NavController to c_2.p.
        case 0: {
            ActivityFragment fragment = (ActivityFragment)this.owner;
            Triple triple = (Triple)this.argument;
            NavController controller = fragment.navController;
            LoginDayActivityInfoList dayActivityInfo = (LoginDayActivityInfoList)triple.first;
            PlayGroup group = fragment.playGroup;
            android.support.v4.media.c_2.p(dayActivityInfo, group, controller);
            break;
        }
        case 1: {
            LoginDayActivityInfoList dayActivityInfo = (LoginDayActivityInfoList)this.owner;
            PlayGamesFragment2 fragment = (PlayGamesFragment2)this.argument;
            ActivityGroupList groupList = (ActivityGroupList)value;
            // A new PlayGroup is built from the picked entry, so the fragment's own group object
            // is not changed.
            PlayGroup group = new PlayGroup();
            group.setPlayGroupId(groupList.getGroupId());
            // The response id is copied only when it is non-empty, so an empty one keeps the day
            // info's earlier id.
            if (!TextUtils.isEmpty(groupList.getActivityGameResponseId())) {
                dayActivityInfo.setActivityGameResponseId(groupList.getActivityGameResponseId());
            }
            // A missing or "0" group id falls back to the current play group's name.
            if (!TextUtils.isEmpty(groupList.getGroupId()) && !kotlin.jvm.internal.Intrinsics.areEqual(groupList.getGroupId(), "0")) {
                group.setPlayGroupName(groupList.getGroupName());
            } else {
                group.setPlayGroupName(fragment.playGroup.getPlayGroupName());
            }
            // The dummy flag is always taken from the fragment's current group, never from the
            // picked entry.
            group.setDummyGroup(fragment.playGroup.isDummyGroup());
            fragment.navigateToHome(dayActivityInfo, group);
            break;
        }
        case 2: {
            LoginDayActivityInfoList dayActivityInfo = (LoginDayActivityInfoList)this.owner;
            PlayGamesFragment3 fragment = (PlayGamesFragment3)this.argument;
            ActivityGroupList groupList = (ActivityGroupList)value;
            PlayGroup group = new PlayGroup();
            group.setPlayGroupId(groupList.getGroupId());
            if (!TextUtils.isEmpty(groupList.getActivityGameResponseId())) {
                dayActivityInfo.setActivityGameResponseId(groupList.getActivityGameResponseId());
            }
            // This is the same fallback as kind 1, but it reads the fragment's own group.
            if (!TextUtils.isEmpty(groupList.getGroupId()) && !kotlin.jvm.internal.Intrinsics.areEqual(groupList.getGroupId(), "0")) {
                group.setPlayGroupName(groupList.getGroupName());
            } else {
                group.setPlayGroupName(fragment.playGroup.getPlayGroupName());
            }
            group.setDummyGroup(fragment.playGroup.isDummyGroup());
            // The group is built exactly as in kind 1, but it goes to openActivityDetail instead
            // of navigateToHome.
            fragment.openActivityDetail(dayActivityInfo, group);
            break;
        }
        case 3: {
            CreateOwnQuestionDialogFragment fragment = (CreateOwnQuestionDialogFragment)this.owner;
            Uri imageUri = (Uri)this.argument;
            ActivityResult2 result = (ActivityResult2)value;
            // Choice 1 opens the cropper; otherwise the picked image is loaded as it is.
            if (result != null && result.first != null && (Integer)result.first == 1) {
                CropImageOptions options = new CropImageOptions();
                // Only kind 3 sets this option before a(); kind 7 leaves it at its default.
                options.l = 0.1F;
                Context context = fragment.hostContext;
                options.a();
                Intent intent = new Intent();
                intent.setClass(context, CropImageActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", imageUri);
                bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                // The crop result returns to this fragment under request code 203, the same code
                // that kind 7 uses.
                fragment.startActivityForResult(intent, 203);
                break;
            }
            // Without cropping, the original Uri string is stored and loaded as a bitmap, and
            // CreateQuestionImageListener receives the outcome of the load.
            fragment.croppedImageUri = String.valueOf(imageUri);
            androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();
            com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(activity).asBitmap();
            request.load(fragment.croppedImageUri);
            request.addListener(new CreateQuestionImageListener(fragment));
            request.submit();
            break;
        }
        case 5: {
            ActivityGameOneToOneResList gameResponse = (ActivityGameOneToOneResList)this.argument;
            OneToOneQuestionDetailsFragment fragment = (OneToOneQuestionDetailsFragment)this.owner;
            ActivityResult2 result = (ActivityResult2)value;
            // Only a confirmed answer calls deleteGameActivity with the game id.
            // ApiResponseObserver3 with code 11 then gets the reply along with the game response.
            if (result != null && result.first != null && (Integer)result.first == 1) {
                ((GameActivityViewModel2)fragment.viewModel).deleteGameActivity(gameResponse.getGameId()).observe(fragment.getViewLifecycleOwner(), new ApiResponseObserver3(fragment, gameResponse, 11));
            }
            break;
        }
        case 6: {
            Action action = (Action)this.argument;
            QuestionGamesFragment fragment = (QuestionGamesFragment)this.owner;
            ActivityResult2 result = (ActivityResult2)value;
            if (result != null && result.first != null && (Integer)result.first == 1) {
                // The action's payload must be a Pair of a PlayGroup and a String. The group's id
                // and the string go to exitPlayGroupUser, which is observed on the fragment itself
                // rather than its view lifecycle.
                Pair data = (Pair)action.payload;
                ((PlayGroupActivityViewModel)fragment.viewModel).exitPlayGroupUser(((PlayGroup)data.first).getPlayGroupId(), (String)data.second)
                        .observe(fragment, new FragmentResponseObserver(fragment, 17));
            }
            break;
        }
        case 7: {
            TaskAndMessageComposeDialogFragment fragment = (TaskAndMessageComposeDialogFragment)this.owner;
            Uri imageUri = (Uri)this.argument;
            ActivityResult2 result = (ActivityResult2)value;
            // Choice 1 opens the cropper; otherwise the picked image is loaded as it is.
            if (result != null && result.first != null && (Integer)result.first == 1) {
                CropImageOptions options = new CropImageOptions();
                Context context = fragment.hostContext;
                options.a();
                Intent intent = new Intent();
                intent.setClass(context, CropImageActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", imageUri);
                bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                fragment.startActivityForResult(intent, 203);
                break;
            }
            // The Uri string is stored in imagePath here rather than in croppedImageUri, and
            // BitmapLoadListener receives the outcome of the load.
            fragment.imagePath = String.valueOf(imageUri);
            androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();
            com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(activity).asBitmap();
            request.load(fragment.imagePath);
            request.addListener(new BitmapLoadListener(fragment));
            request.submit();
            break;
        }
        case 8: {
            TaskMessageQuestionDetailsFragment fragment = (TaskMessageQuestionDetailsFragment)this.owner;
            FeedsList item = (FeedsList)this.argument;
            ActivityResult2 result = (ActivityResult2)value;
            // On confirmation, loadPostsAction is called with the post id, and
            // ApiResponseObserver3 with code 12 gets the reply together with the item.
            if (result != null && result.first != null && (Integer)result.first == 1) {
                ((ActivityViewModel)fragment.viewModel).loadPostsAction(item.getPostId()).observe(fragment.getViewLifecycleOwner(), new ApiResponseObserver3(fragment, item, 12));
            }
            break;
        }
        // This is reached for kind 4, for any kind above 8 and for any negative kind. For example,
        // kind 4 or 9 lands here and must carry a ProfileFragment and a FeedsList.
        default: {
            ProfileFragment fragment = (ProfileFragment)this.owner;
            FeedsList item = (FeedsList)this.argument;
            ActivityResult2 result = (ActivityResult2)value;
            if (result != null && result.first != null && (Integer)result.first == 1) {
                ViewModel viewModel = fragment.viewModel;
                ProfileViewModel profileViewModel = (ProfileViewModel)viewModel;
                String postId = item.getPostId();
                // The delete goes through the view model's mapper and is observed on the view
                // lifecycle with code 17.
                profileViewModel.mapper.deletePost(postId).observe(fragment.getViewLifecycleOwner(), new com.zenrevel.android.activity.arch.helper.ApiResponseObserver(fragment, item, 17));
            }

            return ;
        }
        }

    }

    @Override
    public void onComplete(ba.g_2 task) {
        // Always casts owner to a TaskAndMessageComposeDialogFragment and argument to an
        // UploadPostResponse, so it only fits objects built for this use.
        TaskAndMessageComposeDialogFragment fragment = (TaskAndMessageComposeDialogFragment)this.owner;
        UploadPostResponse uploadPostResponse = (UploadPostResponse)this.argument;
        // An unsuccessful task does nothing. For a successful one, requireNonNull fails fast if
        // the result is null.
        if (task.s()) {
            mc.c_2 link = (mc.c_2) task.o();
            Objects.requireNonNull(link);
            Uri fileLink = link.l();
            String linkUserId = uploadPostResponse.getLinkUserId();
            // The view model comes from the activity scope with the fragment's factory, so it is
            // shared across that activity. ResponseObserver3 receives the response, the link Uri
            // and code 1.
            String linkText = fileLink.toString();
            new androidx.lifecycle.ViewModelProvider(fragment.requireActivity(), fragment.viewModelFactory).get(app.auth.ActivityViewModel.class).sendShortUrl(linkUserId, linkText).observe(fragment.getViewLifecycleOwner(), new ResponseObserver3(fragment, uploadPostResponse, fileLink, 1));
        }

    }
}
