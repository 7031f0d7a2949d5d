/*
 * Handles the result of a follow or unfollow request for the creator of one song, with the type
 * code choosing the direction: 0 sets follow status "Y" and any other value "N". While the
 * response is loading, the fragment shows its loading state. On a successful body with error code
 * "000", every song in the fragment's list by that creator gets the new status, each match is
 * pushed to the adapter, and then the whole list is refreshed. A failed request, or a body with
 * another code, shows the matching error message instead.
 */
package app.ui.callbacks;

import android.content.Context;

import androidx.lifecycle.Observer;

import app.survey.AudioAdapter;
import util.StringUtils;

import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.StandardResponse;
import com.zenrevel.android.activity.ui.audio.fragments.AudioGamesPreviousListFragment;
import com.zenrevel.android.activity.ui.audio.playback.Song;

import java.util.ArrayList;
import java.util.Objects;

public final class FollowToggleObserver implements Observer {
  public final int type;
  public final AudioGamesPreviousListFragment fragment;
  public final Song song;

  public FollowToggleObserver(AudioGamesPreviousListFragment fragment, Song song, int type) {
    super();
    this.type = type;
    this.fragment = fragment;
    this.song = song;
  }

    @Override
    public final void onChanged(Object obj) {
        AudioGamesPreviousListFragment fragment = this.fragment;
        Song audioResponse = this.song;
        ApiResponse apiResponse = (ApiResponse) obj;

        // Loading is checked first, so a loading response never reaches the success or error
        // branches.
        if (apiResponse.loading) {
            fragment.showLoading();
        } else if (apiResponse.isSuccess() && apiResponse.body != null) {
            fragment.hideLoading();

            // A successful call is not enough on its own; the body's error code must also equal
            // "000".
            if (StringUtils.equals(((StandardResponse) apiResponse.body).getErrorCode(), "000")) {

                if (type == 0) {
                    // Matching is by creatorId, not by song, so every entry by the same creator
                    // shows the same follow state.
                    for (Song item : (ArrayList<Song>) fragment.songs) {
                        if (Objects.equals(item.creatorId, audioResponse.creatorId)) {
                            item.followStatus = "Y";
                            AudioAdapter adapter = fragment.audioAdapter;
                            adapter.updateItem(item);
                        }
                    }
                    // After the per-item updates, the full refresh redraws the whole list once.
                    fragment.audioAdapter.notifyDataSetChanged();
                    Context context = fragment.hostContext;
                    android.support.v4.media.c_2.q("You are following ", audioResponse.creatorName, context, 1);
                } else {
                    for (Song item : (ArrayList<Song>) fragment.songs) {

                        if (Objects.equals(item.creatorId, audioResponse.creatorId)) {
                            // "N" is the unfollowed state, mirroring the "Y" set on follow.
                            item.followStatus = "N";
                            AudioAdapter adapter = fragment.audioAdapter;
                            adapter.updateItem(item);
                        }
                    }
                    fragment.audioAdapter.notifyDataSetChanged();
                    Context context = fragment.hostContext;
                    android.support.v4.media.c_2.q("You have unfollowed ", audioResponse.creatorName, context, 1);
                }
            } else {
                String errorMessage = ((StandardResponse) apiResponse.body).getErrorMessage();
                fragment.showMessage(errorMessage);
            }
        } else {
            // Covers both failed requests and successful ones that carry no body.
            fragment.hideLoading();
            fragment.showMessage(apiResponse.errorMessage);
        }
    }
}
