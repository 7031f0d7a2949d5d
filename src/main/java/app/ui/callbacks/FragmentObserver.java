/*
 * Reacts to LiveData emissions for the search screen and picks its behaviour from the variant
 * fixed at construction. A song emission updates one of two adapters, depending on a stored filter
 * preference, then shows a toast and clears the fragment's updatedSong value. A response emission
 * drives the loading indicator and error messages. Both branches read and change state on the
 * shared hosting fragment.
 */
package app.ui.callbacks;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.animation.ActivityListAdapter;
import app.base.BaseBindingViewModelFragment;
import app.survey.AudioAdapter;
import util.StringUtils;

import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.StandardResponse;
import com.zenrevel.android.activity.ui.audio.playback.Song;

import java.util.Objects;

/**
 * LiveData observer for AudioSearchFragment. Variant 0 handles an updated song, and any other
 * value handles a StandardResponse API result.
 */
public final class FragmentObserver implements Observer {
    /**
     * Set once in the constructor and never changed, so every emission this observer sees takes
     * the same branch.
     */
    public final int variant;
    public final AudioSearchFragment fragment;

    public FragmentObserver(AudioSearchFragment audioFilterFragment, int n) {
        this.variant = n;
        this.fragment = audioFilterFragment;
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.variant) {
            case 0: {
                AudioSearchFragment fragment = this.fragment;
                Song song = (Song) object;
                int n = AudioSearchFragment.classInitMarker;
                if (song != null) {
                    // When the stored filter string equals "0", a song whose privacyId is "1" is
                    // left out of the adapter update. Under any other filter, every non-null song
                    // goes to onSongUpdated. The toast and reset below run in both cases.
                    if (Objects.equals(fragment.getPreferenceHelper().getString("KEY_SELECTED_FILTER_INT"), "0")) {
                        if (!Objects.equals(song.privacyId, "1")) {
                            ActivityListAdapter adapter = fragment.audioAdapter;
                            adapter.updateSong(song);
                        }
                    } else {
                        AudioAdapter adapter = fragment.audioAdapter;
                        adapter.onSongUpdated(song);
                    }
                    String title = song.title;
                    if (title != null) {
                        Toast.makeText(fragment.hostContext, title + "'s privacy has been updated.", Toast.LENGTH_LONG).show();
                    }
                    // Sets updatedSong back to null after handling. A null value arriving at this
                    // branch is ignored by the null check above.
                    fragment.updatedSong.setValue(null);
                }
                return;
            }
            default: {
                BaseBindingViewModelFragment fragment = this.fragment;
                ApiResponse response = (ApiResponse) object;
                int n = AudioSearchFragment.classInitMarker;
                // There are three states. While loading, only the indicator is shown. On success
                // with a body, the indicator is hidden and a message is shown only when the body's
                // error code differs from "000". Anything else hides the indicator and shows the
                // response's own error message.
                if (response.loading) {
                    fragment.showLoading();
                } else if (response.isSuccess() && response.body != null) {
                    fragment.hideLoading();
                    if (!StringUtils.isEqual(((StandardResponse) response.body).getErrorCode(), "000")) {
                        fragment.showMessage(((StandardResponse) response.body).getErrorMessage());
                    }
                } else {
                    fragment.hideLoading();
                    fragment.showMessage(response.errorMessage);
                }
                return;
            }
        }
    }
}
