/*
 * Reacts to ApiResponse updates for three song actions on an AudioSearchFragment, with the mode
 * fixed at construction picking the branch that runs. Every branch follows one path: a loading
 * update shows the fragment's loading state, a successful update with a body hides it and checks
 * the body's error code, and any other update hides it and shows the response's error message. On
 * success, mode 0 reports the song as inappropriate, mode 1 marks every song by the same creator
 * as followed, and any other mode adds one to the song's like count. The fragment's audioAdapter
 * must be set before a mode 1 or default-mode success arrives, or its not-null check throws.
 */
package app.ui.callbacks;

import androidx.lifecycle.Observer;

import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.StandardResponse;
import com.zenrevel.android.activity.ui.audio.playback.Song;

import java.util.ArrayList;

import app.base.BaseFragment;
import app.survey.AudioAdapter;
import kotlin.jvm.internal.Intrinsics;
import util.StringUtils;

public final class AudioActionObserver implements Observer {

    // Selects which of the three observers below runs.
    public final int mode;
    /**
     * Fragment whose loading state, messages, songs list and adapter the branches update; it must
     * be non-null or the parameter checks throw.
     */
    public final AudioSearchFragment fragment;
    /**
     * Song the action was taken on; its title, creatorId, creatorName and numberOfLike feed the
     * success paths.
     */
    public final Song audioSong;

    /**
     * Mode values are not checked; anything other than 0 or 1 runs the default branch.
     */
    public AudioActionObserver(AudioSearchFragment audioFilterFragment, Song song, int mode) {
        this.mode = mode;
        this.fragment = audioFilterFragment;
        this.audioSong = song;
    }

    @Override
    public final void onChanged(Object value) {
        // Each branch re-checks its inputs, so a null response value throws before any UI change.
        switch (mode) {
            case 0:
                BaseFragment this$0 = fragment;
                Song audioResponse = audioSong;
                ApiResponse apiResponse2 = (ApiResponse) value;
                int defaultValue = AudioSearchFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(audioResponse, "$audioResponse");
                Intrinsics.checkNotNullParameter(apiResponse2, "apiResponse");
                // A loading update only shows the loading state and returns; nothing else changes
                // until a non-loading update arrives.
                if (apiResponse2.loading) {
                    this$0.showLoading();
                    return;
                } else if (apiResponse2.isSuccess() && apiResponse2.body != null) {
                    this$0.hideLoading();
                    // Only the exact code "000" counts as success; any other code shows the body's
                    // own error message instead.
                    if (StringUtils.isEqual(((StandardResponse) apiResponse2.body).getErrorCode(), "000")) {
                        android.support.v4.media.c_2.q(audioResponse.title, " reported as Inappropriate Audio", this$0.hostContext, 1);
                        return;
                    } else {
                        this$0.showMessage(((StandardResponse) apiResponse2.body).getErrorMessage());
                        return;
                    }
                } else {
                    this$0.hideLoading();
                    this$0.showMessage(apiResponse2.errorMessage);
                    return;
                }
            case 1:
                AudioSearchFragment this$02 = fragment;
                Song audioResponse2 = audioSong;
                ApiResponse apiResponse3 = (ApiResponse) value;
                int defaultValue2 = AudioSearchFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(audioResponse2, "$audioResponse");
                Intrinsics.checkNotNullParameter(apiResponse3, "apiResponse");
                if (apiResponse3.loading) {
                    this$02.showLoading();
                    return;
                } else if (apiResponse3.isSuccess() && apiResponse3.body != null) {
                    this$02.hideLoading();
                    if (StringUtils.isEqual(((StandardResponse) apiResponse3.body).getErrorCode(), "000")) {
                        // Every song in the fragment's list with an equal creatorId is changed,
                        // not only the tapped one. For example, if two of five songs share the
                        // creator, both get "Y" and updateItem runs twice. Intrinsics.areEqual is
                        // null-safe, so two null creatorIds also match.
                        for (Song song : (ArrayList<Song>) this$02.songs) {
                            if (Intrinsics.areEqual(song.creatorId, audioResponse2.creatorId)) {
                                song.followStatus = "Y";
                                AudioAdapter audioAdapter = this$02.audioAdapter;
                                Intrinsics.checkNotNull(audioAdapter);
                                audioAdapter.updateItem(song);
                            }
                        }
                        // One full notifyDataSetChanged after the loop redraws the whole list,
                        // even if no song matched.
                        AudioAdapter audioAdapter2 = this$02.audioAdapter;
                        Intrinsics.checkNotNull(audioAdapter2);
                        audioAdapter2.notifyDataSetChanged();
                        android.support.v4.media.c_2.q("You are following ", audioResponse2.creatorName, this$02.hostContext, 1);
                        return;
                    }
                    this$02.showMessage(((StandardResponse) apiResponse3.body).getErrorMessage());
                    return;
                } else {
                    this$02.hideLoading();
                    this$02.showMessage(apiResponse3.errorMessage);
                    return;
                }
            // Like-count branch: only the one song held by this observer changes.
            default:
                AudioSearchFragment this$03 = fragment;
                Song audioResponse3 = audioSong;
                ApiResponse apiResponse4 = (ApiResponse) value;
                int defaultValue3 = AudioSearchFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullParameter(audioResponse3, "$audioResponse");
                Intrinsics.checkNotNullParameter(apiResponse4, "apiResponse");
                if (apiResponse4.loading) {
                    this$03.showLoading();
                    return;
                } else if (apiResponse4.isSuccess() && apiResponse4.body != null) {
                    this$03.hideLoading();
                    if (StringUtils.isEqual(((StandardResponse) apiResponse4.body).getErrorCode(), "000")) {
                        // numberOfLike is kept as text, so it is parsed, incremented and written
                        // back: "12" becomes "13". A null value fails the check below, and
                        // non-numeric text makes Integer.parseInt throw NumberFormatException.
                        String numberOfLike = audioResponse3.numberOfLike;
                        Intrinsics.checkNotNullExpressionValue(numberOfLike, "audioResponse.numberOfLike");
                        audioResponse3.numberOfLike = String.valueOf(Integer.parseInt(numberOfLike) + 1);
                        AudioAdapter audioAdapter3 = this$03.audioAdapter;
                        Intrinsics.checkNotNull(audioAdapter3);
                        audioAdapter3.updateItem(audioResponse3);
                        return;
                    }
                    this$03.showMessage(((StandardResponse) apiResponse4.body).getErrorMessage());
                    return;
                } else {
                    this$03.hideLoading();
                    this$03.showMessage(apiResponse4.errorMessage);
                    return;
                }
        }
    }
}
