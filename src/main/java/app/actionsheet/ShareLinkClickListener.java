/*
 * Handles the share button of a two-button dialog. When the dialog's message field is not empty,
 * it puts the link on the clipboard and asks the server to record the short link. The reply is
 * observed by a kind 0 ResponseObserver, which opens the share chooser and closes the dialog on
 * success. With an empty message field the click does nothing.
 */
package app.actionsheet;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import app.databinding.AbstractTwoButtonBinding;

import com.zenrevel.android.activity.ui.bottomsheet.ActionBottomDialogFragment;

public final class ShareLinkClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final ActionBottomDialogFragment fragment;
    public final AbstractTwoButtonBinding binding;
    public final String link;
    public final String catCode;
    public final String entityId;

    @Override
    public final void onClick(View view) {
        ActionBottomDialogFragment fragment = this.fragment;
        AbstractTwoButtonBinding binding = this.binding;
        String link = this.link;
        String catCode = this.catCode;
        String entityId = this.entityId;
        AlertDialog dialog = this.dialog;
        int i = ActionBottomDialogFragment.INITIAL_VALUE;
        // The link is copied before the server call, so it stays on the clipboard even if the call
        // then fails.
        if (!String.valueOf(binding.messageText.getText()).equalsIgnoreCase("")) {
            ClipboardManager clipboard = (ClipboardManager) fragment.requireActivity().getSystemService("clipboard");
            ClipData clip = ClipData.newPlainText("text", link);
            if (clipboard != null) {
                clipboard.setPrimaryClip(clip);

            }
            // The view lifecycle owner stops updates once the sheet's view is destroyed. Each
            // click calls updateAppShortLink again and attaches another observer.
            fragment.viewModel3.updateAppShortLink(catCode, entityId).observe(fragment.getViewLifecycleOwner(), new ResponseObserver(fragment,link,dialog,0));
        }
    }

    public ShareLinkClickListener(ActionBottomDialogFragment fragment, AbstractTwoButtonBinding binding, String link, String catCode, String entityId, AlertDialog dialog) {
        this.fragment = fragment;
        this.binding = binding;
        this.link = link;
        this.catCode = catCode;
        this.entityId = entityId;
        this.dialog = dialog;
    }
}
