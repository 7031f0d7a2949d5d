/*
 * Handles three kinds of LiveData value for the other-user vocals screen, with the type code
 * deciding how the untyped value is cast. Type 0 takes a Triple of song id and comment count,
 * writes the count onto the matching song and then clears the comments selection. Type 1 takes the
 * audio list response, ends any pull-to-refresh and passes a "000" result to the fragment's list
 * handler. Any other type takes a standard response and only reports failures.
 */
package app.ui.callbacks;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListRefreshBinding;
import app.viewmodel.SelectionViewModel;
import app.base.BaseFragment;
import audio.model.AudioListResponse;

import util.StringUtils;

import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.StandardResponse;
import com.zenrevel.android.activity.ui.audio.fragments.OthersVocalsFragment;
import com.zenrevel.android.activity.ui.audio.playback.Song;
import com.zenrevel.android.activity.ui.utils.Triple;

import kotlin.jvm.internal.Intrinsics;

public final class OthersVocalsResponseObserver implements Observer<Object> {
    public final OthersVocalsFragment fragment;
    public final int type;

    public OthersVocalsResponseObserver(OthersVocalsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        switch (type) {
            case 0:
                // A null Triple means there is no comment update, so nothing changes and the
                // selection is not cleared.
                final Triple triple = (Triple) value;
                OthersVocalsFragment fragment = this.fragment;
                int defaultValue = OthersVocalsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (triple != null) {
                    Object first = triple.first;
                    Intrinsics.checkNotNull(first);
                    String songId = (String) first;
                    Object second = triple.second;
                    Intrinsics.checkNotNull(second);
                    // first must be a String song id and second a Number. A null in either fails
                    // the checkNotNull calls.
                    int commentsCount = ((Number) second).intValue();
                    int size = fragment.songs.size();
                    int i = 0;
                    // Linear search by audioId that stops at the first match. If no song matches,
                    // nothing is updated.
                    while (i < size) {
                        int i2 = i + 1;
                        Song song = (Song) fragment.songs.get(i);
                        if (Intrinsics.areEqual(song.audioId, songId)) {
                            // A negative count is shown as zero. For example, -1 is stored as "0"
                            // and 4 as "4".
                            if (commentsCount < 0) {
                                commentsCount = 0;
                            }
                            song.commentCount = String.valueOf(commentsCount);
                            RecyclerView.Adapter adapter = fragment.audioAdapter;
                            Intrinsics.checkNotNull(adapter);
                            // Only the matched row is redrawn, using its list index i.
                            adapter.notifyItemChanged(i);
                            break;
                        } else {
                            i = i2;
                        }
                    }
                    SelectionViewModel selectionViewModel = fragment.commentsViewModel;
                    // Runs after every non-null Triple, whether or not a song matched. If the view
                    // model was never set, throwUninitializedPropertyAccessException throws, so
                    // the following throw is never reached.
                    if (selectionViewModel != null) {
                        selectionViewModel.clearSelection();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("commentsViewModel");
                        throw null;
                    }
                }
                return;
            case 1:
                final ApiResponse<AudioListResponse> apiResponse1 = (ApiResponse<AudioListResponse>) value;
                OthersVocalsFragment fragment1 = this.fragment;
                int defaultValue1 = OthersVocalsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment1, "this$0");
                Intrinsics.checkNotNullParameter(apiResponse1, "apiResponse");
                if (apiResponse1.loading) {
                    fragment1.showLoading();
                } else if (!apiResponse1.isSuccess() || apiResponse1.body == null) {
                    fragment1.hideLoading();
                    // The refresh flag and the swipe spinner are both cleared so a failed reload
                    // does not leave the pull-to-refresh stuck.
                    fragment1.isRefreshing = false;
                    ((ListRefreshBinding) fragment1.binding).swipeRefresh.setRefreshing(false);
                    fragment1.showMessage(apiResponse1.errorMessage);
                } else {
                    fragment1.hideLoading();
                    // Refresh state is cleared when a body arrives, as it is on the error path
                    // above.
                    fragment1.isRefreshing = false;
                    ((ListRefreshBinding) fragment1.binding).swipeRefresh.setRefreshing(false);
                    if (StringUtils.isEqual(((AudioListResponse) apiResponse1.body).getErrorCode(), "000")) {
                        // Only a "000" body reaches the fragment's list handler; the false flag
                        // and the "getAudioForOtherUser" label are passed as they stand.
                        fragment1.handleAudioResponse(apiResponse1, false, "getAudioForOtherUser");
                    } else {
                        fragment1.showMessage(((AudioListResponse) apiResponse1.body).getErrorMessage());
                    }
                }
                return;
            default:
                final ApiResponse<StandardResponse> apiResponse2 = (ApiResponse<StandardResponse>) value;
                BaseFragment baseFragment = this.fragment;
                int defaultValue2 = OthersVocalsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                Intrinsics.checkNotNullParameter(apiResponse2, "apiResponse");
                if (apiResponse2.loading) {
                    baseFragment.showLoading();
                } else if (apiResponse2.isSuccess() && apiResponse2.body != null) {
                    baseFragment.hideLoading();
                    if (!StringUtils.isEqual(((StandardResponse) apiResponse2.body).getErrorCode(), "000")) {
                        baseFragment.showMessage(((StandardResponse) apiResponse2.body).getErrorMessage());
                    }
                } else {
                    baseFragment.hideLoading();
                    baseFragment.showMessage(apiResponse2.errorMessage);
                }
                return;
        }
    }
}
