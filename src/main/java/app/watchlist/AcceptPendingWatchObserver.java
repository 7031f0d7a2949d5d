/*
 * Handles each emitted accept-pending-watch API response for one row of the watch list dialog,
 * driving the fragment's progress indicator, the row's status and its alerts. A loading emission
 * only shows progress. A finished one hides progress and then either marks the row's item as
 * "Watching", bumps the fragment's accepted counter and redraws that row, or shows an error.
 * Failures whose message contains one of three connection-failure strings are also forwarded to
 * the hosting activity. The fragment, item pair and position are fixed at construction, so each
 * instance serves a single row's request.
 */
package app.watchlist;

import android.content.Context;
import android.util.Pair;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.AcceptPendingWatchResponse;
import com.zenrevel.android.activity.models.UserWatchList;
import com.zenrevel.android.activity.ui.DashboardActivity;
import com.zenrevel.android.activity.ui.dashboard.watchlist.EditAddWatchListDialogFragment;

public final class AcceptPendingWatchObserver implements Observer {
    public final EditAddWatchListDialogFragment fragment;
    /**
     * Only the pair's second element is read; it is cast to UserWatchList and its status is
     * changed in place on success.
     */
    public final Pair item;
    /**
     * Adapter position redrawn on success; it is captured at construction and not looked up again
     * when the response arrives.
     */
    public final int position;

    public AcceptPendingWatchObserver(EditAddWatchListDialogFragment fragment, Pair item, int position) {
        this.fragment = fragment;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onChanged(Object obj) {
        EditAddWatchListDialogFragment fragment = this.fragment;
        Pair item = this.item;
        int position = this.position;
        ApiResponse<AcceptPendingWatchResponse> apiResponse = (ApiResponse<AcceptPendingWatchResponse>) obj;
        // Returning here keeps the progress visible until a later, non-loading emission arrives
        // for the same observer.
        if (apiResponse.loading) {
            fragment.showProgress();
            return;
        }
        if (apiResponse.isSuccess() && apiResponse.body != null) {
            fragment.hideProgress();
            // Only a body error code of "000" takes the accept path; any other code shows the
            // body's own error message and leaves the item and counter untouched.
            if (kotlin.jvm.internal.Intrinsics.areEqual(((AcceptPendingWatchResponse) apiResponse.body).getErrorCode(), "000")) {
                fragment.acceptedCount++;
                ((UserWatchList) item.second).setStatus("Watching");
                // A null adapter only skips the redraw; the status change has already been written
                // to the item.
                RecyclerView.Adapter adapter = fragment.watchListAdapter;
                if (adapter != null) {
                    adapter.notifyItemChanged(position);
                }
            } else {
                String errorMessage = ((AcceptPendingWatchResponse) apiResponse.body).getErrorMessage();
                fragment.showAlert(errorMessage);
            }
        } else {
            // Failed or empty-body responses always show the raw error message first, whatever its
            // content, before the connection check below.
            fragment.hideProgress();
            fragment.showAlert(apiResponse.errorMessage);
            String errorMessage2 = apiResponse.errorMessage;
            if (errorMessage2 != null) {
                String string = fragment.getString(R.string.unable_to_connect_host_message);
                // Substring checks are case-sensitive (ignoreCase is false); if the message
                // contains none of the three connection strings the method returns without
                // notifying the activity.
                if (!kotlin.text.StringsKt.contains(errorMessage2, string, false)) {
                    String errorMessage3 = apiResponse.errorMessage;
                    String string2 = fragment.getString(R.string.unable_to_connect_host_message1);
                    if (!kotlin.text.StringsKt.contains(errorMessage3, string2, false)) {
                        String errorMessage4 = apiResponse.errorMessage;
                        String string3 = fragment.getString(R.string.unable_to_connect_host_message3);
                        if (!kotlin.text.StringsKt.contains(errorMessage4, string3, false)) {
                            return;
                        }
                    }
                }
                // Connection failures are passed on to the hosting activity
                Context context = fragment.hostContext;
                // The host context is cast to DashboardActivity and given the request name plus
                // the HTTP-style response code converted to text.
                if (context != null) {
                    ((DashboardActivity) context).handleConnectionError("acceptPendingWatchRequest", String.valueOf(apiResponse.code));
                }
            }
        }
    }
}
