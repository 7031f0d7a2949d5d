/*
 * Click listener that closes the AlertDialog it was built with. The type code picks a branch, but
 * every branch ends with the same dismiss call.
 */
package app.ui.callbacks;

import android.app.AlertDialog;
import android.view.View;

import com.zenrevel.android.activity.ui.audio.fragments.FavoriteVocalsFragment;
import com.zenrevel.android.activity.ui.profile.ProfileSettingsFragment;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final int type;

    public DialogDismissClickListener(AlertDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Type 0, type 1 and any other value all end in dialog.dismiss(), so the visible effect
        // does not depend on type.
        switch (type) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                FavoriteVocalsFragment.FavoriteVocalsCompanion companion = FavoriteVocalsFragment.companion;
                dialog.dismiss();
                break;
            default:
                int i = ProfileSettingsFragment.DEFAULT_VALUE;
                dialog.dismiss();
                break;
        }


    }
}
