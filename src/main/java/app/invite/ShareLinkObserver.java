/*
 * Applies the same response handling as the invite sheet's observer, but to an
 * InviteFriendsFragment. A loading response shows the spinner. A failed response or a missing body
 * hides the spinner and shows the response's error message. A body with error code "000" opens a
 * plain-text share chooser with the message and link, titled by the given title. Any other code
 * shows the body's error message.
 */
package app.invite;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.Observer;

import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.StandardResponse;

public final class ShareLinkObserver implements Observer {
    public final InviteFriendsFragment fragment;
    public final String linkMsg;
    public final Uri link;
    public final String title;

    public ShareLinkObserver(InviteFriendsFragment inviteFriendsFragment, String linkMsg, Uri uri, String title) {
        fragment = inviteFriendsFragment;
        this.linkMsg = linkMsg;
        link = uri;
        this.title = title;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        InviteFriendsFragment inviteFriendsFragment = fragment;
        String linkMsg = this.linkMsg;
        Uri uri = link;
        String title = this.title;
        ApiResponse apiResponse = (ApiResponse) obj;
        int i = InviteFriendsFragment.DEFAULT_ID;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inviteFriendsFragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(linkMsg, "$linkMsg");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "$title");
        // These checks throw if the fragment, message, title or response is null; the link is not
        // checked.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiResponse, "response");
        // The spinner is left showing until a later update that is not loading arrives.
        if (apiResponse.loading) {
            inviteFriendsFragment.showLoading();
        } else if (!apiResponse.isSuccess() || apiResponse.body == null) {
            inviteFriendsFragment.hideLoading();
            inviteFriendsFragment.showMessage(apiResponse.errorMessage);
        } else {
            inviteFriendsFragment.hideLoading();
            // A null error code compares unequal here and leads to the error-message branch.
            if (kotlin.jvm.internal.Intrinsics.areEqual(((StandardResponse) apiResponse.body).getErrorCode(), "000")) {
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                StringBuilder sb = new StringBuilder();
                sb.append(linkMsg);
                // For the message "Join us" the shared text is "Join us \n" followed by the link.
                sb.append(" \n");
                sb.append(uri);
                intent.putExtra("android.intent.extra.TEXT", sb.toString());
                intent.putExtra("android.intent.extra.SUBJECT", "Friendloop");
                // The return skips the error-message fallback below once the chooser has been
                // started.
                inviteFriendsFragment.startActivity(Intent.createChooser(intent, title));
                return;
            }
            inviteFriendsFragment.showMessage(((StandardResponse) apiResponse.body).getErrorMessage());
        }
    }
}
