/*
 * Reacts to ApiResponse updates from a LiveData for three screens, chosen by kind, which also
 * decides how owner and target are cast. Each branch follows the same path: a loading value shows
 * the owner's spinner, a successful value with a body hides the spinner and then checks the server
 * error code, and any other value hides the spinner and shows errorMessage. Kinds 0 and 1 redraw
 * the edited song in the owner's list after a title change. The default kind turns the category
 * and language payload into two picker dialogs and then opens the dialog it was given.
 * TitleSaveClickListener2 creates it with kind 0.
 */
package app.ui.callbacks;

import android.app.AlertDialog;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.GetPlayGroupCategories;
import com.zenrevel.android.activity.models.StandardResponse;
import com.zenrevel.android.activity.ui.audio.fragments.FavoriteVocalsFragment;
import com.zenrevel.android.activity.ui.audio.fragments.TrendingVocalsFragment;
import com.zenrevel.android.activity.ui.audio.playback.Song;
import com.zenrevel.android.activity.ui.games.fragments.PlayGroupMemberFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import app.adapters.CategoryPickerAdapter;
import app.adapters.LanguagePickerAdapter;
import app.animation.ActivityDayAdapter;
import app.animation.FavoriteAdapter;
import app.base.BaseBindingViewModelFragment;
import app.databinding.GroupDialogBaseBinding;
import app.databinding.RecyclerListBinding;
import kotlin.jvm.internal.Intrinsics;
import app.activity.observer.ResultCallback;
import util.StringUtils;
import uploader.CallbackAdapter;

/**
 * The casts in each branch throw ClassCastException if owner or target does not match the kind,
 * for example kind 1 with a FavoriteVocalsFragment owner.
 */
public final class ApiResponseObserver4 implements Observer {
    // 0: favorite vocals title update, 1: trending vocals title update, otherwise: play group categories
    public final int kind;
    public final BaseBindingViewModelFragment owner;
    /**
     * Holds a Song for kinds 0 and 1 and a GroupDialogBaseBinding for the default kind.
     */
    public final Object target;
    /**
     * Dismissed after a successful title update in kinds 0 and 1, and shown after the pickers are
     * built in the default kind.
     */
    public final AlertDialog dialog;

    public ApiResponseObserver4(BaseBindingViewModelFragment owner, Object target, AlertDialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                FavoriteVocalsFragment fragment = (FavoriteVocalsFragment) owner;
                Song updatedSong = (Song) target;
                Dialog dialog = this.dialog;
                ApiResponse apiResponse = (ApiResponse) value;
                // Each Intrinsics check throws as soon as the owner, the song or the response is
                // null, before any UI is touched.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(updatedSong, "$song");
                Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
                // A loading value only shows the spinner and leaves the list and the dialog alone.
                if (apiResponse.loading) {
                    fragment.showLoading();
                } else if (apiResponse.isSuccess() && apiResponse.body != null) {
                    fragment.hideLoading();
                    // Only the code "000" takes the update path; any other code keeps the dialog
                    // open and shows the body's own error message.
                    if (StringUtils.isEqual(((StandardResponse) apiResponse.body).getErrorCode(), "000")) {
                        FavoriteAdapter favoriteAdapter = fragment.adapter;
                        Intrinsics.checkNotNull(favoriteAdapter);
                        Collection items = favoriteAdapter.items;
                        Intrinsics.checkNotNullExpressionValue(items, "items");
                        // Rows are matched by audioId rather than by reference, so each entry with
                        // the same audioId is redrawn at the position indexOf gives it. An empty
                        // list skips the loop, but the dialog is still dismissed and the toast
                        // still shown.
                        if (!items.isEmpty()) {
                            Iterable songs = favoriteAdapter.items;
                            Intrinsics.checkNotNullExpressionValue(songs, "items");
                            for (Song song : (Iterable<Song>) songs) {
                                if (Intrinsics.areEqual(updatedSong.audioId, song.audioId)) {
                                    favoriteAdapter.notifyItemChanged(favoriteAdapter.items.indexOf(song));
                                }
                            }
                        }

                        dialog.dismiss();
                        // Duration 1 is Toast.LENGTH_LONG.
                        Toast.makeText(fragment.hostContext, "Audio title has been updated", 1).show();
                    } else {
                        String message = ((StandardResponse) apiResponse.body).getErrorMessage();
                        fragment.showMessage(message);
                    }
                } else {
                    fragment.hideLoading();
                    String message = apiResponse.errorMessage;
                    fragment.showMessage(message);
                }
                return;
            }
            // Same flow as kind 0, but for TrendingVocalsFragment, whose adapter is read here as
            // an ActivityDayAdapter.
            case 1: {
                TrendingVocalsFragment fragment = (TrendingVocalsFragment) owner;
                Song updatedSong = (Song) target;
                Dialog dialog = this.dialog;
                ApiResponse apiResponse = (ApiResponse) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(updatedSong, "$song");
                Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
                if (apiResponse.loading) {
                    fragment.showLoading();
                } else if (apiResponse.isSuccess() && apiResponse.body != null) {
                    fragment.hideLoading();
                    if (StringUtils.isEqual(((StandardResponse) apiResponse.body).getErrorCode(), "000")) {
                        ActivityDayAdapter dayAdapter = fragment.adapter;
                        Intrinsics.checkNotNull(dayAdapter);
                        Collection items = dayAdapter.items;
                        Intrinsics.checkNotNullExpressionValue(items, "items");
                        if (!items.isEmpty()) {
                            Iterable songs = dayAdapter.items;
                            Intrinsics.checkNotNullExpressionValue(songs, "items");
                            for (Song song : (Iterable<Song>) songs) {
                                if (Intrinsics.areEqual(updatedSong.audioId, song.audioId)) {
                                    dayAdapter.notifyItemChanged(dayAdapter.items.indexOf(song));
                                }
                            }
                        }

                        dialog.dismiss();
                        Toast.makeText(fragment.hostContext, "Audio title has been updated", 1).show();
                    } else {
                        String message = ((StandardResponse) apiResponse.body).getErrorMessage();
                        fragment.showMessage(message);
                    }
                } else {
                    fragment.hideLoading();
                    String message = apiResponse.errorMessage;
                    fragment.showMessage(message);
                }
                return;
            }
            default: {
                // In the default kind, target is the dialog binding whose two buttons show the
                // chosen category and language.
                PlayGroupMemberFragment fragment = (PlayGroupMemberFragment) owner;
                GroupDialogBaseBinding groupDialogBaseBinding = (GroupDialogBaseBinding) target;
                Dialog dialog = this.dialog;
                ApiResponse apiResponse = (ApiResponse) value;
                Objects.requireNonNull(fragment);
                if (apiResponse.loading) {
                    fragment.showLoading();
                } else if (apiResponse.isSuccess() && apiResponse.body != null) {
                    fragment.hideLoading();
                    // The body is stored on the fragment before the code check, so the error
                    // branch below can read its message from fragment.categoriesResponse. Unlike
                    // the other kinds, the comparison ignores case. Fresh ArrayLists then replace
                    // any lists from an earlier response instead of appending to them.
                    if ((fragment.categoriesResponse = (GetPlayGroupCategories) apiResponse.body).getErrorCode().equalsIgnoreCase("000")) {
                        (fragment.categoryList = new ArrayList<>()).addAll(fragment.categoriesResponse.getPlayGroupCategoryList());
                        (fragment.languageList = new ArrayList<>()).addAll(fragment.categoriesResponse.getAppLanguageList());
                        // Two dialogs are built from the same dialog_group_category layout, each
                        // with its own inflated binding: nameDialog hosts the category picker and
                        // groupDialog the language picker. Both are created before the adapters,
                        // because each adapter receives its dialog and its filled list when it is
                        // constructed.
                        AlertDialog.Builder categoryBuilder = new AlertDialog.Builder(fragment.requireActivity());
                        LayoutInflater inflater = LayoutInflater.from(fragment.requireActivity());
                        categoryBuilder.setView((fragment.pendingAdapter = (RecyclerListBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_group_category, null, false)).getRoot());
                        categoryBuilder.setCancelable(true);
                        (fragment.nameDialog = categoryBuilder.create()).getWindow().setLayout(-1, -1);
                        // setLayout(-1, -1) is MATCH_PARENT in both directions, and the
                        // transparent window background leaves only the inflated layout visible.
                        fragment.nameDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        AlertDialog.Builder languageBuilder = new AlertDialog.Builder(fragment.requireActivity());
                        languageBuilder.setView((fragment.secondaryAdapter = (RecyclerListBinding) DataBindingUtil.inflate(LayoutInflater.from(fragment.requireActivity()), R.layout.dialog_group_category, null, false)).getRoot());
                        languageBuilder.setCancelable(true);
                        (fragment.groupDialog = languageBuilder.create()).getWindow().setLayout(-1, -1);
                        fragment.groupDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        // Each adapter gets its list, its dialog and a callback that holds the
                        // fragment and the group binding.
                        fragment.filterAdapter = new CategoryPickerAdapter(fragment.requireActivity(), fragment.nameDialog, fragment.categoryList, new CallbackAdapter(fragment, groupDialogBaseBinding, 6));
                        fragment.footerAdapter = new LanguagePickerAdapter(fragment.requireActivity(), fragment.groupDialog, fragment.languageList, new ResultCallback(fragment, groupDialogBaseBinding, 9));
                        // If the play group already has a category name, the button shows it and
                        // the adapter preselects the category by id. An empty or null name shows
                        // "--" and makes no preselection. Languages follow the same rule below.
                        if (!TextUtils.isEmpty(fragment.viewModel.getPlayGroup().getPlayGroupCategoryName())) {
                            groupDialogBaseBinding.selectCategoryButton.setText(fragment.viewModel.getPlayGroup().getPlayGroupCategoryName());
                            fragment.filterAdapter.selectCategoryById(fragment.viewModel.getPlayGroup().getPlayGroupCategoryId());
                        } else {
                            groupDialogBaseBinding.selectCategoryButton.setText("--");
                        }

                        if (!TextUtils.isEmpty(fragment.viewModel.getPlayGroup().getPlayGroupLanguageName())) {
                            groupDialogBaseBinding.selectLanguageButton.setText(fragment.viewModel.getPlayGroup().getPlayGroupLanguageName());
                            fragment.footerAdapter.selectLanguageById(fragment.viewModel.getPlayGroup().getPlayGroupLanguageId());
                        } else {
                            groupDialogBaseBinding.selectLanguageButton.setText("--");
                        }

                        // The passed-in dialog is shown only after both pickers exist and both
                        // button labels are set.
                        dialog.show();
                    } else {
                        // Reads the message from the body saved on the fragment above.
                        fragment.showMessage(fragment.categoriesResponse.getErrorMessage());
                    }
                } else {
                    fragment.hideLoading();
                    fragment.showMessage(apiResponse.errorMessage);
                }
                return;
            }
        }
    }
}
