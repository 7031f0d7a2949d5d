/*
 * The result flows from onComplete into one LiveData observer whose three states drive the
 * fragment's loading indicator, error message or share chooser.
 */
package app.dispatch;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.Observer;

import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.StandardResponse;
import com.zenrevel.android.activity.ui.games.fragments.PlayGroupMemberFragment;

/**
 * The group member screen's share link is built (PlayGroupMemberObserver): the link is stored for
 * the user (sendShortUrl), then shared after the user link text, as the other share links are.
 */
public final class UserLinkShareCallback implements ba.c_2 {
    public final PlayGroupMemberFragment fragment;
    public final String webLinkForApp;
    public final String linkUserId;

    public UserLinkShareCallback(PlayGroupMemberFragment fragment, String webLinkForApp, String linkUserId) {
        this.fragment = fragment;
        this.webLinkForApp = webLinkForApp;
        this.linkUserId = linkUserId;
    }

    @Override // ba.c_2
    public final void onComplete(ba.g_2 task) {
        // Hidden first so that an s() of false returns with no indicator showing.
        fragment.hideLoading();
        if (!task.s()) {
            return;
        }
        Uri uri = ((mc.c_2) task.o()).l();
        // Observed with the view lifecycle owner, so the observer is removed when the fragment's
        // view is destroyed; getViewLifecycleOwner throws IllegalStateException if the fragment
        // has no view.
        fragment.categoryViewModel.sendShortUrl(linkUserId, uri.toString()).observe(fragment.getViewLifecycleOwner(), (Observer<ApiResponse<StandardResponse>>) response -> {
            if (response.loading) {
                fragment.showLoading();
            } else if (!response.isSuccess() || response.body == null) {
                fragment.hideLoading();
                fragment.showMessage(response.errorMessage);
            } else {
                fragment.hideLoading();
                // Written as "000".equals so a null error code takes the message branch instead of
                // throwing.
                if ("000".equals(response.body.getErrorCode())) {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    // With webLinkForApp "Join us" the text is "Join us \n" followed by the link;
                    // a null webLinkForApp is written as "null".
                    intent.putExtra(Intent.EXTRA_TEXT, webLinkForApp + " \n" + uri);
                    fragment.startActivity(Intent.createChooser(intent, "Share"));
                } else {
                    fragment.showMessage(response.body.getErrorMessage());
                }
            }
        });
    }
}
