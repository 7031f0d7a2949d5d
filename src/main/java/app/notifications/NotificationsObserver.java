/*
 * Serves two androidx.lifecycle Observer streams for the notifications screen and acts on the
 * fragment passed in. Kind 0 receives a source name and reloads the notifications when it matches.
 * Any other kind receives an ApiResponse with new-content flags and stores the combined result on
 * the fragment's activityViewModel.
 */
package app.notifications;

import androidx.lifecycle.Observer;

import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.GetQuestionGameWatchListAndSurveyInfoResponse;
import com.zenrevel.android.activity.ui.notifications.NotificationsFragment;

import util.StringUtils;
import app.auth.ActivityViewModel;

/**
 * One observer class serves two streams, and kind picks how onChanged reads the emitted
 * value.
 */
public final class NotificationsObserver implements Observer {

    /**
     * 0 selects the String stream, and every other value selects the ApiResponse branch.
     */
    public final int kind;
    public final NotificationsFragment fragment;

    public NotificationsObserver(NotificationsFragment notificationsFragment, int i) {
        this.kind = i;
        this.fragment = notificationsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                NotificationsFragment notificationsFragment = this.fragment;
                String from = (String) obj;
                // This is the same from string that ActionNavNotificationsToNavWatchList stores,
                // so only that source triggers a reload. Null and other names are ignored.
                if (StringUtils.areEqual(from, "NotificationsFragment")) {
                    notificationsFragment.loadNotifications(true);
                }
                return;
            }
            default: {
                NotificationsFragment notificationsFragment = this.fragment;
                ApiResponse apiResponse = (ApiResponse) obj;
                // Failed responses and responses without a body leave the flag unchanged and show
                // nothing.
                if (apiResponse.isSuccess()) {
                    Object body = apiResponse.body;
                    if (body != null) {
                        GetQuestionGameWatchListAndSurveyInfoResponse response = (GetQuestionGameWatchListAndSurveyInfoResponse) body;
                        if (StringUtils.areEqual(response.getErrorCode(), "000")) {
                            // Example: isQuestionNew "N" with isWatchListNew "Y" sets the flag to
                            // true, while two "N" values set it to false.
                            ActivityViewModel activityViewModel = notificationsFragment.activityViewModel;
                            // true when either new questions or new watch list entries are flagged
                            activityViewModel.setHasNewItems(StringUtils.areEqual(response.getIsQuestionNew(), "Y")
                                    || StringUtils.areEqual(response.getIsWatchListNew(), "Y"));
                        } else {
                            // A code other than "000" shows the server's message and leaves the
                            // flag as it was.
                            notificationsFragment.showMessage(response.getErrorMessage());
                        }
                    }
                }
                return;
            }
        }
    }
}
