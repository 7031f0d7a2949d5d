/*
 * Handles API responses about one song on the other-user vocals screen, with the type code
 * choosing the success action. Both branches hide or show the spinner and report a transport error
 * or a non-"000" server code the same way. Type 0 removes the song through the ActivityAdapter on
 * success. Any other type leaves the list unchanged and shows a toast confirming that the song was
 * reported.
 */
package app.ui.callbacks;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import adapter.ActivityAdapter;

import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.StandardResponse;
import com.zenrevel.android.activity.ui.audio.fragments.OthersVocalsFragment;
import com.zenrevel.android.activity.ui.audio.playback.Song;

import kotlin.jvm.internal.Intrinsics;
import util.StringUtils;

public final class OthersVocalsSongObserver implements Observer<ApiResponse<StandardResponse>> {
    public final OthersVocalsFragment fragment;
    public final Song song;
    /**
     * 0 selects removal from the adapter; any other value selects the report confirmation.
     */
    public final int type;

    public OthersVocalsSongObserver(OthersVocalsFragment othersVocalsFragment, Song song, int type) {
        this.type = type;
        this.fragment = othersVocalsFragment;
        this.song = song;
    }

    @Override
    public void onChanged(ApiResponse<StandardResponse> apiResponse) {
        switch (type) {
            case 0:
                final ApiResponse<StandardResponse> apiResponse2 = apiResponse;
                OthersVocalsFragment fragment = this.fragment;
                Song song = this.song;
                int i = OthersVocalsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(song, "$audioResponse");
                Intrinsics.checkNotNullParameter(apiResponse2, "apiResponse");
                // The in-progress state comes first on the same LiveData, so it only shows the
                // spinner.
                if (apiResponse2.loading) {
                    fragment.showLoading();
                } else if (!apiResponse2.isSuccess() || apiResponse2.body == null) {
                    fragment.hideLoading();
                    fragment.showMessage(apiResponse2.errorMessage);
                } else {
                    fragment.hideLoading();
                    // The application code "000" marks success; any other code shows the body's
                    // error message instead of changing the list.
                    if (StringUtils.isEqual(((StandardResponse) apiResponse2.body).getErrorCode(), "000")) {
                        ActivityAdapter activityAdapter = fragment.audioAdapter;
                        Intrinsics.checkNotNull(activityAdapter);
                        // removeSong is given the same Song instance this observer was created
                        // with.
                        activityAdapter.removeSong(song);
                    } else {
                        fragment.showMessage(((StandardResponse) apiResponse2.body).getErrorMessage());
                    }
                }
                return;
            default:
                final ApiResponse<StandardResponse> apiResponse1 = apiResponse;
                OthersVocalsFragment fragment1 = this.fragment;
                Song song1 = this.song;
                int i1 = OthersVocalsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment1, "this$0");
                Intrinsics.checkNotNullParameter(song1, "$audioResponse");
                Intrinsics.checkNotNullParameter(apiResponse1, "apiResponse");
                if (apiResponse1.loading) {
                    fragment1.showLoading();
                } else if (!apiResponse1.isSuccess() || apiResponse1.body == null) {
                    fragment1.hideLoading();
                    fragment1.showMessage(apiResponse1.errorMessage);
                } else {
                    fragment1.hideLoading();
                    if (StringUtils.isEqual(apiResponse1.body.getErrorCode(), "000")) {
                        Context context = fragment1.hostContext;
                        // The toast text is built from the song title; a title "Morning" gives
                        // "Morning reported as Inappropriate Audio".
                        Toast.makeText(context, song1.title + " reported as Inappropriate Audio", Toast.LENGTH_LONG).show();
                    } else {
                        fragment1.showMessage(apiResponse1.body.getErrorMessage());
                    }
                }
                return;
        }
    }
}
