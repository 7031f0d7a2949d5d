/*
 * One observer class serves three callers, chosen by kind. Kind 0 relays each ApiResponse to
 * NetworkBoundResource.handleNetworkResponse. Kind 1 handles a title-update reply for
 * OthersVocalsFragment, and every other kind does the same for SearchVocalsByTitleFragment. The
 * fields are typed Object and cast in each branch, so the constructor arguments must match the
 * kind.
 */
package com.zenrevel.android.activity.arch.helper;

import adapter.ActivityAdapter;

import android.app.AlertDialog;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.zenrevel.android.activity.models.StandardResponse;
import com.zenrevel.android.activity.ui.audio.fragments.OthersVocalsFragment;
import com.zenrevel.android.activity.ui.audio.fragments.SearchVocalsByTitleFragment;
import com.zenrevel.android.activity.ui.audio.playback.Song;

public final class SongTitleUpdateObserver implements Observer<Object> {
    /**
     * The value is 0, 1 or anything else, and it picks the branch of onChanged and so how owner,
     * song and dialog are cast.
     */
    public final int kind;
    public final Object owner;
    /**
     * For kind 0, song holds the network-call LiveData and dialog holds the database LiveData, not
     * a Song and an AlertDialog.
     */
    public final Object song;
    public final Object dialog;

    public SongTitleUpdateObserver(Object owner, Object song, Object dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.song = song;
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                NetworkBoundResource.forwardHandleNetworkResponse((NetworkBoundResource) this.owner, (LiveData) this.song, (LiveData) this.dialog, (ApiResponse) obj);
                return;
            case 1: {
                OthersVocalsFragment othersVocalsFragment = (OthersVocalsFragment) this.owner;
                Song song = (Song) this.song;
                final AlertDialog alertDialog = (AlertDialog) this.dialog;
                ApiResponse apiResponse = (ApiResponse) obj;
                // A loading reply only shows the progress indicator, and the dialog stays open.
                if (apiResponse.loading) {
                    othersVocalsFragment.showProgress();
                    return;
                } else if (!apiResponse.isSuccess() || apiResponse.body == null) {
                    othersVocalsFragment.hideProgress();
                    othersVocalsFragment.showAlert(apiResponse.errorMessage);
                    return;
                } else {
                    othersVocalsFragment.hideProgress();
                    // A parsed reply can still fail at the application level. Only error code
                    // "000" updates the row, closes the dialog and shows a long toast (1 is
                    // Toast.LENGTH_LONG). Any other code shows the server's own error message.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(((StandardResponse) apiResponse.body).getErrorCode(), "000")) {
                        ActivityAdapter activityAdapter = othersVocalsFragment.audioAdapter;
                        // checkNotNull throws if the fragment's adapter is still null at this
                        // point.
                        kotlin.jvm.internal.Intrinsics.checkNotNull(activityAdapter);
                        activityAdapter.updateSong(song);
                        alertDialog.dismiss();
                        Toast.makeText(othersVocalsFragment.hostContext, "Audio title has been updated", 1).show();
                    } else {
                        othersVocalsFragment.showAlert(((StandardResponse) apiResponse.body).getErrorMessage());
                    }
                    return;
                }
            }
            default: {
                // Same steps as kind 1, but against SearchVocalsByTitleFragment and its adapter
                // field.
                SearchVocalsByTitleFragment searchVocalsByTitleFragment = (SearchVocalsByTitleFragment) this.owner;
                Song song = (Song) this.song;
                final AlertDialog alertDialog = (AlertDialog) this.dialog;
                ApiResponse apiResponse = (ApiResponse) obj;
                if (apiResponse.loading) {
                    searchVocalsByTitleFragment.showProgress();
                    return;
                } else if (!apiResponse.isSuccess() || apiResponse.body == null) {
                    searchVocalsByTitleFragment.hideProgress();
                    searchVocalsByTitleFragment.showAlert(apiResponse.errorMessage);
                    return;
                } else {
                    searchVocalsByTitleFragment.hideProgress();
                    if (kotlin.jvm.internal.Intrinsics.areEqual(((StandardResponse) apiResponse.body).getErrorCode(), "000")) {
                        ActivityAdapter activityAdapter = searchVocalsByTitleFragment.adapter;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(activityAdapter);
                        activityAdapter.updateSong(song);
                        alertDialog.dismiss();
                        Toast.makeText(searchVocalsByTitleFragment.hostContext, "Audio title has been updated", 1).show();
                    } else {
                        searchVocalsByTitleFragment.showAlert(((StandardResponse) apiResponse.body).getErrorMessage());
                    }
                    return;
                }
            }
        }
    }
}
