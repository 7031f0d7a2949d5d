/*
 * A single click listener that routes by an integer code to one of five handlers, each casting
 * host to the type that route needs, so a host of another type throws ClassCastException. Codes 0
 * to 3 have their own cases, and any other value goes to default.
 */
package app.games.ui;

import android.util.Pair;
import android.view.View;

import com.zenrevel.android.activity.models.UserList;
import com.zenrevel.android.activity.ui.games.fragments.TaskMessageQuestionDetailsFragment;
import com.zenrevel.android.activity.ui.onboarding.fragments.VerificationFragment;
import com.zenrevel.android.activity.ui.profile.ProfileFragment;

import app.animation.UserListAdapter;

public final class ClickRouter implements View.OnClickListener {

    public final int route;
    public final Object host;

    public ClickRouter(Object host, int route) {
        this.route = route;
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        switch (route) {
            case 0:
                TaskMessageQuestionDetailsFragment f5 = (TaskMessageQuestionDetailsFragment) host;
                // media type 2 is a video
                String mediaUrl = f5.mediaType == 2
                        ? f5.activityInfo.getQuestionVideoUrl()
                        : f5.activityInfo.getActivityImageLargeUrl();
                android.support.v4.media.a_2.h(f5.mediaType, mediaUrl, f5.navController);
                break;

            case 1:
                AnswerQuestionDialogFragment f4 = (AnswerQuestionDialogFragment) host;
                // The listener is told the dialog finished with a null result before the dialog is
                // dismissed.
                f4.resultListener.onDone(null);
                f4.dismiss();
                break;

            case 2:
                VerificationFragment f3 = (VerificationFragment) host;
                f3.navController.popBackStack();
                break;

            case 3:
                UserListAdapter.UserViewHolder vh = (UserListAdapter.UserViewHolder) host;
                // Uses the holder's current adapter position to pick the clicked item; the pair is
                // sent only when a selection listener is set.
                UserList d = vh.adapter.items.get(vh.getAdapterPosition());
                if (vh.adapter.selectionListener != null) {
                    vh.adapter.selectionListener.onResult(new Pair<>("ACTION_IS_FRIEND", d));
                }
                break;

            default:
                ProfileFragment f2 = (ProfileFragment) host;
                // Navigates to the profile image editor with the value 1 and the fragment's loaded
                // profile data.
                f2.navController.navigate(new app.profile.ActionNavProfileToProfileImageEditor(
                        1,
                        f2.userProfileResponse.getUserProfileData()));
                break;
        }
    }
}
