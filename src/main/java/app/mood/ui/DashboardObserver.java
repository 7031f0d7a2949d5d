/*
 * LiveData observer for the dashboard with two modes. It either reloads the watch list when a
 * Boolean flag turns true, or handles the response of the push-notification-to-linked-user
 * request. For that request it logs the link details and shows the server message on success,
 * shows the error message on failure, and passes connection errors to the hosting
 * DashboardActivity.
 */
package app.mood.ui;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.SendPushNotificationToLinkUserResponse;
import com.zenrevel.android.activity.ui.DashboardActivity;
import com.zenrevel.android.activity.ui.dashboard.DashboardFragment;
import com.zenrevel.android.activity.ui.utils.AppUtilities;

import util.StringUtils;

public final class DashboardObserver implements Observer {
    /**
     * 0 selects the Boolean branch; every other value selects the link-response branch, which does
     * nothing while the response is still loading.
     */
    public final int observerType;
    public final DashboardFragment fragment;

    @Override
    public final void onChanged(Object o) {
        switch (this.observerType) {
            case 0:
                DashboardFragment watchFragment = this.fragment;
                Boolean bool = (Boolean) o;
                DashboardFragment.Companion watchCompanion = DashboardFragment.Companion;
                if (bool) {
                    watchFragment.observeWatchList();
                    return;
                }
                return;
            default:
                DashboardFragment linkFragment = this.fragment;
                ApiResponse apiResponse = (ApiResponse) o;
                DashboardFragment.Companion linkCompanion = DashboardFragment.Companion;
                if (!apiResponse.loading) {
                    if (apiResponse.isSuccess() && apiResponse.body != null) {
                        if (StringUtils.isEqual(((SendPushNotificationToLinkUserResponse) apiResponse.body).getErrorCode(), "000")) {
                            // The log falls back to a fixed note when linkType is the empty
                            // string. The success message is shown only when it is neither null
                            // nor empty.
                            AppUtilities.showLog("Link", android.support.v4.media.c_2.m("LinkType :").append(!StringUtils.areEqual(linkFragment.linkType, "") ? linkFragment.linkType : "Api getting called without LinkUserId").append(" API: sendPushNotificationToLinkUser | sent LinkUserId = ").append(linkFragment.linkUserId).toString());
                            if (((SendPushNotificationToLinkUserResponse) apiResponse.body).getMessage() != null && !StringUtils.isEqual(((SendPushNotificationToLinkUserResponse) apiResponse.body).getMessage(), "")) {
                                linkFragment.showMessage(((SendPushNotificationToLinkUserResponse) apiResponse.body).getMessage());
                                return;
                            }
                            return;
                        }
                        // A body whose error code is not "000" shows its own error message and
                        // skips the connection-error check below, which runs only for failed or
                        // bodiless responses.
                        linkFragment.showMessage(((SendPushNotificationToLinkUserResponse) apiResponse.body).getErrorMessage());
                        return;
                    }
                    linkFragment.showMessage(apiResponse.errorMessage);
                    String errorText = apiResponse.errorMessage;
                    if (errorText != null) {
                        // only connection failures are reported to the activity
                        String hostMessage = linkFragment.getString(R.string.unable_to_connect_host_message);
                        // The three nested negated checks reach the handler call if the error text
                        // contains any one of the three connection messages, case-sensitively. For
                        // example, text matching only the second message fails the first check,
                        // passes the second and falls through to the handler call.
                        if (!kotlin.text.StringsKt.contains(errorText, hostMessage, false)) {
                            String errorText1 = apiResponse.errorMessage;
                            String hostMessage1 = linkFragment.getString(R.string.unable_to_connect_host_message1);
                            if (!kotlin.text.StringsKt.contains(errorText1, hostMessage1, false)) {
                                String errorText3 = apiResponse.errorMessage;
                                String hostMessage3 = linkFragment.getString(R.string.unable_to_connect_host_message3);
                                if (!kotlin.text.StringsKt.contains(errorText3, hostMessage3, false)) {
                                    return;
                                }
                            }
                        }
                        // The host context is cast to DashboardActivity, so a different host type
                        // throws ClassCastException. A null context skips reporting, and the
                        // status code is passed as text through String.valueOf.
                        Context context = linkFragment.hostContext;
                        if (context != null) {
                            ((DashboardActivity) context).handleConnectionError("sendPushNotificationToLinkUser", String.valueOf(apiResponse.code));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }

    public DashboardObserver(DashboardFragment fragment, int observerType) {
        this.observerType = observerType;
        this.fragment = fragment;
    }
}
