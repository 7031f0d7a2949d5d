/*
 * Reacts to each state of an API call that changes a group member's admin flag, and drives the
 * bottom sheet's loading indicator and messages. A loading state shows the indicator. A failed
 * call or one with no body hides the indicator and shows the error, and a connection-type error is
 * also handed to the hosting activity. A body with error code "000" counts as success. Only then
 * is the member's local record updated and the action posted back before the sheet is dismissed,
 * so the local flag changes only after the server accepts it.
 */
package app.actionsheet;

import android.content.Context;
import android.util.Pair;

import androidx.lifecycle.Observer;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.PlayGroupUserInfoList;
import com.zenrevel.android.activity.models.StandardResponse;
import com.zenrevel.android.activity.ui.DashboardActivity;
import com.zenrevel.android.activity.ui.bottomsheet.Action;
import com.zenrevel.android.activity.ui.bottomsheet.ActionBottomDialogFragment;

public final class AdminObserver implements Observer { // androidx.lifecycle.Observer
    public final ActionBottomDialogFragment fragment;
    /**
     * The second element must be a PlayGroupUserInfoList; it is the record whose admin flag is set
     * on success.
     */
    public final Pair member;
    /**
     * Passed unchanged to setIsUserAdmin on success.
     */
    public final String adminFlag;
    public final Action action;

    public AdminObserver(ActionBottomDialogFragment actionBottomDialogFragment, Pair pair, String str, Action action) {
        this.fragment = actionBottomDialogFragment;
        this.member = pair;
        this.adminFlag = str;
        this.action = action;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ActionBottomDialogFragment actionBottomDialogFragment = this.fragment;
        Pair pair = this.member;
        String str = this.adminFlag;
        Action action = this.action;
        ApiResponse apiResponse = (ApiResponse) obj;
        int i = ActionBottomDialogFragment.INITIAL_VALUE;
        if (apiResponse.loading) {
            actionBottomDialogFragment.showLoading();
        } else if (!apiResponse.isSuccess() || apiResponse.body == null) {
            actionBottomDialogFragment.hideLoading();
            actionBottomDialogFragment.showMessage(apiResponse.errorMessage);
            String errorMessage = apiResponse.errorMessage;
            // Either of two connection-failure strings anywhere in the message triggers the host
            // hand-off. The null check must come first because contains would throw on a null
            // message.
            if (errorMessage != null && (errorMessage.contains(actionBottomDialogFragment.getString(R.string.unable_to_connect_host_message1)) || apiResponse.errorMessage.contains(actionBottomDialogFragment.getString(R.string.unable_to_connect_host_message3)))) {
                // When set, the host context must be a DashboardActivity or the cast throws
                // ClassCastException; a null context skips the hand-off and leaves only the shown
                // message.
                Context context = actionBottomDialogFragment.hostContext;
                if (context != null) {
                    ((DashboardActivity) context).handleConnectionError("addPlayGroupAdmin", String.valueOf(apiResponse.code));
                }
            }
        } else {
            actionBottomDialogFragment.hideLoading();
            // The comparison ignores case. A successful response with any other code shows the
            // server's error message and keeps the sheet open.
            if (((StandardResponse) apiResponse.body).getErrorCode().equalsIgnoreCase("000")) {
                ((PlayGroupUserInfoList) pair.second).setIsUserAdmin(str);
                actionBottomDialogFragment.postActionAndDismiss(action);
                return;
            }
            actionBottomDialogFragment.showMessage(((StandardResponse) apiResponse.body).getErrorMessage());
        }
    }
}
