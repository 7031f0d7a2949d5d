/*
 * Observes two kinds of updates for a title search results screen, chosen by the type given at
 * construction. With 0, an updated song is pushed into the adapter and every other song's play and
 * selection flags are cleared. With any other value, an API response drives the loading indicator
 * and error messages. A successful response with code "000" only hides the loader.
 */
package app.ui.callbacks;

import androidx.lifecycle.Observer;

import adapter.ActivityAdapter;
import app.base.BaseFragment;
import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.StandardResponse;
import com.zenrevel.android.activity.ui.audio.fragments.SearchVocalsByTitleFragment;
import com.zenrevel.android.activity.ui.audio.playback.Song;
import kotlin.jvm.internal.Intrinsics;
import util.StringUtils;

public final class SearchVocalsSongObserver implements Observer {
   // Selects which of the two observer behaviours this instance runs.
   public final int type;

   public final SearchVocalsByTitleFragment fragment;

   public SearchVocalsSongObserver(SearchVocalsByTitleFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object value) {
      switch (this.type) {
         case 0: {
            SearchVocalsByTitleFragment fragment = this.fragment;
            Song updatedSong = (Song) value;
            int tag = SearchVocalsByTitleFragment.TAG;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // A null song is ignored and the list is left untouched.
            if (updatedSong != null) {
               // Every song with the matching id is passed to the adapter, and the adapter's
               // selection is cleared after each one.
               for (Song song : fragment.songs) {
                  if (Intrinsics.areEqual(song.audioId, updatedSong.audioId)) {
                     ActivityAdapter adapter = fragment.adapter;
                     Intrinsics.checkNotNull(adapter);
                     adapter.updateSong(updatedSong);
                     adapter = fragment.adapter;
                     Intrinsics.checkNotNull(adapter);
                     adapter.setSelectedSong(null);
                  } else {
                     // Non-matching songs are reset directly on the fragment's list objects, with
                     // no adapter call for them.
                     song.isPlaying = false;
                     song.isSelected = false;
                  }
               }
            }
            break;
         }
         default: {
            // Only the loading and message methods are used, so the fragment is handled through
            // its BaseFragment type.
            BaseFragment fragment = this.fragment;
            ApiResponse apiResponse = (ApiResponse) value;
            int tag = SearchVocalsByTitleFragment.TAG;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // Kotlin's checkNotNullParameter throws if the emitted response is null.
            Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
            if (apiResponse.loading) {
               fragment.showLoading();
            } else if (apiResponse.isSuccess() && apiResponse.body != null) {
               fragment.hideLoading();
               // Only "000" counts as success; any other code shows the error message from the
               // body.
               if (!StringUtils.equals(((StandardResponse) apiResponse.body).getErrorCode(), "000")) {
                  fragment.showMessage(((StandardResponse) apiResponse.body).getErrorMessage());
               }
            } else {
               // Failed calls, or successful ones with no body, hide the loader and show the
               // response's own error message.
               fragment.hideLoading();
               fragment.showMessage(apiResponse.errorMessage);
            }
            break;
         }
      }
   }
}
