/*
 * Reacts to the API result of an action taken on a single notification and updates the
 * notifications screen to match. Each emission is cast to ApiResponse. kind selects between
 * removing the item after a cancel request and rewriting it as an accepted watch request. The
 * fragment and item given at construction are shared across emissions: the item is either changed
 * in place or located in the fragment's adapter, and the fragment supplies the loading, alert and
 * refresh calls.
 */
package app.notifications;

import android.content.Context;

import androidx.lifecycle.Observer;

import app.ui.click.NotificationsAdapter;
import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.NotificationInfoList;
import com.zenrevel.android.activity.models.StandardResponse;
import com.zenrevel.android.activity.models.UserActionStandardResponse;
import com.zenrevel.android.activity.ui.DashboardActivity;
import com.zenrevel.android.activity.ui.notifications.NotificationsFragment;

import util.StringUtils;

/**
 * The order of the constructor arguments picks the mode. (fragment, item) gives kind 0
 * for the cancel request, and (item, fragment) gives 1 for the watch acceptance.
 */
public final class NotificationItemActionObserver implements Observer {

    /**
     * Only the constructors set this, to 0 or 1, and onChanged treats any value other than 0 the
     * same as 1.
     */
    public final int kind;
    public final NotificationInfoList item;
    public final NotificationsFragment fragment;

    public NotificationItemActionObserver(NotificationInfoList notificationInfoList, NotificationsFragment notificationsFragment) {
        this.kind = 1;
        this.item = notificationInfoList;
        this.fragment = notificationsFragment;
    }

    public NotificationItemActionObserver(NotificationsFragment notificationsFragment, NotificationInfoList notificationInfoList) {
        this.kind = 0;
        this.fragment = notificationsFragment;
        this.item = notificationInfoList;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                NotificationsFragment notificationsFragment = this.fragment;
                NotificationInfoList notificationInfoList = this.item;
                ApiResponse apiResponse = (ApiResponse) obj;
                // A loading emission only shows the spinner, and every other branch of this case
                // hides it again.
                if (apiResponse.loading) {
                    notificationsFragment.showLoading();
                } else if (apiResponse.isSuccess() && apiResponse.body != null) {
                    notificationsFragment.hideLoading();
                    UserActionStandardResponse body = (UserActionStandardResponse) apiResponse.body;
                    // Only an error code of "000" counts as success. Any other code shows the
                    // server's error message in an alert and leaves the list untouched.
                    if (StringUtils.areEqual(body.getErrorCode(), "000")) {
                        NotificationsAdapter adapter = notificationsFragment.getNotificationsAdapter();
                        if (adapter != null) {
                            // The item is located by equality in the adapter's list, so removal
                            // depends on an equal NotificationInfoList still being there.
                            adapter.removeItem(adapter.items.indexOf(notificationInfoList));
                        }
                    } else {
                        notificationsFragment.showAlert(notificationsFragment.getString(R.string.label_network_error), body.getErrorMessage());
                    }
                } else {
                    // A failed response, or a successful one without a body, ends up here and
                    // shows the transport error message.
                    notificationsFragment.hideLoading();
                    notificationsFragment.showAlert(notificationsFragment.getString(R.string.label_network_error), apiResponse.errorMessage);
                    String errorMessage = apiResponse.errorMessage;
                    if (errorMessage != null) {
                        // only connection failures are reported to the activity
                        if (!kotlin.text.StringsKt.contains(errorMessage, notificationsFragment.getString(R.string.unable_to_connect_host_message1), false)
                                && !kotlin.text.StringsKt.contains(apiResponse.errorMessage, notificationsFragment.getString(R.string.unable_to_connect_host_message3), false)) {
                            return;
                        }
                        // hostContext is cast to DashboardActivity, so this path needs the
                        // fragment to be hosted there. A null context skips the report.
                        Context context = notificationsFragment.hostContext;
                        if (context != null) {
                            ((DashboardActivity) context)
                                    .reportNetworkError("cancelPendingRequest", String.valueOf(apiResponse.code));
                        }
                    }
                }
                return;
            }
            default: {
                NotificationInfoList notificationInfoList2 = this.item;
                NotificationsFragment notificationsFragment2 = this.fragment;
                ApiResponse apiResponse2 = (ApiResponse) obj;
                // Loading, failure, a missing body or any code other than "000" all return here
                // silently, with no spinner or alert in this mode.
                if (apiResponse2.loading || !apiResponse2.isSuccess() || apiResponse2.body == null
                        || !StringUtils.areEqual(((StandardResponse) apiResponse2.body).getErrorCode(), "000")) {
                    return;
                }
                // The item is changed in place before the fragment is told, so the redrawn row and
                // the status update both see the accepted state.
                notificationInfoList2.setCheckedStatus("Y");
                // Example: an actor name "A" yields the message "A and you are now on each others
                // WatchList".
                notificationInfoList2.setMessage(notificationInfoList2.getActionByName() + " and " + "you" + " are now on each others WatchList");
                notificationInfoList2.setActionType("WatchRequestAccepted");
                notificationsFragment2.notifyItemChanged(notificationInfoList2);
                notificationsFragment2.updateCheckedStatus(notificationInfoList2);
                return;
            }
        }
    }
}
