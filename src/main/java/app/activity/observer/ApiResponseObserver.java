/*
 * Observes ApiResponse LiveData for a PlayGamesFragment3 and one activity row, with kind choosing
 * between two replies. Kind 0 handles a game status update and writes the returned statuses back
 * into the row, and any other kind handles a share-link request and starts the fragment's share
 * flow. Both handlers show or hide the fragment's loading state and show error messages. They
 * report connection failures, recognized by the error text, to the hosting DashboardActivity with
 * the request name and the response code.
 */
package app.activity.observer;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import app.adapters.LoginDayActivityAdapter;
import util.StringUtils;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.GameActivityUpdateResponse;
import com.zenrevel.android.activity.models.GetUserLinkInfoResponse;
import com.zenrevel.android.activity.models.LoginDayActivityInfoList;
import com.zenrevel.android.activity.ui.DashboardActivity;

public final class ApiResponseObserver implements Observer {
    public final int kind;
    public final PlayGamesFragment3 owner;
    public final LoginDayActivityInfoList activity;

    /**
     * activity is the row the response belongs to; kind 0 may write into it, and other kinds only
     * read it.
     */
    public ApiResponseObserver(final PlayGamesFragment3 owner, final LoginDayActivityInfoList activity, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void onChanged(final Object value) {
        switch (kind) {
            case 0:
                // Both handlers expect an ApiResponse, but the body types differ:
                // GameActivityUpdateResponse for kind 0 and GetUserLinkInfoResponse otherwise.
                onIgnoreGameResponse(owner, activity, (ApiResponse) value);
                break;
            default:
                onUserLinkInfoResponse(owner, activity, (ApiResponse) value);
        }
    }

    private static final void onIgnoreGameResponse(
        final PlayGamesFragment3 fragment, final LoginDayActivityInfoList activity, final ApiResponse o) {
        final Object loading = o;
        // Three states are handled in order: loading shows the progress indicator, success with a
        // body is interpreted, and everything else is treated as a failure, including a success
        // with a null body.
        if (((ApiResponse) loading).loading) {
            fragment.showLoading();
        }
        else if (((ApiResponse) loading).isSuccess() && ((ApiResponse) loading).body != null) {
            fragment.hideLoading();
            // An error code of "000" in the body means the update was accepted; any other code
            // shows the body's error message instead.
            if (StringUtils.areEqual(((GameActivityUpdateResponse)((ApiResponse)loading).body).getErrorCode(), "000")) {
                if (activity != null) {
                    // Only non-empty values overwrite the row, so a reply that leaves out one
                    // status keeps the row's current value for it.
                    if (!TextUtils.isEmpty(((GameActivityUpdateResponse)((ApiResponse)loading).body).getParticipationStatus())) {
                        activity.setUserParticipationStatus(((GameActivityUpdateResponse)((ApiResponse)loading).body).getParticipationStatus());
                    }
                    if (!TextUtils.isEmpty(((GameActivityUpdateResponse)((ApiResponse)loading).body).getActivityTagStatus())) {
                        activity.setActivityTag(((GameActivityUpdateResponse)((ApiResponse)loading).body).getActivityTagStatus());
                    }
                }
                // The adapter is refreshed only on the accepted path, and only if the fragment
                // already has one.
                final LoginDayActivityAdapter adapter = fragment.adapter;
                if (adapter != null) {
                    adapter.updateItem(activity);
                }
            }
            else {
                fragment.hideLoading();
                fragment.showMessage(((GameActivityUpdateResponse)((ApiResponse)loading).body).getErrorMessage());
            }
        }
        else {
            fragment.hideLoading();
            fragment.showMessage(((ApiResponse)loading).errorMessage);
            if (((ApiResponse)loading).errorMessage != null) {
                // Only connection failures are reported to the host activity.
                final String hostMessage = fragment.getString(R.string.unable_to_connect_host_message);
                final CharSequence errorMessage = ((ApiResponse)loading).errorMessage;
                // The nested checks return unless the message contains at least one of the three
                // host strings. Matching is case-sensitive, since ignoreCase is false.
                if (!kotlin.text.StringsKt.contains(errorMessage, hostMessage, false)) {
                    final String hostMessage1 = fragment.getString(R.string.unable_to_connect_host_message1);
                    final CharSequence charSequence = ((ApiResponse)loading).errorMessage;
                    if (!kotlin.text.StringsKt.contains(charSequence, hostMessage1, false)) {
                        final String hostMessage3 = fragment.getString(R.string.unable_to_connect_host_message3);
                        final CharSequence charSequence2 = ((ApiResponse)loading).errorMessage;
                        if (!kotlin.text.StringsKt.contains(charSequence2, hostMessage3, false)) {
                            return;
                        }
                    }
                }
                final Context hostContext = fragment.hostContext;
                if (hostContext != null) {
                    // hostContext must be a DashboardActivity here, because it is cast without a
                    // check.
                    final DashboardActivity dashboardActivity = (DashboardActivity)hostContext;
                    final StringBuilder sb = new StringBuilder();
                    // Appending the code after an empty string turns it into text, so a code of
                    // 504 becomes "504" and is passed with the request name "ignoreGame".
                    sb.append("");
                    sb.append(((ApiResponse)loading).code);
                    dashboardActivity.handleConnectionError("ignoreGame", sb.toString());
                }
            }
        }
    }

    private static final void onUserLinkInfoResponse(
        final PlayGamesFragment3 fragment, final LoginDayActivityInfoList activity, final ApiResponse o) {
        final Object loading = o;
        // Uses the same loading, success and failure split as onIgnoreGameResponse.
        if (((ApiResponse) loading).loading) {
            fragment.showLoading();
        }
        else if (((ApiResponse) loading).isSuccess() && ((ApiResponse) loading).body != null) {
            fragment.hideLoading();
            if (StringUtils.areEqual(((GetUserLinkInfoResponse)((ApiResponse)loading).body).getErrorCode(), "000")) {
                // activity must be non-null here, because it is read directly. The row's own media
                // fields choose the share type: a question video gives "2", otherwise a large
                // image gives "1", otherwise "-1" with an empty image URL. The title and link come
                // from the response body in every branch, and the image URL does in the first two.
                if (!TextUtils.isEmpty(activity.getQuestionVideoUrl())) {
                    final String title = ((GetUserLinkInfoResponse)((ApiResponse)loading).body).getTitle();
                    final String shortLink = ((GetUserLinkInfoResponse)((ApiResponse)loading).body).getShortLink();
                    final String imageUrl = ((GetUserLinkInfoResponse)((ApiResponse)loading).body).getActivityImageUrl();
                    fragment.shareActivity(title, shortLink, imageUrl, "2");
                }
                else if (!TextUtils.isEmpty(activity.getActivityImageLargeUrl())) {
                    final String title = ((GetUserLinkInfoResponse)((ApiResponse)loading).body).getTitle();
                    final String shortLink = ((GetUserLinkInfoResponse)((ApiResponse)loading).body).getShortLink();
                    final String imageUrl = ((GetUserLinkInfoResponse)((ApiResponse)loading).body).getActivityImageUrl();
                    fragment.shareActivity(title, shortLink, imageUrl, "1");
                }
                else {
                    final String title = ((GetUserLinkInfoResponse)((ApiResponse)loading).body).getTitle();
                    final String shortLink = ((GetUserLinkInfoResponse)((ApiResponse)loading).body).getShortLink();
                    fragment.shareActivity(title, shortLink, "", "-1");
                }
                // Returning here skips the error message below, so that message is shown only when
                // the code is not "000".
                return;
            }
            fragment.showMessage(((GetUserLinkInfoResponse)((ApiResponse)loading).body).getErrorMessage());
        }
        else {
            fragment.hideLoading();
            fragment.showMessage(((ApiResponse)loading).errorMessage);
            if (((ApiResponse)loading).errorMessage != null) {
                // Only connection failures are reported to the host activity.
                final CharSequence hostMessage1 = fragment.getString(R.string.unable_to_connect_host_message1);
                final CharSequence charSequence = ((ApiResponse)loading).errorMessage;
                // The same three host strings are checked as in onIgnoreGameResponse, in a
                // different order. The report goes out if any one of them matches, so the order
                // does not change the outcome.
                if (!kotlin.text.StringsKt.contains(charSequence, hostMessage1, false)
                        && !kotlin.text.StringsKt.contains(charSequence, fragment.getString(R.string.unable_to_connect_host_message), false)) {
                    final String hostMessage3 = fragment.getString(R.string.unable_to_connect_host_message3);
                    final CharSequence charSequence2 = ((ApiResponse)loading).errorMessage;
                    if (!kotlin.text.StringsKt.contains(charSequence2, hostMessage3, false)) {
                        return;
                    }
                }
                final Context hostContext = fragment.hostContext;
                if (hostContext != null) {
                    final DashboardActivity dashboardActivity = (DashboardActivity)hostContext;
                    final StringBuilder sb = new StringBuilder();
                    sb.append("");
                    sb.append(((ApiResponse)loading).code);
                    // Reported under the request name "getUserLinkInfo", with the response code
                    // turned into text the same way as above.
                    dashboardActivity.handleConnectionError("getUserLinkInfo", sb.toString());
                }
            }
        }
    }
}
