/*
 * Save button of the title edit dialog for two screens: kind 0 expects an AudioSearchFragment
 * owner and any other kind a FavoriteVocalsFragment. A click copies the text field into
 * song.title. A non-empty title starts the view model's updateAudioTitle request, whose LiveData
 * is observed with the owner's view lifecycle, and that observer closes the dialog on success. An
 * empty title only sets an error on the field.
 */
package app.ui.callbacks;

import android.app.AlertDialog;
import android.view.View;

import com.zenrevel.android.activity.ui.audio.fragments.FavoriteVocalsFragment;
import com.zenrevel.android.activity.ui.audio.playback.Song;

import app.base.BaseBindingViewModelFragment;
import app.databinding.UpdateTitleDialogBinding;
import kotlin.jvm.internal.Intrinsics;
import app.viewmodel.AudioViewModel;

public final class TitleSaveClickListener2 implements View.OnClickListener {
    // 0: owner is an AudioSearchFragment, otherwise a FavoriteVocalsFragment
    public final int kind;
    public final Song song;
    public final UpdateTitleDialogBinding binding;
    public final BaseBindingViewModelFragment owner;
    public final AlertDialog dialog;

    public TitleSaveClickListener2(Song song, UpdateTitleDialogBinding binding, BaseBindingViewModelFragment owner, AlertDialog dialog, int kind) {
        this.kind = kind;
        this.song = song;
        this.binding = binding;
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                Song song = this.song;
                UpdateTitleDialogBinding dialogViewBinding = this.binding;
                // The cast throws ClassCastException if the kind does not match the owner passed
                // in.
                AudioSearchFragment fragment = (AudioSearchFragment) this.owner;
                AlertDialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter(song, "$song");
                Intrinsics.checkNotNullParameter(dialogViewBinding, "$dialogViewBinding");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // song.title is overwritten before the check, so an empty entry still leaves an
                // empty title on the song object. Only the length is checked: "  " has length 2
                // and is sent.
                song.title = String.valueOf(dialogViewBinding.edtGroupName.getText());
                boolean isValid = song.title.length() > 0;
                if (isValid) {
                    // Clearing the error first removes a message left by an earlier empty attempt.
                    dialogViewBinding.edtGroupName.setError(null);
                    ((AudioViewModel) fragment.viewModel).updateAudioTitle(song.audioId, String.valueOf(dialogViewBinding.edtGroupName.getText()))
                            .observe(fragment.getViewLifecycleOwner(), new SongTitleUpdateObserver(fragment, song, dialog));
                } else {
                    dialogViewBinding.edtGroupName.setError("Empty Title");
                }
                return;
            }

            // Same steps for FavoriteVocalsFragment, with the response observed by
            // ApiResponseObserver4 using kind 0.
            default: {
                Song song = this.song;
                UpdateTitleDialogBinding dialogViewBinding = this.binding;
                FavoriteVocalsFragment fragment = (FavoriteVocalsFragment) this.owner;
                AlertDialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter(song, "$song");
                Intrinsics.checkNotNullParameter(dialogViewBinding, "$dialogViewBinding");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                song.title = String.valueOf(dialogViewBinding.edtGroupName.getText());
                boolean isValid = song.title.length() > 0;
                if (isValid) {
                    dialogViewBinding.edtGroupName.setError(null);
                    ((AudioViewModel) fragment.viewModel).updateAudioTitle(song.audioId, String.valueOf(dialogViewBinding.edtGroupName.getText()))
                            .observe(fragment.getViewLifecycleOwner(), new ApiResponseObserver4(fragment, song, dialog, 0));
                } else {
                    dialogViewBinding.edtGroupName.setError("Empty Title");
                }
                return;
            }
        }
    }
}
