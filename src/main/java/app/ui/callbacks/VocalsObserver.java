/*
 * Observes two kinds of LiveData for the vocals list fragment, chosen by the type code: 0 receives
 * a Song and scrolls the list to it, and any other value receives an API response and reports only
 * loading and errors. A song scrolls the list only if a song with the same audioId is among the
 * fragment's songs, and its position comes from the adapter. A successful response with error code
 * "000" just hides loading and shows no message.
 */
package app.ui.callbacks;

import app.base.BaseFragment;
import app.databinding.ListRefreshBinding;

import androidx.lifecycle.Observer;

import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.StandardResponse;
import com.zenrevel.android.activity.ui.audio.fragments.MyVocalsFragment;
import com.zenrevel.android.activity.ui.audio.playback.Song;
import util.StringUtils;

import java.util.Iterator;
import java.util.Objects;

public final class VocalsObserver implements Observer {
  public final int type;
  public final MyVocalsFragment fragment;

  public VocalsObserver(MyVocalsFragment fragment, int type) {
    super();
    this.type = type;
    this.fragment = fragment;
  }

    @Override
    public final void onChanged(Object obj) {
        if (type == 0) {
            // Scrolls the list to the emitted song when it is among the loaded songs
            MyVocalsFragment vocalsFragment = this.fragment;
            Song song = (Song) obj;

            // A null emission is ignored.
            if (song != null) {
                Iterator it = vocalsFragment.songs.iterator();
                while (it.hasNext()) {
                    // The loop only checks membership by audioId; the position is then looked up
                    // for the emitted song, and the first match ends the search.
                    if (Objects.equals(((Song) it.next()).audioId, song.audioId)) {
                        int index = vocalsFragment.audioAdapter.positionOf(song);
                        ((ListRefreshBinding) vocalsFragment.binding).recyclerView.scrollToPosition(index);
                        break;
                    }
                }
            }
        } else {
            // Reports errors of a request, success needs no feedback
            BaseFragment vocalsFragment = this.fragment;
            ApiResponse apiResponse = (ApiResponse) obj;

            // Returning early here means the branches below only ever see finished responses.
            if (apiResponse.loading) {
                vocalsFragment.showLoading();
                return;
            }

            // Covers both a failed request and a successful one that carries no body.
            if (!apiResponse.isSuccess() || apiResponse.body == null) {
                vocalsFragment.hideLoading();
                vocalsFragment.showMessage(apiResponse.errorMessage);
            } else {
                vocalsFragment.hideLoading();

                // Only a code other than "000" produces a message; success stays silent.
                if (!StringUtils.equals(((StandardResponse) apiResponse.body).getErrorCode(), "000")) {
                    String errorMessage = ((StandardResponse) apiResponse.body).getErrorMessage();
                    vocalsFragment.showMessage(errorMessage);
                }
            }
        }
    }
}
