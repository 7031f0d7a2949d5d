/*
 * Reacts to two kinds of LiveData value on the trending vocals screen, chosen by the type code.
 * For type 0, the value is a Song, and the list scrolls to it only if a song with the same audioId
 * is still in the fragment's list. For any other type, the value is a standard API response, and
 * the observer only toggles the spinner and reports a failure or a non-"000" code.
 */
package app.ui.callbacks;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.animation.ActivityDayAdapter;
import app.databinding.ListRefreshBinding;

import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.StandardResponse;
import com.zenrevel.android.activity.ui.audio.fragments.TrendingVocalsFragment;
import com.zenrevel.android.activity.ui.audio.playback.Song;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import util.StringUtils;

public final class TrendingVocalsResponseObserver implements Observer<Object> {
    public final TrendingVocalsFragment fragment;
    public final int type;

    public TrendingVocalsResponseObserver(TrendingVocalsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        switch (type) {
            case 0:
                final Song song = (Song) value;
                TrendingVocalsFragment fragment = this.fragment;
                TrendingVocalsFragment.Companion companion = TrendingVocalsFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null Song means there is nothing to show, so it is ignored.
                if (song != null) {
                    Iterator<Song> it2 = fragment.songs.iterator();
                    // Scroll only when the song is still in the list
                    do {
                        if (!it2.hasNext()) {
                            return;
                        }
                    } while (!Intrinsics.areEqual(it2.next().audioId, song.audioId));
                    RecyclerView recyclerView = ((ListRefreshBinding) fragment.binding).recyclerView;
                    ActivityDayAdapter activityDayAdapter = fragment.adapter;
                    Intrinsics.checkNotNull(activityDayAdapter);
                    // The scroll position comes from the adapter's positionOf, not from the
                    // iterator, so it reflects the adapter's own row order.
                    recyclerView.scrollToPosition(activityDayAdapter.positionOf(song));
                }
                return;
            default:
                final ApiResponse<StandardResponse> apiResponse1 = (ApiResponse<StandardResponse>) value;
                TrendingVocalsFragment fragment1 = this.fragment;
                TrendingVocalsFragment.Companion companion1 = TrendingVocalsFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment1, "this$0");
                Intrinsics.checkNotNullParameter(apiResponse1, "apiResponse");
                // Loading only shows the spinner; the final state arrives in a later call.
                if (apiResponse1.loading) {
                    fragment1.showLoading();
                } else if (!apiResponse1.isSuccess() || apiResponse1.body == null) {
                    fragment1.hideLoading();
                    fragment1.showMessage(apiResponse1.errorMessage);
                } else {
                    fragment1.hideLoading();
                    // A "000" result shows nothing; only other codes surface the body's message.
                    if (!StringUtils.isEqual(((StandardResponse) apiResponse1.body).getErrorCode(), "000")) {
                        fragment1.showMessage(apiResponse1.body.getErrorMessage());
                    }
                }
                return;
        }
    }

}
