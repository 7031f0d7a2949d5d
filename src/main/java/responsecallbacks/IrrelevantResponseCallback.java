/*
 * Confirms and then marks one one-to-many response as irrelevant. onResult receives the dialog's
 * answer and, for value 1, starts the view model request and registers this same object as its
 * observer, bound to the fragment's view lifecycle. onChanged then drives the fragment's loading
 * indicator and, on a "000" reply, removes the response from the answer list.
 */
package responsecallbacks;

import androidx.lifecycle.Observer;

import app.viewmodel.GameResponseViewModel2;

import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.ActivityGameOneToManyResList;
import com.zenrevel.android.activity.models.StandardResponse;
import com.zenrevel.android.activity.ui.games.fragments.OneToManyQuestionDetailsFragment;

import listeners.Callback;
import results.ActivityResult2;

/**
 * Answer of the "irrelevant response" confirmation on the one-to-many details screen. Only the
 * value 1 sends the request; a "000" reply takes the response off the list.
 */
public final class IrrelevantResponseCallback implements Callback, Observer<ApiResponse<StandardResponse>> {
    public final OneToManyQuestionDetailsFragment fragment;
    public final ActivityGameOneToManyResList response;
    public final int kind;

    public IrrelevantResponseCallback(OneToManyQuestionDetailsFragment fragment, ActivityGameOneToManyResList response, int kind) {
        this.fragment = fragment;
        this.response = response;
        this.kind = kind;
    }

    @Override
    public final void onResult(Object object) {
        ActivityResult2 result = (ActivityResult2) object;
        // A null result, a null value or any other number does nothing; the value is cast to
        // Integer, so a payload of another type would throw here.
        if (result != null && result.value != null && ((Integer) result.value).intValue() == 1) {
            ((GameResponseViewModel2) fragment.viewModel).markResponseIrrelevant(response.getGameId(), response.getActivityGameResponseId())
                    .observe(fragment.getViewLifecycleOwner(), this);
        }
    }

    @Override
    public void onChanged(ApiResponse<StandardResponse> apiResponse) {
        if (apiResponse.loading) {
            fragment.showLoading();
        } else if (apiResponse.isSuccess() && apiResponse.body != null) {
            fragment.hideLoading();
            if (apiResponse.body.getErrorCode().equalsIgnoreCase("000")) {
                // The list and the button text are updated only when the adapter exists; without
                // it a successful reply leaves the screen unchanged.
                if (fragment.answerAdapter != null) {
                    fragment.answerAdapter.removeItem(response);
                    fragment.updateActionButtonText();
                }
            } else {
                fragment.showAlert(apiResponse.body.getErrorMessage());
            }
        } else {
            fragment.hideLoading();
            fragment.showAlert(apiResponse.errorMessage);
        }
    }
}
