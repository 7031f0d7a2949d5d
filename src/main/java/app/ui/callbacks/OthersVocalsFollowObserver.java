/*
 * Applies the result of follow, unfollow or like-related API calls to the song list of the
 * other-user vocals screen, choosing the action by the type code. Each branch shares the same
 * response path: spinner while loading, transport error on failure or missing body, server message
 * on a non-"000" code. Type 0 marks every song by the same creator as not followed and type 1
 * marks them as followed, then redraws the list and shows a toast. Any other type lowers the
 * tapped song's like count.
 */
package app.ui.callbacks;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.survey.AudioAdapter;

import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.StandardResponse;
import com.zenrevel.android.activity.ui.audio.fragments.OthersVocalsFragment;
import com.zenrevel.android.activity.ui.audio.playback.Song;

import java.util.ArrayList;
import java.util.Iterator;

import util.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class OthersVocalsFollowObserver implements Observer<ApiResponse<StandardResponse>> {
    public final OthersVocalsFragment fragment;
    public final Song song;
    /**
     * 0 means unfollow, 1 means follow, and any other value means the like-count decrement.
     */
    public final int type;

    public OthersVocalsFollowObserver(OthersVocalsFragment fragment, Song song, int type) {
        this.type = type;
        this.fragment = fragment;
        this.song = song;
    }

    @Override
    public void onChanged(ApiResponse<StandardResponse> apiResponse) {
        switch (type) {
            case 0:
                final ApiResponse<StandardResponse> apiResponse3 = apiResponse;
                OthersVocalsFragment fragment = this.fragment;
                Song song = this.song;
                int i = OthersVocalsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(song, "$audioResponse");
                Intrinsics.checkNotNullParameter(apiResponse3, "apiResponse");
                // Loading is handled first because the observer sees the in-progress state before
                // the final response.
                if (apiResponse3.loading) {
                    fragment.showLoading();
                } else if (!apiResponse3.isSuccess() || apiResponse3.body == null) {
                    fragment.hideLoading();
                    fragment.showMessage(apiResponse3.errorMessage);
                } else {
                    fragment.hideLoading();
                    if (StringUtils.isEqual(apiResponse3.body.getErrorCode(), "000")) {
                        // The list is cast to ArrayList, which assumes that concrete type. Every
                        // song is visited because one creator can own several songs in the list,
                        // and all of them must show the same follow state.
                        Iterator<Song> it = ((ArrayList<Song>) fragment.songs).iterator();

                        while (it.hasNext()) {
                            Song next = it.next();
                            // areEqual is null-safe, so two songs with null creatorId also match.
                            if (Intrinsics.areEqual(next.creatorId, song.creatorId)) {
                                // "N" is the unfollowed marker, mirroring the "Y" set by the
                                // follow branch.
                                next.followStatus = "N";
                                AudioAdapter audioAdapter = fragment.audioAdapter;
                                Intrinsics.checkNotNull(audioAdapter);
                                audioAdapter.updateSong(next);
                            }
                        }
                        RecyclerView.Adapter adapter = fragment.audioAdapter;
                        Intrinsics.checkNotNull(adapter);
                        // After the per-song updates, the whole list is redrawn so every row by
                        // this creator reflects the new state.
                        adapter.notifyDataSetChanged();
                        Context context = fragment.hostContext;
                        // The message names the creator of the song the action was started from.
                        Toast.makeText(context, "You have unfollowed " + song.creatorName, Toast.LENGTH_LONG).show();
                    } else {
                        fragment.showMessage(apiResponse3.body.getErrorMessage());
                    }
                }
                return;
            case 1:
                final ApiResponse<StandardResponse> apiResponse4 = apiResponse;
                OthersVocalsFragment fragment2 = this.fragment;
                Song song2 = this.song;
                int i2 = OthersVocalsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                Intrinsics.checkNotNullParameter(song2, "$audioResponse");
                Intrinsics.checkNotNullParameter(apiResponse4, "apiResponse");
                if (apiResponse4.loading) {
                    fragment2.showLoading();
                } else if (!apiResponse4.isSuccess() || apiResponse4.body == null) {
                    fragment2.hideLoading();
                    fragment2.showMessage(apiResponse4.errorMessage);
                } else {
                    fragment2.hideLoading();
                    if (StringUtils.isEqual(apiResponse4.body.getErrorCode(), "000")) {
                        // Same scan as the unfollow branch, but it writes "Y" to every song whose
                        // creatorId matches.
                        Iterator<Song> it2 = ((ArrayList<Song>) fragment2.songs).iterator();

                        while (it2.hasNext()) {
                            Song next2 = it2.next();
                            if (Intrinsics.areEqual(next2.creatorId, song2.creatorId)) {
                                next2.followStatus = "Y";
                                AudioAdapter songAdapter = fragment2.audioAdapter;
                                Intrinsics.checkNotNull(songAdapter);
                                songAdapter.updateSong(next2);
                            }
                        }
                        RecyclerView.Adapter adapter = fragment2.audioAdapter;
                        Intrinsics.checkNotNull(adapter);
                        adapter.notifyDataSetChanged();
                        Context context = fragment2.hostContext;
                        // Confirms the follow with the creator's name for a long toast duration.
                        Toast.makeText(context, "You are following " + song2.creatorName, Toast.LENGTH_LONG).show();
                    } else {
                        fragment2.showMessage(apiResponse4.body.getErrorMessage());
                    }
                }
                return;
            default:
                final ApiResponse<StandardResponse> apiResponse5 = apiResponse;
                OthersVocalsFragment fragment3 = this.fragment;
                Song song3 = this.song;
                int i3 = OthersVocalsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                Intrinsics.checkNotNullParameter(song3, "$audioResponse");
                Intrinsics.checkNotNullParameter(apiResponse5, "apiResponse");
                if (apiResponse5.loading) {
                    fragment3.showLoading();
                } else if (!apiResponse5.isSuccess() || apiResponse5.body == null) {
                    fragment3.hideLoading();
                    fragment3.showMessage(apiResponse5.errorMessage);
                } else {
                    fragment3.hideLoading();
                    if (StringUtils.isEqual(apiResponse5.body.getErrorCode(), "000")) {
                        String str = song3.numberOfLike;
                        Intrinsics.checkNotNullExpressionValue(str, "audioResponse.numberOfLike");
                        // Throws NumberFormatException if the stored like count is not a plain
                        // integer string.
                        int parseInt = Integer.parseInt(str);
                        String str2 = song3.numberOfLike;
                        Intrinsics.checkNotNullExpressionValue(str2, "audioResponse.numberOfLike");

                        // Never goes below zero. "1" becomes "0", and "0" or a negative value is
                        // written back as "0".
                        if (parseInt > 0) {
                            parseInt = Integer.parseInt(str2) - 1;
                        } else {
                            parseInt = 0;
                        }

                        song3.numberOfLike = String.valueOf(parseInt);
                        AudioAdapter audioAdapter = fragment3.audioAdapter;
                        Intrinsics.checkNotNull(audioAdapter);
                        // updateSong receives the modified Song itself, so the adapter shows the
                        // lowered count.
                        audioAdapter.updateSong(song3);
                    } else {
                        fragment3.showMessage(apiResponse5.body.getErrorMessage());
                    }
                }
                return;
        }
    }
}
