/*
 * TextWatcher for the audio comment field that drives the subtitleText counter. For each edit,
 * onTextChanged runs before afterTextChanged: it writes the counter text, and afterTextChanged
 * then sets the visibility. Both use the same 800-character threshold. For example, 850 characters
 * shows "150 remaining", because the count is taken against 1000.
 */
package app.ui.callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.zenrevel.android.activity.ui.audio.fragments.AudioCommentDialogFragment;

import java.util.Locale;

import app.base.BaseBindingDialogFragment;
import databinding.AudioCommentBinding;

// Shows the remaining character count once the comment reaches 800 characters.
public final class CharCountWatcher implements TextWatcher {

	public final AudioCommentDialogFragment fragment;

	public CharCountWatcher(AudioCommentDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void afterTextChanged(Editable s) {
		// Only visibility changes here; the counter text itself is filled in onTextChanged.
		if (s.length() >= 800) {
			BaseBindingDialogFragment dialogFragment = fragment;
			int defaultInt = AudioCommentDialogFragment.DEFAULT_INT;
			((AudioCommentBinding) dialogFragment.binding).subtitleText.setVisibility(View.VISIBLE);
		} else {
			BaseBindingDialogFragment dialogFragment = fragment;
			int defaultInt = AudioCommentDialogFragment.DEFAULT_INT;
			((AudioCommentBinding) dialogFragment.binding).subtitleText.setVisibility(View.GONE);
		}

	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
		// Example: a length of 920 produces "80 remaining". Locale.getDefault() formats the digits
		// for the user's locale.
		if (s.length() >= 800) {
			BaseBindingDialogFragment dialogFragment = fragment;
			int defaultInt = AudioCommentDialogFragment.DEFAULT_INT;
			((AudioCommentBinding) dialogFragment.binding).subtitleText.setText(String.format(Locale.getDefault(), "%d remaining", 1000 - s.length()));
		} else {
			// Below 800 the counter is hidden here as well as in afterTextChanged, so it
			// disappears even before the second callback runs.
			BaseBindingDialogFragment dialogFragment = fragment;
			int defaultInt = AudioCommentDialogFragment.DEFAULT_INT;
			((AudioCommentBinding) dialogFragment.binding).subtitleText.setVisibility(View.GONE);
		}

	}
}
