/*
 * Save handler for a rename dialog. It copies the edited text into the song's title. When that
 * text is non-empty, it clears the field error, asks the fragment's AudioViewModel to update the
 * title for the song's audioId, and observes the returned LiveData with an observer given the
 * fragment, song and dialog. Empty text sets an "Empty Title" error on the field instead. Variant
 * 0 casts the stored fragment to FriendsVocalsFragment and any other value to
 * OthersVocalsFragment, so a mismatched fragment throws ClassCastException on click.
 */
package app.ui.callbacks;

import android.app.AlertDialog;
import android.view.View;

import app.base.BaseBindingViewModelFragment;
import app.databinding.UpdateTitleDialogBinding;
import app.viewmodel.AudioViewModel;

import com.zenrevel.android.activity.arch.helper.SongTitleUpdateObserver;
import com.zenrevel.android.activity.ui.audio.fragments.FriendsVocalsFragment;
import com.zenrevel.android.activity.ui.audio.fragments.OthersVocalsFragment;
import com.zenrevel.android.activity.ui.audio.playback.Song;

public final class RenameDialogSaveListener implements View.OnClickListener {
    public final int variant;
    public final Song song;
    public final UpdateTitleDialogBinding dialogViewBinding;
    public final BaseBindingViewModelFragment fragment;
    public final AlertDialog dialog;

    public RenameDialogSaveListener(Song song, UpdateTitleDialogBinding updateTitleDialogBinding, BaseBindingViewModelFragment vocalsFragment, AlertDialog alertDialog, int n) {
        this.variant = n;
        this.song = song;
        this.dialogViewBinding = updateTitleDialogBinding;
        this.fragment = vocalsFragment;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0: {
                Song song = this.song;
                UpdateTitleDialogBinding binding = this.dialogViewBinding;
                FriendsVocalsFragment friendsVocalsFragment = (FriendsVocalsFragment) this.fragment;
                AlertDialog dialog = this.dialog;
                FriendsVocalsFragment.Companion companion = FriendsVocalsFragment.Companion;
                // The title is written to the song before the length check. Empty input therefore
                // still leaves the song's title empty while the dialog stays open.
                song.title = String.valueOf(binding.edtGroupName.getText());
                if (song.title.length() > 0) {
                    // Observing with the view lifecycle owner stops delivery once the fragment's
                    // view is destroyed. The dialog is passed along to ResponseObserver2.
                    binding.edtGroupName.setError(null);
                    ((AudioViewModel) friendsVocalsFragment.viewModel).updateAudioTitle(song.audioId, String.valueOf(binding.edtGroupName.getText()))
                            .observe(friendsVocalsFragment.getViewLifecycleOwner(), new ResponseObserver2(friendsVocalsFragment, song, dialog, 0));
                } else {
                    binding.edtGroupName.setError("Empty Title");
                }
                return;
            }
            default: {
                Song song = this.song;
                UpdateTitleDialogBinding binding = this.dialogViewBinding;
                OthersVocalsFragment othersVocalsFragment = (OthersVocalsFragment) this.fragment;
                AlertDialog dialog = this.dialog;
                int n = OthersVocalsFragment.classInitMarker;
                song.title = String.valueOf(binding.edtGroupName.getText());
                if (song.title.length() > 0) {
                    // Same flow as variant 0, but the update result goes to a
                    // SongTitleUpdateObserver built with variant 1.
                    binding.edtGroupName.setError(null);
                    ((AudioViewModel) othersVocalsFragment.viewModel).updateAudioTitle(song.audioId, String.valueOf(binding.edtGroupName.getText()))
                            .observe(othersVocalsFragment.getViewLifecycleOwner(), new SongTitleUpdateObserver(othersVocalsFragment, song, dialog, 1));
                } else {
                    binding.edtGroupName.setError("Empty Title");
                }
                return;
            }
        }
    }
}
