package games;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.UpdateActivityTagStatusResponse;
import com.zenrevel.android.activity.ui.games.fragments.OneToManyQuestionDetailsFragment;

/**
 * Takes the reply to marking a one-to-many question's responses as seen (updateActivityTagStatus)
 * and copies the question's new tag and participation status onto the screen's question. Kind 0 is
 * the only kind the screen uses.
 */
public final class ParticipantObserver implements Observer {
    public final int kind;
    public final OneToManyQuestionDetailsFragment fragment;

    public ParticipantObserver(OneToManyQuestionDetailsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ApiResponse apiResponse = (ApiResponse) obj;
        // Only a successful call with a body and error code "000" changes the question; an empty
        // status keeps the value already held.
        if (apiResponse != null && apiResponse.isSuccess() && apiResponse.body != null
                && ((UpdateActivityTagStatusResponse) apiResponse.body).getErrorCode().equalsIgnoreCase("000")) {
            UpdateActivityTagStatusResponse body = (UpdateActivityTagStatusResponse) apiResponse.body;
            if (!TextUtils.isEmpty(body.getActivityTagStatus())) {
                fragment.activityInfo.setActivityTag(body.getActivityTagStatus());
            }
            if (!TextUtils.isEmpty(body.getParticipantResponseStatus())) {
                fragment.activityInfo.setUserParticipationStatus(body.getParticipantResponseStatus());
            }
        }
    }
}
