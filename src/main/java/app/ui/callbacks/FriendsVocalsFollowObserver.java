/*
 * Observes ApiResponse updates for two song actions on a FriendsVocalsFragment: mode 0 marks a
 * creator as followed, and any other mode takes the song out of the adapter's list. Both branches
 * show the loading state while a request is pending, hide it once any other update arrives, and
 * treat only a body error code of "000" as success; a failure with a body shows the body's
 * message, and any other failure shows the response's errorMessage. The fragment's audioAdapter
 * must be set before a success arrives, or the not-null check throws.
 */
package app.ui.callbacks;

import androidx.lifecycle.Observer;

import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.StandardResponse;
import com.zenrevel.android.activity.ui.audio.fragments.FriendsVocalsFragment;
import com.zenrevel.android.activity.ui.audio.playback.Song;

import app.animation.ActivityListAdapter;
import app.survey.AudioAdapter;
import kotlin.jvm.internal.Intrinsics;
import util.StringUtils;

public final class FriendsVocalsFollowObserver implements Observer {

    // Selects which of the two observers below runs.
    public final int mode;
    /**
     * Fragment whose loading state, messages, songs and adapter the branches change.
     */
    public final FriendsVocalsFragment fragment;
    /**
     * Song the action targets; mode 0 reads its creator, the default mode removes it.
     */
    public final Song audioSong;

    public FriendsVocalsFollowObserver(FriendsVocalsFragment friendsVocalsFragment, Song song, int mode) {
        this.mode = mode;
        this.fragment = friendsVocalsFragment;
        this.audioSong = song;
    }

    @Override
    public final void onChanged(Object value) {
        // Any mode other than 0 runs the removal branch.
        switch (mode) {
            case 0:
                FriendsVocalsFragment this$0 = fragment;
                Song audioResponse = audioSong;
                ApiResponse apiResponse2 = (ApiResponse) value;
                FriendsVocalsFragment.Companion companion = FriendsVocalsFragment.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(audioResponse, "$audioResponse");
                Intrinsics.checkNotNullParameter(apiResponse2, "apiResponse");
                // A loading update only shows the loading state; nothing else changes until the
                // next update.
                if (apiResponse2.loading) {
                    this$0.showLoading();
                    return;
                } else if (apiResponse2.isSuccess() && apiResponse2.body != null) {
                    this$0.hideLoading();
                    if (StringUtils.isEqual(((StandardResponse) apiResponse2.body).getErrorCode(), "000")) {
                        // Every song with an equal creatorId is set to "Y", so all tracks by that
                        // creator show as followed; areEqual is null-safe, so null creatorIds also
                        // match each other.
                        for (Song song : this$0.songs) {
                            if (Intrinsics.areEqual(song.creatorId, audioResponse.creatorId)) {
                                song.followStatus = "Y";
                                AudioAdapter audioAdapter = this$0.audioAdapter;
                                Intrinsics.checkNotNull(audioAdapter);
                                audioAdapter.updateItem(song);
                            }
                        }
                        // The full redraw runs after the loop, whether or not any song matched.
                        AudioAdapter audioAdapter2 = this$0.audioAdapter;
                        Intrinsics.checkNotNull(audioAdapter2);
                        audioAdapter2.notifyDataSetChanged();
                        android.support.v4.media.c_2.q("You are following ", audioResponse.creatorName, this$0.hostContext, 1);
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
                        // Here audioAdapter is read as an ActivityListAdapter and its items list
                        // is edited directly.
                        ActivityListAdapter activityListAdapter = this$02.audioAdapter;
                        Intrinsics.checkNotNull(activityListAdapter);
                        Song song2 = audioResponse2;
                        // The position is taken before removal, since notifyItemRemoved needs the
                        // old index; indexOf and remove both use equals and act on the same first
                        // match. If the song is absent, indexOf gives -1 and remove leaves the
                        // list as it was.
                        int indexOf = activityListAdapter.items.indexOf(song2);
                        activityListAdapter.items.remove(song2);
                        activityListAdapter.notifyItemRemoved(indexOf);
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
