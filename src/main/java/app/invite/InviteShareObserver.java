/*
 * Drives the invite sheet from each ApiResponse delivered for a short-link request. A loading
 * response shows the fragment's spinner. A failed response, or one without a body, hides the
 * spinner and shows the response's error message. A body whose error code is "000" opens a
 * plain-text share chooser with the invite message and link; any other code shows the body's own
 * error message. ShareLinkCompleteListener creates one of these per request, with the fragment,
 * message, link and chooser title.
 */
package app.invite;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.Observer;

import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.StandardResponse;
import com.zenrevel.android.activity.ui.invite.InviteSheetFragment;

public final class InviteShareObserver implements Observer {
    public final InviteSheetFragment fragment;
    public final String linkMsg;
    public final Uri link;
    public final String title;

    public InviteShareObserver(InviteSheetFragment inviteSheetFragment, String linkMsg, Uri uri, String title) {
        fragment = inviteSheetFragment;
        this.linkMsg = linkMsg;
        link = uri;
        this.title = title;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        InviteSheetFragment inviteSheetFragment = fragment;
        String linkMsg = this.linkMsg;
        Uri uri = link;
        String title = this.title;
        ApiResponse apiResponse = (ApiResponse) obj;
        int i = InviteSheetFragment.DEFAULT_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inviteSheetFragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(linkMsg, "$linkMsg");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "$title");
        // Each check throws before any UI work if a captured value or the delivered response is
        // null; the link is not checked.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiResponse, "response");
        // A loading update hides nothing, so the spinner stays until a later update that is not
        // loading arrives.
        if (apiResponse.loading) {
            inviteSheetFragment.showLoading();
        } else if (!apiResponse.isSuccess() || apiResponse.body == null) {
            inviteSheetFragment.hideLoading();
            inviteSheetFragment.showMessage(apiResponse.errorMessage);
        } else {
            inviteSheetFragment.hideLoading();
            // areEqual accepts a null error code, which then falls through to the error-message
            // branch.
            if (kotlin.jvm.internal.Intrinsics.areEqual(((StandardResponse) apiResponse.body).getErrorCode(), "000")) {
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                StringBuilder sb = new StringBuilder();
                sb.append(linkMsg);
                // For the message "Join us" the shared text is "Join us \n" followed by the link's
                // string form.
                sb.append(" \n");
                sb.append(uri);
                String sb2 = sb.toString();
                intent.putExtra("android.intent.extra.TEXT", sb2);
                intent.putExtra("android.intent.extra.SUBJECT", "Friendloop");
                // The title only labels the chooser dialog; the subject extra is a fixed string.
                inviteSheetFragment.startActivity(Intent.createChooser(intent, title));
                return;
            }
            inviteSheetFragment.showMessage(((StandardResponse) apiResponse.body).getErrorMessage());
        }
    }
}
