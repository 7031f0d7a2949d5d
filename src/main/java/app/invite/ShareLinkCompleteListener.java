/*
 * Handles completion of a task for the invite sheet. The task's result is used only when its s()
 * check passes. A Uri is then read from that result and sent, together with the user id, through
 * the activity view model's sendShortUrl. The response is observed by an InviteShareObserver bound
 * to the fragment's view lifecycle, and that observer shows the outcome or opens the share
 * chooser.
 */
package app.invite;

import android.net.Uri;

import com.zenrevel.android.activity.ui.invite.InviteSheetFragment;

import java.util.Objects;

import app.auth.ActivityViewModel;

public final class ShareLinkCompleteListener implements ba.c_2 {
    public final InviteSheetFragment fragment;
    public final String linkUserId;
    public final String linkMsg;
    public final String title;

    public ShareLinkCompleteListener(InviteSheetFragment inviteSheetFragment, String linkUserId, String linkMsg, String title) {
        fragment = inviteSheetFragment;
        this.linkUserId = linkUserId;
        this.linkMsg = linkMsg;
        this.title = title;
    }

    @Override // ba.c_2
    public final void onComplete(ba.g_2 task) {
        InviteSheetFragment inviteSheetFragment = fragment;
        String linkUserId = this.linkUserId;
        String linkMsg = this.linkMsg;
        String title = this.title;
        int i = InviteSheetFragment.DEFAULT_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inviteSheetFragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(linkUserId, "$linkUserId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(linkMsg, "$linkMsg");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "$title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(task, "task");
        // When s() is false the listener does nothing: no loading state and no message is shown.
        if (task.s()) {
            Object o = task.o();
            // A null result fails here with NullPointerException, before the cast.
            Objects.requireNonNull(o);
            mc.c_2 result = (mc.c_2) o;
            Uri uri = result.l();
            ActivityViewModel activityViewModel = inviteSheetFragment.activityViewModel;
            // Throws if the fragment's activity view model has not been assigned yet.
            kotlin.jvm.internal.Intrinsics.checkNotNull(activityViewModel);
            // Observing through the view lifecycle owner detaches the observer when the fragment's
            // view is destroyed. getViewLifecycleOwner throws if the fragment has no view at this
            // point.
            activityViewModel.sendShortUrl(linkUserId, uri.toString()).observe(inviteSheetFragment.getViewLifecycleOwner(), new InviteShareObserver(inviteSheetFragment, linkMsg, uri, title));
        }
    }
}
