/*
 * Reacts to two LiveData streams of the my-vocals screen, picked by kind. Kind 0 takes a Boolean
 * and resets the song list when it is true and the fragment is not restoring. Other kinds take a
 * Triple of audio id and comment count; they write the count into the matching song, refresh that
 * row and clear the comments selection.
 */
package app.ui.callbacks;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrevel.android.activity.ui.audio.fragments.MyVocalsFragment;
import com.zenrevel.android.activity.ui.audio.playback.Song;
import com.zenrevel.android.activity.ui.utils.Triple;

import java.util.Objects;

import app.viewmodel.SelectionViewModel;

public final class VocalsUpdateObserver implements Observer {

  // 0: list refresh trigger, otherwise: comment count update
  public final int kind;
  public final MyVocalsFragment fragment;

  public VocalsUpdateObserver(MyVocalsFragment myVocalsFragment,
      int i) {
    this.kind = i;
    this.fragment = myVocalsFragment;
  }

  @Override
  public final void onChanged(Object obj) {
    int i = this.kind;
    switch (i) {
      case 0:
        MyVocalsFragment refreshFragment = this.fragment;
        // Unboxing throws NullPointerException if the LiveData emits null.
        boolean it = ((Boolean) obj).booleanValue();
        if (it && !refreshFragment.isRestoring) {
          refreshFragment.resetList();
        }
        return;
      default:
        MyVocalsFragment countFragment = this.fragment;
        Triple triple = (Triple) obj;
        if (triple != null) {
          String item = (String) triple.first;
          // Only first and second are read; second may be any Number and is narrowed to int.
          int i2 = ((Number) triple.second).intValue();
          int size = countFragment.songs.size();
          for (int index = 0; index < size; index++) {
            Song song = countFragment.songs.get(index);
            if (!Objects.equals(song.audioId, item)) {
              continue;
            }
            // Negative counts are stored as "0": a count of -2 becomes "0", and 5 becomes "5".
            song.commentCount = String.valueOf(i2 > 0 ? i2 : 0);
            RecyclerView.Adapter audioAdapter = countFragment.audioAdapter;
            audioAdapter.notifyItemChanged(index);
            // Stops at the first song with the id, so only that one row is updated.
            break;
          }
          SelectionViewModel selectionViewModel = countFragment.commentsViewModel;
          // The selection is cleared for every non-null Triple, even when no song matched.
          selectionViewModel.clearSelection();
        }
    }
  }
}
