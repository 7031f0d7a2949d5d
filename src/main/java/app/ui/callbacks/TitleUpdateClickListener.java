/*
 * Save-button handler for the title dialog in MyVocalsFragment. It writes the edited text into the
 * song and rejects an empty title with a field error. Otherwise it asks AudioViewModel to update
 * the title and observes the result with ResponseObserver3 in mode 0, which receives the song and
 * the dialog.
 */
package app.ui.callbacks;

import android.app.AlertDialog;
import android.view.View;

import com.zenrevel.android.activity.ui.audio.fragments.MyVocalsFragment;
import com.zenrevel.android.activity.ui.audio.playback.Song;

import app.databinding.UpdateTitleDialogBinding;
import app.viewmodel.AudioViewModel;

public final class TitleUpdateClickListener implements View.OnClickListener {

	public final Song song;
	public final UpdateTitleDialogBinding binding;
	public final MyVocalsFragment fragment;
	public final AlertDialog dialog;

	public TitleUpdateClickListener(Song song, UpdateTitleDialogBinding binding, MyVocalsFragment fragment, AlertDialog dialog) {
		this.song = song;
		this.binding = binding;
		this.fragment = fragment;
		this.dialog = dialog;

	}

	@Override
	public final void onClick(View view) {
		Song song = this.song;
		UpdateTitleDialogBinding binding = this.binding;
		MyVocalsFragment fragment = this.fragment;
		AlertDialog dialog = this.dialog;
		MyVocalsFragment.Companion companion = MyVocalsFragment.Companion;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(song, "$song");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$dialogViewBinding");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
		// The new title is stored on the song before it is validated.
		song.title = String.valueOf(binding.edtGroupName.getText());
		// Only length is checked, so a title made of spaces passes. A rejected empty title still
		// leaves song.title empty.
		boolean isValid = song.title.length() > 0;
		if (isValid) {
			// A previous "Empty Title" error is cleared before the request is sent.
			binding.edtGroupName.setError(null);
			AudioViewModel vmModel = (AudioViewModel) fragment.viewModel;
			String id = song.audioId;
			// The text is read from the field again, so it equals the value just stored in
			// song.title.
			String text = String.valueOf(binding.edtGroupName.getText());
			// The observer is bound to the view lifecycle, so results stop arriving once the
			// fragment's view is destroyed. Each valid click registers another observer on a new
			// LiveData.
			vmModel.updateAudioTitle(id, text).observe(fragment.getViewLifecycleOwner(), new ResponseObserver3(fragment, song, dialog, 0));
		} else {
			// The error is shown on the field and the dialog stays open.
			binding.edtGroupName.setError("Empty Title");
		}

	}
}
