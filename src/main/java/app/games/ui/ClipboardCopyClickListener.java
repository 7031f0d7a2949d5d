/*
 * Handles a click in a two-button dialog on the play-group member screen. When the dialog's
 * message text is not empty, it puts the given copy text on the system clipboard and then asks the
 * category view model to update an app short link with the share parameter and value. The result
 * is observed for the fragment's view lifecycle by a PlayGroupLinkCallback, which receives the
 * same copy text and the dialog.
 */
package app.games.ui;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import app.databinding.AbstractTwoButtonBinding;

import com.zenrevel.android.activity.ui.games.fragments.PlayGroupMemberFragment;

import java.util.Objects;

/**
 * All values are captured at construction, so each click uses the text and share data current when
 * the listener was created.
 */
public final class ClipboardCopyClickListener implements View.OnClickListener {
    public final PlayGroupMemberFragment fragment;
    public final AbstractTwoButtonBinding binding;
    public final String copyText;
    public final String shareParam;
    public final String shareValue;
    public final AlertDialog dialog;

    public ClipboardCopyClickListener(PlayGroupMemberFragment playGroupMemberFragment, AbstractTwoButtonBinding abstractTwoButtonBinding, String copyText, String shareParam, String shareValue, AlertDialog alertDialog) {
        this.fragment = playGroupMemberFragment;
        this.binding = abstractTwoButtonBinding;
        this.copyText = copyText;
        this.shareParam = shareParam;
        this.shareValue = shareValue;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PlayGroupMemberFragment playGroupMemberFragment = this.fragment;
        AbstractTwoButtonBinding abstractTwoButtonBinding = this.binding;
        String copyText = this.copyText;
        String shareParam = this.shareParam;
        String shareValue = this.shareValue;
        AlertDialog alertDialog = this.dialog;
        int initialPosition = PlayGroupMemberFragment.INITIAL_POSITION;
        Objects.requireNonNull(playGroupMemberFragment);
        // Empty message text makes the click do nothing: nothing is copied and no link update is
        // requested.
        if (!String.valueOf(abstractTwoButtonBinding.messageText.getText()).equalsIgnoreCase("")) {
            // getSystemService can return null, which is why the clipboard manager is checked
            // before use below.
            ClipboardManager clipboardManager = (ClipboardManager) playGroupMemberFragment.requireActivity().getSystemService("clipboard");
            ClipData newPlainText = ClipData.newPlainText("text", copyText);
            if (clipboardManager != null) {
                clipboardManager.setPrimaryClip(newPlainText);
            }
            // The link update is requested even when no clipboard manager was available. Observing
            // through the view lifecycle owner stops delivery once the fragment's view is
            // destroyed.
            playGroupMemberFragment.categoryViewModel.updateAppShortLink(shareParam, shareValue).observe(playGroupMemberFragment.getViewLifecycleOwner(), new PlayGroupLinkCallback(playGroupMemberFragment, copyText, alertDialog));
        }
    }
}
