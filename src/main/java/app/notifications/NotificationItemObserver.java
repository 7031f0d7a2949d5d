/*
 * Applies the results of requests made for one notification to that notification and to the
 * notifications screen. Every emission is cast to ApiResponse, and the kind passed to the
 * constructor fixes which body type is expected and which fragment calls follow. The fragment and
 * item are shared across emissions: the fragment shows loading, messages and alerts and redraws
 * rows, while the item is either removed from the fragment's adapter or changed in place. In kinds
 * 0 and 1, connection failures are reported to the hosting DashboardActivity under a tag for each
 * request.
 */
package app.notifications;

import android.content.Context;

import androidx.lifecycle.Observer;

import app.ui.click.NotificationsAdapter;
import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.NotificationInfoList;
import com.zenrevel.android.activity.models.StandardResponse;
import com.zenrevel.android.activity.models.UpdateNotificationStaus;
import com.zenrevel.android.activity.models.UserActionStandardResponse;
import com.zenrevel.android.activity.ui.DashboardActivity;
import com.zenrevel.android.activity.ui.notifications.NotificationsFragment;

import util.StringUtils;

/**
 * Handles responses to actions on one notification item. kind 0 removes the item, 1
 * turns it into an accepted friendship, and any other value refreshes the row after a status
 * update.
 */
public final class NotificationItemObserver implements Observer {

    /**
     * Unlike the other item observer, any int is accepted here, and values other than 0 and 1 fall
     * to the status refresh branch.
     */
    public final int kind;
    public final NotificationInfoList item;
    public final NotificationsFragment fragment;

    public NotificationItemObserver(NotificationsFragment notificationsFragment, NotificationInfoList notificationInfoList, int i) {
        this.kind = i;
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
                // While loading only the spinner shows, and each later branch of this case hides
                // it.
                if (apiResponse.loading) {
                    notificationsFragment.showLoading();
                } else if (apiResponse.isSuccess() && apiResponse.body != null) {
                    notificationsFragment.hideLoading();
                    StandardResponse standardResponse = (StandardResponse) apiResponse.body;
                    // An error code of "000" removes the item. Any other code shows the body's
                    // error message through showMessage rather than an alert.
                    if (StringUtils.areEqual(standardResponse.getErrorCode(), "000")) {
                        NotificationsAdapter adapter = notificationsFragment.getNotificationsAdapter();
                        if (adapter != null) {
                            // indexOf finds the item by equality, so the item must still be in the
                            // adapter's list for the intended row to be removed.
                            adapter.removeItem(adapter.items.indexOf(notificationInfoList));
                        }
                    } else {
                        notificationsFragment.showMessage(standardResponse.getErrorMessage());
                    }
                } else {
                    notificationsFragment.hideLoading();
                    // Transport failures and successful responses without a body show the
                    // response's error message. The check below adds the activity report only for
                    // connection errors.
                    notificationsFragment.showMessage(apiResponse.errorMessage);
                    String errorMessage = apiResponse.errorMessage;
                    if (errorMessage != null) {
                        // only connection failures are reported to the activity
                        if (!kotlin.text.StringsKt.contains(errorMessage, notificationsFragment.getString(R.string.unable_to_connect_host_message1), false)
                                && !kotlin.text.StringsKt.contains(apiResponse.errorMessage, notificationsFragment.getString(R.string.unable_to_connect_host_message3), false)) {
                            return;
                        }
                        // The cast requires the host to be a DashboardActivity, and with no host
                        // context nothing is reported.
                        Context context = notificationsFragment.hostContext;
                        if (context != null) {
                            ((DashboardActivity) context)
                                    .reportNetworkError("cancelWatchListPendingRequest", String.valueOf(apiResponse.code));
                        }
                    }
                }
                return;
            }
            case 1: {
                NotificationsFragment notificationsFragment = this.fragment;
                NotificationInfoList notificationInfoList = this.item;
                ApiResponse apiResponse = (ApiResponse) obj;
                if (apiResponse.loading) {
                    notificationsFragment.showLoading();
                } else if (apiResponse.isSuccess() && apiResponse.body != null) {
                    notificationsFragment.hideLoading();
                    // This case expects a UserActionStandardResponse body, unlike case 0, which
                    // reads a StandardResponse.
                    UserActionStandardResponse body = (UserActionStandardResponse) apiResponse.body;
                    if (StringUtils.areEqual(body.getErrorCode(), "000")) {
                        // The fields are rewritten before notifyItemChanged, so the redrawn row
                        // shows the accepted text and status.
                        notificationInfoList.setCheckedStatus("Y");
                        // Example: an actor name "A" produces "A and You are now friends".
                        notificationInfoList.setMessage(notificationInfoList.getActionByName() + " and You are now friends");
                        notificationInfoList.setActionType("FriendRequestAccepted");
                        notificationsFragment.notifyItemChanged(notificationInfoList);
                        notificationsFragment.updateCheckedStatus(notificationInfoList);
                    } else {
                        // A code other than "000" shows an alert titled with the network error
                        // label instead of changing the item.
                        notificationsFragment.showAlert(notificationsFragment.getString(R.string.label_network_error), body.getErrorMessage());
                    }
                } else {
                    notificationsFragment.hideLoading();
                    notificationsFragment.showAlert(notificationsFragment.getString(R.string.label_network_error), apiResponse.errorMessage);
                    String errorMessage = apiResponse.errorMessage;
                    if (errorMessage != null) {
                        // The same two connection messages as in case 0 decide whether to report.
                        // Any other error text returns after the alert.
                        if (!kotlin.text.StringsKt.contains(errorMessage, notificationsFragment.getString(R.string.unable_to_connect_host_message1), false)
                                && !kotlin.text.StringsKt.contains(apiResponse.errorMessage, notificationsFragment.getString(R.string.unable_to_connect_host_message3), false)) {
                            return;
                        }
                        Context context = notificationsFragment.hostContext;
                        if (context != null) {
                            ((DashboardActivity) context)
                                    .reportNetworkError("acceptPendingRequest", String.valueOf(apiResponse.code));
                        }
                    }
                }
                return;
            }
            default: {
                NotificationsFragment notificationsFragment = this.fragment;
                NotificationInfoList notificationInfoList = this.item;
                ApiResponse apiResponse = (ApiResponse) obj;
                // Loading and failed emissions are ignored with no spinner or message, so only a
                // "000" status update redraws the row.
                if (apiResponse.isSuccess()) {
                    Object body = apiResponse.body;
                    // The body is cast to UpdateNotificationStaus only after the null check, so a
                    // successful response without a body does nothing.
                    if (body != null && StringUtils.areEqual(((UpdateNotificationStaus) body).getErrorCode(), "000")) {
                        notificationsFragment.notifyItemChanged(notificationInfoList);
                    }
                }
                return;
            }
        }
    }
}
