package app.dispatch3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import androidx.lifecycle.ViewModel;
import androidx.navigation.NavController;

import com.zenrevel.android.activity.models.ActivityGameOneToManyResList;
import com.zenrevel.android.activity.models.ActivityGameOneToOneResList;
import com.zenrevel.android.activity.models.ActivityGroupList;
import com.zenrevel.android.activity.models.FeedsList;
import com.zenrevel.android.activity.models.LoginDayActivityInfoList;
import com.zenrevel.android.activity.models.PlayGroup;
import com.zenrevel.android.activity.models.UploadPostResponse;
import com.zenrevel.android.activity.ui.bottomsheet.Action;
import com.zenrevel.android.activity.ui.games.dialogs.CreateOwnQuestionDialogFragment;
import com.zenrevel.android.activity.ui.games.fragments.TaskAndMessageComposeDialogFragment;
import com.zenrevel.android.activity.ui.games.fragments.OneToManyQuestionDetailsFragment;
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
import app.games.ui.j0_2;

import app.ui.callbacks.k1_2;
import app.ui.callbacks.n0_2;

/**
 * One class serves several callback interfaces. The kind value picks the branch in b and f, and
 * owner and argument are cast to whatever that branch expects, so a kind paired with the wrong
 * objects throws ClassCastException.
 */
public final class ResultCallback implements r6.a_2.a_3, p8.m_2.b_2, p8.m_2.a_2, ba.c_2, ig.c_2, listeners.Callback {
    public final Object argument;
    public final Object owner;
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

    @Override
    public void b(Object value) {
        // Kind 3 passes the payload to the listener and then calls o0. Every other kind only calls
        // M.
        switch(this.kind) {
        case 3:
            q8.p_2 payload = (q8.p_2)this.argument;
            v6.a0_2 listener = (v6.a0_2)value;
            listener.a(payload);
            int crossfadeState = payload.a;
            listener.o0();
            break;
        default:
            ((v6.a0_2)value).M();
        }

    }

    @Override
    public void f(Object value) {
        // Kinds 0 to 8 each have their own branch here. Any other kind falls through to the
        // profile branch at the end.
        switch(this.kind) {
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
            ze.f_2 fragment = (ze.f_2)this.argument;
            ActivityGroupList groupList = (ActivityGroupList)value;
            PlayGroup group = new PlayGroup();
            group.setPlayGroupId(groupList.getGroupId());
            // An empty response id leaves the one already on dayActivityInfo in place.
            if (!TextUtils.isEmpty(groupList.getActivityGameResponseId())) {
                dayActivityInfo.setActivityGameResponseId(groupList.getActivityGameResponseId());
            }
            // A missing or "0" group id falls back to the current play group's name.
            if (!TextUtils.isEmpty(groupList.getGroupId()) && !kotlin.jvm.internal.Intrinsics.areEqual(groupList.getGroupId(), "0")) {
                group.setPlayGroupName(groupList.getGroupName());
            } else {
                group.setPlayGroupName(fragment.P0.getPlayGroupName());
            }
            // The dummy flag always comes from the current play group, even when the name comes
            // from the list entry.
            group.setDummyGroup(fragment.P0.isDummyGroup());
            fragment.M0(dayActivityInfo, group);
            break;
        }
        case 2: {
            LoginDayActivityInfoList dayActivityInfo = (LoginDayActivityInfoList)this.owner;
            ze.o_2 fragment = (ze.o_2)this.argument;
            ActivityGroupList groupList = (ActivityGroupList)value;
            PlayGroup group = new PlayGroup();
            group.setPlayGroupId(groupList.getGroupId());
            if (!TextUtils.isEmpty(groupList.getActivityGameResponseId())) {
                dayActivityInfo.setActivityGameResponseId(groupList.getActivityGameResponseId());
            }
            // This is the same fallback as kind 1, but it reads the fragment's I0 group.
            if (!TextUtils.isEmpty(groupList.getGroupId()) && !kotlin.jvm.internal.Intrinsics.areEqual(groupList.getGroupId(), "0")) {
                group.setPlayGroupName(groupList.getGroupName());
            } else {
                group.setPlayGroupName(fragment.I0.getPlayGroupName());
            }
            group.setDummyGroup(fragment.I0.isDummyGroup());
            fragment.L0(dayActivityInfo, group);
            break;
        }
        case 3: {
            CreateOwnQuestionDialogFragment fragment = (CreateOwnQuestionDialogFragment)this.owner;
            Uri imageUri = (Uri)this.argument;
            androidx.core.util.Pair result = (androidx.core.util.Pair)value;
            // Choice 1 opens the cropper; otherwise the picked image is loaded as it is.
            if (result != null && result.first != null && (Integer)result.first == 1) {
                CropImageOptions options = new CropImageOptions();
                // Only this branch sets options.l before a() runs. Kind 7 keeps the default
                // options.
                options.l = 0.1F;
                Context context = fragment.M0;
                options.a();
                Intent intent = new Intent();
                intent.setClass(context, CropImageActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", imageUri);
                bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                // Breaking here skips the direct load. The cropped image comes back as an activity
                // result with request code 203.
                fragment.startActivityForResult(intent, 203);
                break;
            }
            fragment.S0 = String.valueOf(imageUri);
            androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();
            com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(activity).asBitmap();
            request.load(fragment.S0);
            request.addListener(new jf.a_2(fragment));
            request.submit();
            break;
        }
        case 4: {
            ActivityGameOneToManyResList gameResponse = (ActivityGameOneToManyResList)this.argument;
            OneToManyQuestionDetailsFragment fragment = (OneToManyQuestionDetailsFragment)this.owner;
            androidx.core.util.Pair result = (androidx.core.util.Pair)value;
            // Only choice 1 starts the request. A null result, a null choice or any other value
            // does nothing.
            if (result != null && result.first != null && (Integer)result.first == 1) {
                ((lf.j_2)fragment.y0)
                        .r(gameResponse.getActivityGameResponseId(), fragment.J0.getPlayGroupId(), gameResponse.getGameId(),
                        gameResponse.getParticipantId()).observe(fragment.getViewLifecycleOwner(), new j0_2(fragment, 1));
            }
            break;
        }
        case 5: {
            ActivityGameOneToOneResList gameResponse = (ActivityGameOneToOneResList)this.argument;
            OneToOneQuestionDetailsFragment fragment = (OneToOneQuestionDetailsFragment)this.owner;
            androidx.core.util.Pair result = (androidx.core.util.Pair)value;
            if (result != null && result.first != null && (Integer)result.first == 1) {
                ((lf.l_2)fragment.y0).d(gameResponse.getGameId()).observe(fragment.getViewLifecycleOwner(), new ne.v_2(fragment, gameResponse, 12));
            }
            break;
        }
        case 6: {
            Action action = (Action)this.argument;
            QuestionGamesFragment fragment = (QuestionGamesFragment)this.owner;
            androidx.core.util.Pair result = (androidx.core.util.Pair)value;
            if (result != null && result.first != null && (Integer)result.first == 1) {
                // action.e must hold a Pair of a PlayGroup and a String, or these casts throw.
                Pair data = (Pair)action.e;
                ((lf.m_2)fragment.O0).q(((PlayGroup)data.first).getPlayGroupId(), (String)data.second)
                        .observe(fragment, new ne.j0_2(fragment, 17));
            }
            break;
        }
        case 7: {
            TaskAndMessageComposeDialogFragment fragment = (TaskAndMessageComposeDialogFragment)this.owner;
            Uri imageUri = (Uri)this.argument;
            androidx.core.util.Pair result = (androidx.core.util.Pair)value;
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
            androidx.core.util.Pair result = (androidx.core.util.Pair)value;
            if (result != null && result.first != null && (Integer)result.first == 1) {
                ((lf.p_2)fragment.y0).d(item.getPostId()).observe(fragment.getViewLifecycleOwner(), new n0_2(fragment, item, 12));
            }
            break;
        }
        default: {
            ProfileFragment fragment = (ProfileFragment)this.owner;
            FeedsList item = (FeedsList)this.argument;
            androidx.core.util.Pair result = (androidx.core.util.Pair)value;
            if (result != null && result.first != null && (Integer)result.first == 1) {
                ViewModel viewModel = fragment.y0;
                uf.v_2 profileViewModel = (uf.v_2)viewModel;
                String postId = item.getPostId();
                profileViewModel.e.a(postId).observe(fragment.getViewLifecycleOwner(), new ne.a0_2(fragment, item, 15));
            }

            // This return ends the method the same way a break would.
            return ;
        }
        }

    }

    @Override
    public void d(Object value, p8.i_2 flags) {
        v6.z_2 collector = (v6.z_2)this.owner;
        com.google.android.exoplayer2.w_2 player = (com.google.android.exoplayer2.w_2)this.argument;
        ((v6.a0_2)value).n0(player, new v6.a0_2.b_2(flags, collector.f));
    }

    @Override
    public Object h() {
        p6.g_2 store = (p6.g_2)this.owner;
        store.c.D((Iterable)this.argument);
        return null;
    }

    @Override
    public void onComplete(ba.g_2 task) {
        TaskAndMessageComposeDialogFragment fragment = (TaskAndMessageComposeDialogFragment)this.owner;
        UploadPostResponse uploadPostResponse = (UploadPostResponse)this.argument;
        // A failed task is ignored and nothing is observed.
        if (task.s()) {
            mc.c_2 link = (mc.c_2) task.o();
            // A successful task with a null result throws here instead of going on.
            Objects.requireNonNull(link);
            Uri fileLink = link.l();
            String linkUserId = uploadPostResponse.getLinkUserId();
            String linkText = fileLink.toString();
            fragment.e1.z(linkUserId, linkText).observe(fragment.getViewLifecycleOwner(), new k1_2(fragment, uploadPostResponse, fileLink, 1));
        }

    }
}
