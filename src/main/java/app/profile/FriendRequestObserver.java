package app.profile;

import androidx.lifecycle.Observer;

import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.StandardResponse;
import com.zenrevel.android.activity.ui.profile.ProfileFragment;

/**
 * Result of a friend action picked on another user's profile. Kinds 0 to 2 (cancel a sent
 * request, send a request or unfriend, accept a request) reload the profile so its friend button
 * shows the new state. Kinds 3 and 4 (block, block and report) leave the profile, which the
 * blocked user no longer shares.
 */
public final class FriendRequestObserver implements Observer<Object> {
    public final ProfileFragment fragment;
    public final int kind;

    public FriendRequestObserver(ProfileFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object obj) {
        ApiResponse apiResponse = (ApiResponse) obj;
        if (apiResponse.loading) {
            fragment.showLoading();
            return;
        }
        fragment.hideLoading();
        if (!apiResponse.isSuccess() || apiResponse.body == null) {
            fragment.showMessage(apiResponse.errorMessage);
            return;
        }
        StandardResponse body = (StandardResponse) apiResponse.body;
        // Only error code "000" counts as done; any other code shows the server's message.
        if (!"000".equalsIgnoreCase(body.getErrorCode())) {
            fragment.showMessage(body.getErrorMessage());
            return;
        }
        if (kind == 3 || kind == 4) {
            fragment.navController.popBackStack();
        } else {
            fragment.loadData(true);
        }
    }
}
