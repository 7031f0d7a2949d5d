/*
 * CompressionCallback for the audio comment dialog. Cancel, dismiss and confirm all hide the
 * loading indicator, and only confirmation copies the held text into the fragment's audioText.
 * Failure and result events change nothing.
 */
package app.ui.callbacks;

import com.zenrevel.android.activity.ui.audio.fragments.AudioCommentDialogFragment;

import compression.CompressionCallback;
import compression.DialogResult;
import events.DialogEvent;

public final class FragmentCallback implements CompressionCallback {

	public final AudioCommentDialogFragment fragment;
	public final String text;

	public FragmentCallback(AudioCommentDialogFragment fragment, String text) {
		this.fragment = fragment;
		this.text = text;


	}

	@Override
	public final void cancel() {
		fragment.hideLoading();
	}

	@Override
	public final void onConfirmed() {
		AudioCommentDialogFragment target = this.fragment;
		// The text is stored before the indicator is hidden, so audioText is already set once
		// loading ends.
		target.audioText = this.text;
		target.hideLoading();
	}

	@Override
	public final void onDismissed() {
		fragment.hideLoading();
	}

	@Override
	public final void onFailure(DialogResult result) {
	}

	@Override
	public final void onResult(DialogEvent event) {
	}
}
