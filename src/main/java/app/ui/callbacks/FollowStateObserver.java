/*
 * Reacts to the LiveData of a follow or unfollow request for FavoriteVocalsFragment. Kind 0 writes
 * "N" and any other kind writes "Y" into followStatus of each song by the same creator, then
 * refreshes the whole list and shows a toast naming the creator. A loading value shows the
 * spinner, an error code other than "000" shows the body's message, and a failed request or
 * missing body shows the response's errorMessage.
 */
package app.ui.callbacks;

import android.content.Context;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.StandardResponse;
import com.zenrevel.android.activity.ui.audio.fragments.FavoriteVocalsFragment;
import com.zenrevel.android.activity.ui.audio.playback.Song;

import kotlin.jvm.internal.Intrinsics;
import util.StringUtils;
import app.survey.AudioAdapter;

/**
 * Applies the result of a follow or unfollow request to the songs listed in FavoriteVocalsFragment
 * that share the tapped song's creator.
 */
public final class FollowStateObserver implements Observer {
    // 0: unfollow result, otherwise: follow result
    public final int kind;
    /**
     * Source of the songs list, the adapter, the spinner and the host context used in every
     * branch.
     */
    public final FavoriteVocalsFragment fragment;
    /**
     * The tapped song; only its creatorId and creatorName are read.
     */
    public final Song song;

    public FollowStateObserver(FavoriteVocalsFragment fragment, Song song, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.song = song;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                FavoriteVocalsFragment fragment = this.fragment;
                Song audioResponse = this.song;
                ApiResponse apiResponse = (ApiResponse) value;
                // Each check throws if its value is null, so a null response never reaches the
                // branches.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(audioResponse, "$audioResponse");
                Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
                // A loading value only shows the spinner and leaves every followStatus untouched.
                if (apiResponse.loading) {
                    fragment.showLoading();
                } else if (apiResponse.isSuccess() && apiResponse.body != null) {
                    fragment.hideLoading();
                    if (StringUtils.isEqual(((StandardResponse) apiResponse.body).getErrorCode(), "000")) {
                        // Every listed song with an equal creatorId is updated, not only the tapped
                        // one. When none match, the list is left as is, but the steps after the
                        // loop still run.
                        for (Song song : fragment.songs) {
                            if (Intrinsics.areEqual(song.creatorId, audioResponse.creatorId)) {
                                // Songs are changed in place inside fragment.songs and then passed
                                // to updateItem one at a time.
                                song.followStatus = "N";
                                AudioAdapter audioAdapter = fragment.adapter;
                                Intrinsics.checkNotNull(audioAdapter);
                                audioAdapter.updateItem(song);
                            }
                        }
                        // The full notifyDataSetChanged runs once per response after the loop,
                        // even when no song matched.
                        RecyclerView.Adapter adapter = fragment.adapter;
                        Intrinsics.checkNotNull(adapter);
                        adapter.notifyDataSetChanged();
                        Context context = fragment.hostContext;
                        android.support.v4.media.c_2.q("You have unfollowed ", audioResponse.creatorName, context, 1);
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
            // Follow result: the same flow as kind 0, but it sets followStatus to "Y" and uses a
            // different toast prefix.
            default: {
                FavoriteVocalsFragment fragment = this.fragment;
                Song audioResponse = this.song;
                ApiResponse apiResponse = (ApiResponse) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(audioResponse, "$audioResponse");
                Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
                if (apiResponse.loading) {
                    fragment.showLoading();
                } else if (apiResponse.isSuccess() && apiResponse.body != null) {
                    fragment.hideLoading();
                    if (StringUtils.isEqual(((StandardResponse) apiResponse.body).getErrorCode(), "000")) {
                        // For example, with songs by creators A, B and A and a tap on a song by A,
                        // the first and third songs become "Y" and the second is left as it was.
                        for (Song song : fragment.songs) {
                            if (Intrinsics.areEqual(song.creatorId, audioResponse.creatorId)) {
                                song.followStatus = "Y";
                                AudioAdapter audioAdapter = fragment.adapter;
                                Intrinsics.checkNotNull(audioAdapter);
                                audioAdapter.updateItem(song);
                            }
                        }

                        RecyclerView.Adapter adapter = fragment.adapter;
                        Intrinsics.checkNotNull(adapter);
                        adapter.notifyDataSetChanged();
                        Context context = fragment.hostContext;
                        android.support.v4.media.c_2.q("You are following ", audioResponse.creatorName, context, 1);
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
        }
    }
}
