/*
 * Save handler for the title-edit dialog of a song. It copies the dialog's text into the song's
 * title, and if the text is non-empty it clears the field error and sends the new title to the
 * view model. The resulting LiveData is observed by ApiResponseObserver4 with type 1, which
 * receives the fragment, song and dialog. This listener never dismisses the dialog itself. An
 * empty title shows an error on the field and makes no request.
 */
package app.ui.callbacks;

import android.app.AlertDialog;
import android.view.View;

import app.databinding.UpdateTitleDialogBinding;
import app.viewmodel.AudioViewModel;

import com.zenrevel.android.activity.ui.audio.fragments.TrendingVocalsFragment;
import com.zenrevel.android.activity.ui.audio.playback.Song;

import kotlin.jvm.internal.Intrinsics;

public final class SongTitleEditClickListener implements View.OnClickListener {
    public final Song song;
    public final UpdateTitleDialogBinding dialogBinding;
    public final TrendingVocalsFragment fragment;
    public final AlertDialog dialog;

    public SongTitleEditClickListener(Song song,
                                      UpdateTitleDialogBinding dialogBinding,
                                      TrendingVocalsFragment fragment,
                                      AlertDialog dialog) {
        this.song = song;
        this.dialogBinding = dialogBinding;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        TrendingVocalsFragment.Companion companion = TrendingVocalsFragment.Companion;
        Intrinsics.checkNotNullParameter(song, "$song");
        Intrinsics.checkNotNullParameter(dialogBinding, "$dialogViewBinding");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Song song2 = song;
        // The title is written before the empty check, so an empty entry still leaves the local
        // Song with an empty title.
        song2.title = String.valueOf(dialogBinding.edtGroupName.getText());
        if (song2.title.length() > 0) {
            dialogBinding.edtGroupName.setError(null);
            ((AudioViewModel) fragment.viewModel).updateAudioTitle(song2.audioId, String.valueOf(dialogBinding.edtGroupName.getText())).observe(fragment.getViewLifecycleOwner(), new ApiResponseObserver4(fragment, song2, dialog, 1));
            return;
        }
        // Keeps the dialog open with an inline error so the user can correct the empty entry.
        dialogBinding.edtGroupName.setError("Empty Title");
    }


}
