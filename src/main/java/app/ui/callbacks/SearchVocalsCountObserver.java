/*
 * Handles two kinds of updates for a title search results screen, chosen by the type given at
 * construction. With 0, a Boolean signal asks for the next page, which loads unless a load is
 * already running. With any other value, a Triple carrying an audio id and a comment count updates
 * that song's comment count in the list. It then clears the selection on the fragment's comments
 * view model.
 */
package app.ui.callbacks;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrevel.android.activity.ui.audio.fragments.SearchVocalsByTitleFragment;
import com.zenrevel.android.activity.ui.audio.playback.Song;
import com.zenrevel.android.activity.ui.utils.Triple;
import kotlin.jvm.internal.Intrinsics;
import app.viewmodel.SelectionViewModel;

public final class SearchVocalsCountObserver implements Observer {
   // Selects which of the two observer behaviours this instance runs.
   public final int type;

   public final SearchVocalsByTitleFragment fragment;

   public SearchVocalsCountObserver(SearchVocalsByTitleFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object value) {
      switch (this.type) {
         case 0: {
            SearchVocalsByTitleFragment fragment = this.fragment;
            // Unboxing throws NullPointerException if the observed value is null.
            boolean refresh = (Boolean) value;
            int tag = SearchVocalsByTitleFragment.TAG;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // The isLoadingMore check keeps a second page load from starting while one is in
            // progress.
            if (refresh && !fragment.isLoadingMore) {
               fragment.loadMore();
            }
            break;
         }
         default: {
            SearchVocalsByTitleFragment fragment = this.fragment;
            Triple triple = (Triple) value;
            int tag = SearchVocalsByTitleFragment.TAG;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // A null Triple is ignored, and in that case the selection is not cleared either.
            if (triple != null) {
               Object first = triple.first;
               // The first element must be a non-null String and the second a non-null Number;
               // checkNotNull throws on null, and the casts throw on other types.
               Intrinsics.checkNotNull(first);
               String audioId = (String) first;
               Object second = triple.second;
               Intrinsics.checkNotNull(second);
               int count = ((Number) second).intValue();

               int index = 0;
               int size = fragment.songs.size();

               // Update the comment count of the first song with a matching id.
               while (index < size) {
                  int position = index + 1;
                  Song song = (Song) fragment.songs.get(index);
                  if (!Intrinsics.areEqual(song.audioId, audioId)) {
                     index = position;
                  } else {
                     // Negative counts are clamped: -2 is stored as "0", while 7 is stored as "7".
                     song.commentCount = String.valueOf(count <= 0 ? 0 : count);
                     RecyclerView.Adapter adapter = fragment.adapter;
                     Intrinsics.checkNotNull(adapter);
                     // The list index is passed as the adapter position, so only that row is
                     // redrawn.
                     adapter.notifyItemChanged(index);
                     // The loop stops at the first match, so any later song with the same id keeps
                     // its old count.
                     break;
                  }
               }

               SelectionViewModel commentsViewModel = fragment.commentsViewModel;
               // If the view model was never set, throwUninitializedPropertyAccessException throws
               // here and clearSelection is not reached.
               if (commentsViewModel == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("commentsViewModel");
                  throw null;
               }

               // The selection is cleared even when no song in the list matched the id.
               commentsViewModel.clearSelection();
            }
            break;
         }
      }
   }
}
