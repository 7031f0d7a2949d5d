/*
 * Handles the title-update response for AudioSearchFragment and is created by
 * TitleSaveClickListener2 with kind 0. A loading value shows the spinner. Error code "000" hands
 * the song to the adapter, closes the edit dialog and shows a long toast. Any other code shows the
 * body's message, and a failed request or missing body shows errorMessage.
 */
package app.ui.callbacks;

import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.StandardResponse;
import com.zenrevel.android.activity.ui.audio.playback.Song;

import adapter.ActivityAdapter;
import kotlin.jvm.internal.Intrinsics;
import util.StringUtils;

public final class SongTitleUpdateObserver implements Observer {
    public final AudioSearchFragment fragment;
    public final Song song;
    /**
     * Closed only on success, so the user can correct the title after an error.
     */
    public final AlertDialog dialog;

    public SongTitleUpdateObserver(AudioSearchFragment fragment, Song song, AlertDialog dialog) {
        this.fragment = fragment;
        this.song = song;
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Object value) {
        AudioSearchFragment fragment = this.fragment;
        Song song = this.song;
        Dialog dialog = this.dialog;
        ApiResponse apiResponse = (ApiResponse) value;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(song, "$song");
        Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
        if (apiResponse.loading) {
            fragment.showLoading();
        } else if (apiResponse.isSuccess() && apiResponse.body != null) {
            fragment.hideLoading();
            if (StringUtils.isEqual(((StandardResponse) apiResponse.body).getErrorCode(), "000")) {
                ActivityAdapter activityAdapter = fragment.audioAdapter;
                Intrinsics.checkNotNull(activityAdapter);
                // Unlike the favorite and trending screens, which redraw rows matched by audioId,
                // this hands the song to the adapter's updateSong.
                activityAdapter.updateSong(song);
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
    }
}
