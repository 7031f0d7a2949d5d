/*
 * Handles the user picked from a comment row's popup. If the user's profile picture is non-empty
 * and contains neither "ANONYMOUS" nor "EMAIL", it opens that user's profile with the post's
 * activity id and closes the popup. Otherwise it shows a message through the adapter's messenger
 * and leaves the popup open.
 */
package app.adapters;

import android.text.TextUtils;
import android.widget.PopupWindow;

import com.zenrevel.android.activity.models.FeedsList;
import com.zenrevel.android.activity.models.UserList;

import java.util.Objects;

import listeners.Callback;
import navigation.NavGraphDirections;

public final class UserPickCallback implements Callback {
    public final PopupWindow popupWindow;
    public final CommentAdapter adapter;
    public final FeedsList feed;

    public UserPickCallback(final CommentAdapter adapter, final FeedsList feed, final PopupWindow popupWindow) {
        this.adapter = adapter;
        this.feed = feed;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onResult(final Object o) {
        final CommentAdapter commentAdapter = adapter;
        final FeedsList feedsList = feed;
        final PopupWindow window = popupWindow;
        // The result must be a UserList, or the cast throws ClassCastException.
        final UserList list = (UserList)o;
        Objects.requireNonNull(commentAdapter);
        // A missing picture or one containing either marker counts as someone without a profile;
        // for example, a picture value holding "EMAIL" shows the message.
        if (!TextUtils.isEmpty((list.getProfilePicture())) && !list.getProfilePicture().contains("ANONYMOUS") && !list.getProfilePicture().contains("EMAIL")) {
            commentAdapter.navController.navigate(NavGraphDirections.profile(feedsList.getActivityId(), list.getUserId()));
            window.dismiss();
            return;
        }
        commentAdapter.messenger.show("This person is not on Brightnest yet");
    }
}
