/*
 * Handles the result of an API call about one song shown in the favorites list, with the type code
 * choosing what success means. Every branch follows the same path: a loading state shows the
 * spinner; a failed call or missing body hides it and shows the transport error; a body with error
 * code "000" applies the change to the adapter; any other code shows the server's message. Type 0
 * removes the song from the favorites adapter, and every other type lowers the song's like count
 * by one and redraws its row.
 */
package app.ui.callbacks;

import androidx.lifecycle.Observer;

import app.animation.FavoriteAdapter;
import app.survey.AudioAdapter;

import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.StandardResponse;
import com.zenrevel.android.activity.ui.audio.fragments.FavoriteVocalsFragment;
import com.zenrevel.android.activity.ui.audio.playback.Song;

import kotlin.jvm.internal.Intrinsics;
import util.StringUtils;

public final class FavoriteVocalsLikeObserver implements Observer<ApiResponse<StandardResponse>> {
    public final FavoriteVocalsFragment fragment;
    public final Song song;
    /**
     * 0 selects removal of the song from the list; any other value selects the like-count
     * decrement.
     */
    public final int type;

    public FavoriteVocalsLikeObserver(FavoriteVocalsFragment fragment, Song song, int type) {
        this.type = type;
        this.fragment = fragment;
        this.song = song;
    }

    @Override
    public void onChanged(ApiResponse<StandardResponse> apiResponse) {
        switch (type) {
            case 0:
                final ApiResponse<StandardResponse> apiResponse4 = apiResponse;
                FavoriteVocalsFragment fragment = this.fragment;
                Song song = this.song;
                FavoriteVocalsFragment.FavoriteVocalsCompanion companion = FavoriteVocalsFragment.companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(song, "$audioResponse");
                Intrinsics.checkNotNullParameter(apiResponse4, "apiResponse");
                // The same LiveData can deliver a loading state before the final result, so
                // loading is checked first and only shows the spinner.
                if (apiResponse4.loading) {
                    fragment.showLoading();
                } else if (!apiResponse4.isSuccess() || apiResponse4.body == null) {
                    fragment.hideLoading();
                    fragment.showMessage(apiResponse4.errorMessage);
                } else {
                    fragment.hideLoading();
                    // A successful HTTP response still needs the application code "000" before the
                    // list is changed; other codes surface the body's own error message.
                    if (StringUtils.isEqual(apiResponse4.body.getErrorCode(), "000")) {
                        FavoriteAdapter favoriteAdapter = fragment.adapter;
                        Intrinsics.checkNotNull(favoriteAdapter);
                        // The index is read before removal so notifyItemRemoved gets the position
                        // the row occupied.
                        int indexOf = favoriteAdapter.items.indexOf(song);
                        favoriteAdapter.items.remove(song);
                        favoriteAdapter.notifyItemRemoved(indexOf);
                    } else {
                        fragment.showMessage(apiResponse4.body.getErrorMessage());
                    }
                }
                return;
            default:
                final ApiResponse<StandardResponse> apiResponse6 = apiResponse;
                FavoriteVocalsFragment fragment3 = this.fragment;
                Song song3 = this.song;
                FavoriteVocalsFragment.FavoriteVocalsCompanion companion3 = FavoriteVocalsFragment.companion;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                Intrinsics.checkNotNullParameter(song3, "$audioResponse");
                Intrinsics.checkNotNullParameter(apiResponse6, "apiResponse");
                if (apiResponse6.loading) {
                    fragment3.showLoading();
                } else if (!apiResponse6.isSuccess() || apiResponse6.body == null) {
                    fragment3.hideLoading();
                    fragment3.showMessage(apiResponse6.errorMessage);
                } else {
                    fragment3.hideLoading();
                    if (StringUtils.isEqual(apiResponse6.body.getErrorCode(), "000")) {
                        String str = song3.numberOfLike;
                        Intrinsics.checkNotNullExpressionValue(str, "audioResponse.numberOfLike");
                        // The count is stored as a string, so a non-numeric value makes parseInt
                        // throw NumberFormatException.
                        int parseInt = Integer.parseInt(str);
                        String str2 = song3.numberOfLike;
                        Intrinsics.checkNotNullExpressionValue(str2, "audioResponse.numberOfLike");

                        // Clamps at zero. "3" becomes "2", "0" stays "0", and a negative count
                        // such as "-2" is reset to "0".
                        if (parseInt > 0) {
                            parseInt = Integer.parseInt(str2) - 1;
                        } else {
                            parseInt = 0;
                        }

                        song3.numberOfLike = String.valueOf(parseInt);
                        AudioAdapter audioAdapter = fragment3.adapter;

                        Intrinsics.checkNotNull(audioAdapter);
                        // Passes the same Song object, now carrying the lowered count, so the
                        // adapter can redraw it.
                        audioAdapter.updateSong(song3);
                    } else {
                        fragment3.showMessage(apiResponse6.body.getErrorMessage());
                    }
                }
                return;
        }
    }
}
