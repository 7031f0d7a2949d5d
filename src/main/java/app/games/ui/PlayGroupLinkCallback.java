/*
 * Observes the response of a request tied to a play group link. When the server reports success,
 * it shares that link through the system chooser, then closes the dialog and leaves the member
 * screen. A loading state shows the fragment's loading indicator, and every other outcome hides it
 * before acting.
 */
package app.games.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.StandardResponse;
import com.zenrevel.android.activity.ui.games.fragments.PlayGroupMemberFragment;

import java.util.Objects;

public final class PlayGroupLinkCallback implements Observer {
    public final AlertDialog dialog;
    public final PlayGroupMemberFragment fragment;
    public final String link;

    public PlayGroupLinkCallback(PlayGroupMemberFragment playGroupMemberFragment, String str, AlertDialog alertDialog) {
        this.fragment = playGroupMemberFragment;
        this.link = str;
        this.dialog = alertDialog;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        PlayGroupMemberFragment playGroupMemberFragment = this.fragment;
        String str = this.link;
        Dialog dialog = this.dialog;
        ApiResponse apiResponse = (ApiResponse) obj;
        int i = PlayGroupMemberFragment.INITIAL_POSITION;
        Objects.requireNonNull(playGroupMemberFragment);
        if (apiResponse.loading) {
            playGroupMemberFragment.showLoading();
        } else if (apiResponse.isSuccess() && apiResponse.body != null) {
            playGroupMemberFragment.hideLoading();
            // An error code of "000", ignoring case, means success. Any other code shows the
            // body's error message and leaves the dialog open.
            if (((StandardResponse) apiResponse.body).getErrorCode().equalsIgnoreCase("000")) {
                Toast.makeText(playGroupMemberFragment.requireActivity(), "Link copied..", 0).show();
                // ACTION_SEND with text/plain carries the link as EXTRA_TEXT. The chooser starts
                // before the dialog is dismissed and the back stack is popped.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "Zenrevel");
                intent.putExtra("android.intent.extra.TEXT", str);
                playGroupMemberFragment.startActivity(Intent.createChooser(intent, "Choose One"));
                dialog.dismiss();
                playGroupMemberFragment.navController.popBackStack();
                return;
            }
            playGroupMemberFragment.showMessage(((StandardResponse) apiResponse.body).getErrorMessage());
        } else {
            playGroupMemberFragment.hideLoading();
            playGroupMemberFragment.showMessage(apiResponse.errorMessage);
        }
    }
}
