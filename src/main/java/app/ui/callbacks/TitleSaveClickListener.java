/*
 * Validates and saves a new song title typed into an update dialog. An empty field shows an inline
 * error; otherwise the song's title is set, and updateAudioTitle is called on the view model with
 * the song's audio id. Its result is observed with the fragment's view lifecycle and handled by an
 * observer that also receives the song and the dialog.
 */
package app.ui.callbacks;

import android.app.AlertDialog;
import android.view.View;

import com.zenrevel.android.activity.arch.helper.SongTitleUpdateObserver;
import com.zenrevel.android.activity.ui.audio.fragments.SearchVocalsByTitleFragment;
import com.zenrevel.android.activity.ui.audio.playback.Song;

import app.databinding.UpdateTitleDialogBinding;

import app.viewmodel.AudioViewModel;

public final class TitleSaveClickListener implements View.OnClickListener {
  public final Song song;
  public final UpdateTitleDialogBinding dialogBinding;
  public final SearchVocalsByTitleFragment fragment;
  public final AlertDialog dialog;

  public TitleSaveClickListener(Song song,
      UpdateTitleDialogBinding updateTitleDialogBinding, SearchVocalsByTitleFragment searchVocalsByTitleFragment, AlertDialog alertDialog) {
    this.song = song;
    this.dialogBinding = updateTitleDialogBinding;
    this.fragment = searchVocalsByTitleFragment;
    this.dialog = alertDialog;
  }

  @Override
  public final void onClick(View view) {
    Song song = this.song;
    UpdateTitleDialogBinding dialogViewBinding = this.dialogBinding;
    SearchVocalsByTitleFragment fragment = this.fragment;
    AlertDialog dialog = this.dialog;
    // The title is written to the song only once it passes validation.
    String title = String.valueOf(dialogViewBinding.edtGroupName.getText());
    // Whitespace-only input has a non-zero length, so it passes this check.
    if (title.length() > 0) {
      // The in-memory title is set before the update request is issued.
      song.title = title;
      // Clears any earlier Empty Title error so it does not linger after a valid entry.
      dialogViewBinding.edtGroupName.setError(null);
      ((AudioViewModel) fragment.viewModel).updateAudioTitle(song.audioId, String.valueOf(dialogViewBinding.edtGroupName.getText())).observe(fragment.getViewLifecycleOwner(), new SongTitleUpdateObserver(
          fragment, song, dialog, 2));
    } else {
      dialogViewBinding.edtGroupName.setError("Empty Title");
    }
  }
}
