/*
 * Click listener for a rename dialog's cancel button. Both variants only dismiss the held dialog
 * and save nothing. They differ only in which fragment class's static member they read first.
 */
package app.ui.callbacks;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.zenrevel.android.activity.ui.audio.fragments.FriendsVocalsFragment;
import com.zenrevel.android.activity.ui.audio.fragments.OthersVocalsFragment;

public final class RenameDialogCancelListener implements View.OnClickListener {
    public final int variant;
    public final AlertDialog dialog;

    public RenameDialogCancelListener(AlertDialog alertDialog, int n) {
        this.variant = n;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0: {
                Dialog dialog = this.dialog;
                FriendsVocalsFragment.Companion companion = FriendsVocalsFragment.Companion;
                // Only closes the dialog. No title change or view-model call happens on this path.
                dialog.dismiss();
                return;
            }
            default: {
                Dialog dialog = this.dialog;
                int n = OthersVocalsFragment.classInitMarker;
                dialog.dismiss();
                return;
            }
        }
    }
}
