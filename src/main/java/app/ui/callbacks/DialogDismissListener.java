/*
 * Click listener that closes its AlertDialog. Each of the three branches of i ends in dismiss(),
 * so the click behaves the same for every screen. The branches differ only in which class constant
 * they read.
 */
package app.ui.callbacks;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.zenrevel.android.activity.ui.audio.fragments.MyVocalsFragment;
import com.zenrevel.android.activity.ui.onboarding.fragments.LoginFragment;
import com.zenrevel.android.activity.ui.profile.ProfileSettingsFragment;

// Dismisses the dialog; i tells which screen created the listener.
public final class DialogDismissListener implements View.OnClickListener {

	public final int i;
	public final AlertDialog dialog;

	public DialogDismissListener(AlertDialog dialog, int i) {
		this.i = i;
		this.dialog = dialog;


	}

	@Override
	public final void onClick(View view) {
		int i;
		Dialog target;
		switch (this.i) {
			case 0:
				target = dialog;
				MyVocalsFragment.Companion companion = MyVocalsFragment.Companion;
				target.dismiss();
				break;
			case 1:
				target = dialog;
				i = LoginFragment.DEFAULT_INT;
				target.dismiss();
				break;
			default:
				target = dialog;
				i = ProfileSettingsFragment.DEFAULT_VALUE;
				target.dismiss();
				break;
		}
	}
}
