/*
 * Copies the activity tag and participation status from a server update onto the question held by
 * a question-details fragment, once such an update arrives through an observed stream. The action
 * code given at construction decides how the emitted object is read. Code 0 expects a
 * GameActivityUpdateResponse, and any other code expects an ApiResponse whose body is an
 * UpdateActivityTagStatusResponse. After copying, the code-0 path clears the fragment's game
 * response and reloads the question, while the other path re-runs the fragment's participation
 * check.
 */
package app.games.ui;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.GameActivityUpdateResponse;
import com.zenrevel.android.activity.models.UpdateActivityTagStatusResponse;
import com.zenrevel.android.activity.ui.games.fragments.DToOneQuestionDetailsFragment;

import java.util.Objects;

public final class ActivityUpdateObserver implements Observer {
    /**
     * Branch selector for onChanged: 0 reads the emission as a game activity update, and every
     * other value reads it as a tag-status API response.
     */
    public final int action;
    public final DToOneQuestionDetailsFragment fragment;

    public ActivityUpdateObserver(DToOneQuestionDetailsFragment dToOneQuestionDetailsFragment, int action) {
        this.action = action;
        this.fragment = dToOneQuestionDetailsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.action) {
            case 0:
                DToOneQuestionDetailsFragment dToOneQuestionDetailsFragment = this.fragment;
                GameActivityUpdateResponse gameActivityUpdateResponse = (GameActivityUpdateResponse) obj;
                int i = DToOneQuestionDetailsFragment.DEFAULT_INDEX;
                Objects.requireNonNull(dToOneQuestionDetailsFragment);
                // A null emission changes nothing and triggers no reload.
                if (gameActivityUpdateResponse != null) {
                    // An empty or null status is skipped, so the question keeps its earlier value
                    // instead of being blanked; each of the two fields is checked on its own.
                    if (!TextUtils.isEmpty(gameActivityUpdateResponse.getActivityTagStatus())) {
                        dToOneQuestionDetailsFragment.question.setActivityTag(gameActivityUpdateResponse.getActivityTagStatus());
                    }
                    if (!TextUtils.isEmpty(gameActivityUpdateResponse.getParticipationStatus())) {
                        dToOneQuestionDetailsFragment.question.setUserParticipationStatus(gameActivityUpdateResponse.getParticipationStatus());
                    }
                    // The stored response is reset to null and the question is reloaded with true
                    // only after a non-null update has been applied.
                    dToOneQuestionDetailsFragment.gameResponseViewModel.setResponse(null);
                    dToOneQuestionDetailsFragment.loadQuestion(true);
                    return;
                }
                return;
            default:
                DToOneQuestionDetailsFragment detailsFragment = this.fragment;
                ApiResponse apiResponse = (ApiResponse) obj;
                int index = DToOneQuestionDetailsFragment.DEFAULT_INDEX;
                Objects.requireNonNull(detailsFragment);
                // Only a successful call with a body whose error code is "000", compared ignoring
                // case, is applied; any other response is dropped without touching the question.
                if (apiResponse.isSuccess() && apiResponse.body != null && ((UpdateActivityTagStatusResponse) apiResponse.body).getErrorCode().equalsIgnoreCase("000")) {
                    if (!TextUtils.isEmpty(((UpdateActivityTagStatusResponse) apiResponse.body).getActivityTagStatus())) {
                        detailsFragment.question.setActivityTag(((UpdateActivityTagStatusResponse) apiResponse.body).getActivityTagStatus());
                    }
                    if (!TextUtils.isEmpty(((UpdateActivityTagStatusResponse) apiResponse.body).getParticipantResponseStatus())) {
                        detailsFragment.question.setUserParticipationStatus(((UpdateActivityTagStatusResponse) apiResponse.body).getParticipantResponseStatus());
                    }
                    // Runs only on the success path, after both statuses have been copied, so the
                    // check sees the updated question.
                    detailsFragment.checkParticipation();
                    return;
                }
                return;
        }
    }
}
