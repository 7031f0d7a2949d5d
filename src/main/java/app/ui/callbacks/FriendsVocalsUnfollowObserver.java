/*
 * Observes ApiResponse updates for two song actions on a FriendsVocalsFragment: mode 0 marks a
 * creator as unfollowed, and any other mode adds one to the song's like count. Both branches show
 * the loading state while a request is pending, hide it once any other update arrives, and treat
 * only a body error code of "000" as success; a failure with a body shows the body's message, and
 * any other failure shows the response's errorMessage. The fragment's audioAdapter must be set
 * before a success arrives, or the not-null check throws.
 */
package app.ui.callbacks;

import androidx.lifecycle.Observer;

import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.StandardResponse;
import com.zenrevel.android.activity.ui.audio.fragments.FriendsVocalsFragment;
import com.zenrevel.android.activity.ui.audio.playback.Song;

import app.survey.AudioAdapter;
import kotlin.jvm.internal.Intrinsics;
import util.StringUtils;

public final class FriendsVocalsUnfollowObserver implements Observer {

    // Selects which of the two observers below runs.
    public final int mode;
    /**
     * Fragment whose loading state, messages, songs and adapter the branches change.
     */
    public final FriendsVocalsFragment fragment;
    /**
     * Song the action targets; its creator and like count feed the success paths.
     */
    public final Song audioSong;

    public FriendsVocalsUnfollowObserver(FriendsVocalsFragment friendsVocalsFragment, Song song, int mode) {
        this.mode = mode;
        this.fragment = friendsVocalsFragment;
        this.audioSong = song;
    }

    @Override
    public final void onChanged(Object value) {
        // Any mode other than 0 runs the like-count branch.
        switch (mode) {
            case 0:
                FriendsVocalsFragment this$0 = fragment;
                Song audioResponse = audioSong;
                ApiResponse apiResponse2 = (ApiResponse) value;
                FriendsVocalsFragment.Companion companion = FriendsVocalsFragment.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(audioResponse, "$audioResponse");
                Intrinsics.checkNotNullParameter(apiResponse2, "apiResponse");
                // A loading update only shows the loading state and returns.
                if (apiResponse2.loading) {
                    this$0.showLoading();
                    return;
                } else if (apiResponse2.isSuccess() && apiResponse2.body != null) {
                    this$0.hideLoading();
                    if (StringUtils.isEqual(((StandardResponse) apiResponse2.body).getErrorCode(), "000")) {
                        // Every song with an equal creatorId is set to "N", not only the tapped
                        // one; for example, three songs by one creator all get "N" and three
                        // updateItem calls.
                        for (Song song : this$0.songs) {
                            if (Intrinsics.areEqual(song.creatorId, audioResponse.creatorId)) {
                                song.followStatus = "N";
                                AudioAdapter audioAdapter = this$0.audioAdapter;
                                Intrinsics.checkNotNull(audioAdapter);
                                audioAdapter.updateItem(song);
                            }
                        }
                        // A full redraw follows the loop, even when no song matched.
                        AudioAdapter audioAdapter2 = this$0.audioAdapter;
                        Intrinsics.checkNotNull(audioAdapter2);
                        audioAdapter2.notifyDataSetChanged();
                        android.support.v4.media.c_2.q("You have unfollowed ", audioResponse.creatorName, this$0.hostContext, 1);
                        return;
                    }
                    this$0.showMessage(((StandardResponse) apiResponse2.body).getErrorMessage());
                    return;
                } else {
                    this$0.hideLoading();
                    this$0.showMessage(apiResponse2.errorMessage);
                    return;
                }
            default:
                FriendsVocalsFragment this$02 = fragment;
                Song audioResponse2 = audioSong;
                ApiResponse apiResponse3 = (ApiResponse) value;
                FriendsVocalsFragment.Companion companion2 = FriendsVocalsFragment.Companion;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(audioResponse2, "$audioResponse");
                Intrinsics.checkNotNullParameter(apiResponse3, "apiResponse");
                if (apiResponse3.loading) {
                    this$02.showLoading();
                    return;
                } else if (apiResponse3.isSuccess() && apiResponse3.body != null) {
                    this$02.hideLoading();
                    if (StringUtils.isEqual(((StandardResponse) apiResponse3.body).getErrorCode(), "000")) {
                        // numberOfLike is stored as text: "4" is parsed, incremented and written
                        // back as "5". A null value fails the check below, and non-numeric text
                        // makes Integer.parseInt throw NumberFormatException.
                        String numberOfLike = audioResponse2.numberOfLike;
                        Intrinsics.checkNotNullExpressionValue(numberOfLike, "audioResponse.numberOfLike");
                        audioResponse2.numberOfLike = String.valueOf(Integer.parseInt(numberOfLike) + 1);
                        // Only this one song is refreshed; the rest of the list is not redrawn.
                        AudioAdapter audioAdapter3 = this$02.audioAdapter;
                        Intrinsics.checkNotNull(audioAdapter3);
                        audioAdapter3.updateItem(audioResponse2);
                        return;
                    }
                    this$02.showMessage(((StandardResponse) apiResponse3.body).getErrorMessage());
                    return;
                } else {
                    this$02.hideLoading();
                    this$02.showMessage(apiResponse3.errorMessage);
                    return;
                }
        }
    }
}
