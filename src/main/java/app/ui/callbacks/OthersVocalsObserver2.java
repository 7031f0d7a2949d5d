/*
 * Observes two kinds of updates for another user's vocals list, chosen by the type given at
 * construction. With 0 it receives an updated song, pushes it into the adapter and clears the play
 * and selection flags on every other song. With any other value it receives a refresh flag and
 * reloads the list when asked to, unless a refresh is already running.
 */
package app.ui.callbacks;

import androidx.lifecycle.Observer;

import adapter.ActivityAdapter;
import com.zenrevel.android.activity.ui.audio.fragments.OthersVocalsFragment;
import com.zenrevel.android.activity.ui.audio.playback.Song;
import kotlin.jvm.internal.Intrinsics;

public final class OthersVocalsObserver2 implements Observer {
   // Selects which of the two observer behaviours this instance runs.
   public final int type;

   public final OthersVocalsFragment fragment;

   public OthersVocalsObserver2(OthersVocalsFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object value) {
      switch (this.type) {
         case 0: {
            OthersVocalsFragment fragment = this.fragment;
            Song updatedSong = (Song) value;
            int tag = OthersVocalsFragment.TAG;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // A null song is ignored and nothing in the list changes.
            if (updatedSong != null) {
               for (Song song : fragment.songs) {
                  if (Intrinsics.areEqual(song.audioId, updatedSong.audioId)) {
                     ActivityAdapter adapter = fragment.audioAdapter;
                     Intrinsics.checkNotNull(adapter);
                     adapter.updateSong(updatedSong);
                     adapter = fragment.audioAdapter;
                     Intrinsics.checkNotNull(adapter);
                     // The adapter's selected song is cleared after each matching update is
                     // applied.
                     adapter.setSelectedSong(null);
                  } else {
                     // Songs that do not match are reset directly on the fragment's list objects,
                     // with no adapter call.
                     song.isPlaying = false;
                     song.isSelected = false;
                  }
               }
            }
            break;
         }
         default: {
            OthersVocalsFragment fragment = this.fragment;
            // Unboxing throws NullPointerException if the observed value is null.
            boolean refresh = (Boolean) value;
            int tag = OthersVocalsFragment.TAG;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // The isRefreshing check stops a second reload from starting while one is still
            // running.
            if (refresh && !fragment.isRefreshing) {
               fragment.resetAndReload();
            }
            break;
         }
      }
   }
}
