/*
 * Callback that routes one result to one of twelve screen-specific branches chosen by kind. Each
 * branch casts the untyped target and payload to what it expects, so the kind must match the
 * objects passed in or a ClassCastException follows. Kinds 0, 1 and 7 open an activity item
 * through c_2.p. Kinds 2, 3, 4 and 8 act only when a dialog result carries the Integer 1. Kinds 5,
 * 10 and the default raise a comment count, while kinds 6 and 9 apply an upload response or a
 * chosen language.
 */
package app.activity.observer;

import app.games.ui.AnswerDialogFragment;
import app.games.ui.ImageLoadListener;
import app.ui.callbacks.ApiResponseObserver;
import app.ui.callbacks.FragmentResponseObserver;
import app.databinding.GroupDialogBaseBinding;
import navigation.NavGraphDirections;
import app.survey.AudioAdapter;
import app.viewmodel.GameActivityViewModel;
import app.viewmodel.GameResponseViewModel2;
import app.viewmodel.PlayGroupActivityViewModel;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.zenrevel.android.activity.arch.helper.ResponseObserver;
import com.zenrevel.android.activity.models.ActivityGameDirectToOneResList;
import com.zenrevel.android.activity.models.ActivityGameOneToManyResList;
import com.zenrevel.android.activity.models.ActivityGameOneToOneResList;
import com.zenrevel.android.activity.models.ActivityType;
import com.zenrevel.android.activity.models.AppLanguageList;
import com.zenrevel.android.activity.models.FeedsList;
import com.zenrevel.android.activity.models.LoginDayActivityInfoList;
import com.zenrevel.android.activity.models.PlayGroup;
import com.zenrevel.android.activity.models.UploadPostResponse;
import com.zenrevel.android.activity.ui.bottomsheet.Action;
import com.zenrevel.android.activity.ui.games.fragments.DToOneQuestionDetailsFragment;
import com.zenrevel.android.activity.ui.games.fragments.OneToManyQuestionDetailsFragment;
import com.zenrevel.android.activity.ui.games.fragments.OneToOneQuestionDetailsFragment;
import com.zenrevel.android.activity.ui.games.fragments.PlayGamesFragment;
import com.zenrevel.android.activity.ui.games.fragments.PlayGroupMemberFragment;
import com.zenrevel.android.activity.ui.notifications.NotificationPostMessageDetailsFragment;
import com.zenrevel.android.activity.ui.profile.ProfileFragment;
import com.zenrevel.android.activity.ui.utils.Triple;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;

import java.util.Objects;

import results.ActivityResult2;
import listeners.Callback;

public final class ResultCallback implements Callback {
    public final Object target;
    public final Object payload;
    // Selects which screen's result this callback handles.
    public final int kind;

    public ResultCallback(Object target, Object payload, int n) {
        this.kind = n;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onResult(Object object) {
        switch (this.kind) {
            // Kinds 0 and 1 differ only in the container holding the item, a Triple or a Pair; the
            // first element must be non-null and is passed with the fragment's play group and nav
            // controller to c_2.p.
            case 0: {
                ActivityFragment fragment = (ActivityFragment) this.target;
                Triple triple = (Triple) this.payload;
                NavController controller = fragment.navController;
                Object first = triple.first;
                Objects.requireNonNull(first);
                LoginDayActivityInfoList item = (LoginDayActivityInfoList) first;
                PlayGroup group = fragment.playGroup;
                android.support.v4.media.c_2.p(item, group, controller);
                return;
            }
            case 1: {
                ActivityFragment fragment = (ActivityFragment) this.target;
                Pair pair = (Pair) this.payload;
                NavController controller = fragment.navController;
                Object first = pair.first;
                Objects.requireNonNull(first);
                LoginDayActivityInfoList item = (LoginDayActivityInfoList) first;
                PlayGroup group = fragment.playGroup;
                android.support.v4.media.c_2.p(item, group, controller);
                return;
            }
            case 2: {
                AnswerDialogFragment fragment = (AnswerDialogFragment) this.target;
                // The payload is the URI the user picked, which goes either to the cropper or
                // straight to Glide.
                Uri uri = (Uri) this.payload;
                ActivityResult2 result = (ActivityResult2) object;
                // A positive choice opens the cropper; otherwise the image is loaded as picked.
                if (result != null) {
                    Object value = result.value;
                    // The value is cast to Integer, so the dialog must report an Integer; only 1
                    // counts as confirmation.
                    if (value != null && ((Integer) value).intValue() == 1) {
                        CropImageOptions options = new CropImageOptions();
                        Context context = fragment.context;
                        options.a();
                        Intent intent = new Intent();
                        intent.setClass(context, CropImageActivity.class);
                        // The source URI and the options travel in one nested bundle stored under
                        // CROP_IMAGE_EXTRA_BUNDLE.
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
                        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                        // The cropped image comes back through the fragment's onActivityResult
                        // under request code 203, and the early return keeps the uncropped image
                        // from loading as well.
                        fragment.startActivityForResult(intent, 203);
                        return;
                    }
                }
                // Otherwise the picked URI, as a string, becomes the fragment's imageUrl and Glide
                // loads it as a bitmap with no target view; ImageLoadListener receives the success
                // or failure.
                fragment.imageUrl = String.valueOf(uri);
                FragmentActivity activity = fragment.requireActivity();
                RequestBuilder builder = Glide.with(activity).asBitmap();
                builder.load(fragment.imageUrl);
                builder.addListener(new ImageLoadListener(fragment));
                builder.submit();
                return;
            }
            case 3: {
                DToOneQuestionDetailsFragment fragment = (DToOneQuestionDetailsFragment) this.target;
                ActivityGameDirectToOneResList game = (ActivityGameDirectToOneResList) this.payload;
                ActivityResult2 result = (ActivityResult2) object;
                if (result != null) {
                    Object value = result.value;
                    // On confirmation the direct-to-one game is deleted by its id. The result is
                    // observed by ResponseObserver kind 12 tied to the view lifecycle, so the
                    // observation stops when the fragment's view is destroyed.
                    if (value != null && ((Integer) value).intValue() == 1) {
                        ((GameActivityViewModel) fragment.viewModel).deleteDirectToOneGameActivity(game.getGameId())
                                .observe(fragment.getViewLifecycleOwner(), new ResponseObserver(fragment, game, 12));
                    }
                }
                return;
            }
            case 4: {
                OneToManyQuestionDetailsFragment fragment = (OneToManyQuestionDetailsFragment) this.target;
                ActivityGameOneToManyResList game = (ActivityGameOneToManyResList) this.payload;
                ActivityResult2 result = (ActivityResult2) object;
                if (result != null) {
                    Object value = result.value;
                    // Same confirmation rule; the game's id and response id request the game
                    // response, handled by ApiResponseObserver kind 9 under the view lifecycle.
                    if (value != null && ((Integer) value).intValue() == 1) {
                        ((GameResponseViewModel2) fragment.viewModel).getGameResponse(game.getGameId(), game.getActivityGameResponseId())
                                .observe(fragment.getViewLifecycleOwner(), new ApiResponseObserver(fragment, game, 9));
                    }
                }
                return;
            }
            case 5: {
                OneToOneQuestionDetailsFragment fragment = (OneToOneQuestionDetailsFragment) this.target;
                Triple triple = (Triple) this.payload;
                // The comment count is kept as a string on the triple's second element: empty
                // becomes "1", otherwise it is parsed and incremented, so "4" becomes "5"; a
                // non-numeric count makes parseInt throw NumberFormatException.
                if (TextUtils.isEmpty(((ActivityGameOneToOneResList) triple.second).getCommentCount())) {
                    ((ActivityGameOneToOneResList) triple.second).setCommentCount("1");
                } else {
                    int count = Integer.parseInt(((ActivityGameOneToOneResList) triple.second).getCommentCount()) + 1;
                    ((ActivityGameOneToOneResList) triple.second).setCommentCount(String.valueOf(count));
                }
                // The whole answer list redraws because no position for the changed answer is held
                // here.
                RecyclerView.Adapter adapter = fragment.answerAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                return;
            }
            case 6: {
                PlayGamesFragment fragment = (PlayGamesFragment) this.target;
                Triple triple = (Triple) this.payload;
                // The object must be a non-null UploadPostResponse; blank status fields leave the
                // item unchanged.
                UploadPostResponse response = (UploadPostResponse) object;
                if (!TextUtils.isEmpty(response.getParticipationStatus())) {
                    ((LoginDayActivityInfoList) triple.first).setUserParticipationStatus(response.getParticipationStatus());
                }
                if (!TextUtils.isEmpty(response.getActivityTagStatus())) {
                    ((LoginDayActivityInfoList) triple.first).setActivityTag(response.getActivityTagStatus());
                }
                // Only an item whose type maps to 2 navigates, to the one-to-many details screen,
                // with the play group, two null arguments and true.
                if (ActivityType.getActivityType(((LoginDayActivityInfoList) triple.first).getActivityType()) == 2) {
                    fragment.navController.navigate(NavGraphDirections.oneToManyQuestionDetailsFragment((LoginDayActivityInfoList) triple.first, fragment.getPlayGroup(), null, null, true));
                }
                return;
            }
            case 7: {
                PlayGamesFragment fragment = (PlayGamesFragment) this.target;
                Triple triple = (Triple) this.payload;
                NavController controller = fragment.navController;
                // Same as kind 0 but from PlayGamesFragment, and the triple's first element is
                // cast without a null check.
                android.support.v4.media.c_2.p((LoginDayActivityInfoList) triple.first, fragment.playGroup, controller);
                return;
            }
            case 8: {
                PlayGroupMemberFragment fragment = (PlayGroupMemberFragment) this.target;
                Action action = (Action) this.payload;
                ActivityResult2 result = (ActivityResult2) object;
                if (result != null) {
                    Object value = result.value;
                    if (value != null && ((Integer) value).intValue() == 1) {
                        // After confirmation, the Action's own payload must be a Pair of the
                        // PlayGroup and a String, and both go to exitPlayGroupUser. The result is
                        // observed with the fragment itself as lifecycle owner, not its view, by
                        // FragmentResponseObserver kind 15.
                        Pair pair = (Pair) action.payload;
                        ((PlayGroupActivityViewModel) fragment.viewModel).exitPlayGroupUser(((PlayGroup) pair.first).getPlayGroupId(), (String) pair.second)
                                .observe(fragment, new FragmentResponseObserver(fragment, 15));
                    }
                }
                return;
            }
            case 9: {
                PlayGroupMemberFragment fragment = (PlayGroupMemberFragment) this.target;
                GroupDialogBaseBinding binding = (GroupDialogBaseBinding) this.payload;
                AppLanguageList language = (AppLanguageList) object;
                // A chosen language updates the dialog button, the footer adapter and the view
                // model's play group, with the numeric id passed on as a string, so id 3 becomes
                // "3".
                binding.selectLanguageButton.setText(language.getLanguageName());
                fragment.footerAdapter.setLanguageId(String.valueOf(language.getId()));
                fragment.viewModel.getPlayGroup().setPlayGroupLanguageId(String.valueOf(language.getId()));
                fragment.viewModel.getPlayGroup().setPlayGroupLanguageName(language.getLanguageName());
                return;
            }
            case 10: {
                // Here the roles swap: target is the Pair holding the post and payload is the
                // fragment; the count rule matches kind 5.
                Pair item = (Pair) this.target;
                NotificationPostMessageDetailsFragment fragment = (NotificationPostMessageDetailsFragment) this.payload;
                if (TextUtils.isEmpty(((FeedsList) item.second).getCommentCount())) {
                    ((FeedsList) item.second).setCommentCount("1");
                } else {
                    String commentCount = ((FeedsList) item.second).getCommentCount();
                    int count = Integer.parseInt(commentCount) + 1;
                    ((FeedsList) item.second).setCommentCount(String.valueOf(count));
                }
                RecyclerView.Adapter adapter = fragment.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                return;
            }
            default: {
                Pair item = (Pair) this.target;
                // Same swapped roles and count rule as kind 10, for a ProfileFragment.
                ProfileFragment fragment = (ProfileFragment) this.payload;
                if (TextUtils.isEmpty(((FeedsList) item.second).getCommentCount())) {
                    ((FeedsList) item.second).setCommentCount("1");
                } else {
                    String commentCount = ((FeedsList) item.second).getCommentCount();
                    int count = Integer.parseInt(commentCount) + 1;
                    ((FeedsList) item.second).setCommentCount(String.valueOf(count));
                }
                // The count is updated whether or not the feeds adapter exists. The post's row is
                // redrawn only when it does, as in kinds 5 and 10.
                AudioAdapter adapter = fragment.feedsAdapter;
                if (adapter != null) {
                    // Only the post's own row rebinds, at the position indexOf finds in the
                    // adapter's items; a post at index 3 refreshes row 3 alone.
                    adapter.notifyItemChanged(adapter.items.indexOf(item.second));
                }
                return;
            }
        }
    }
}
