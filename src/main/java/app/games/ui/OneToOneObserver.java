/*
 * Observes LiveData for the one-to-one question details fragment, in one of two modes chosen at
 * construction. Mode 0 takes a Triple of game id and comment count, writes the count onto the
 * matching answer in the fragment's adapter, redraws that row and then clears the selection in the
 * answer view model. Any other mode takes an ApiResponse from a tag status update and, when the
 * call succeeded with error code "000", copies the non-empty statuses into the fragment's
 * activityInfo.
 */
package app.games.ui;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.ActivityGameOneToOneResList;
import com.zenrevel.android.activity.models.UpdateActivityTagStatusResponse;
import com.zenrevel.android.activity.ui.games.fragments.OneToOneQuestionDetailsFragment;
import com.zenrevel.android.activity.ui.utils.Triple;

import java.util.List;

public final class OneToOneObserver implements Observer {
    public final int mode;
    public final OneToOneQuestionDetailsFragment fragment;

    public OneToOneObserver(OneToOneQuestionDetailsFragment oneToOneQuestionDetailsFragment, int mode ) {
        this.mode = mode;
        this.fragment = oneToOneQuestionDetailsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode){


            case 0:
                OneToOneQuestionDetailsFragment oneToOneQuestionDetailsFragment = this.fragment;
                // The Triple's first value must be a String game id and its second an Integer
                // count; other types throw ClassCastException.
                Triple triple = (Triple) obj;
                ActivityGameOneToOneAdapter activityGameOneToOneAdapter = oneToOneQuestionDetailsFragment.answerAdapter;
                // Nothing is done, not even clearing the selection, until the adapter exists
                // and a value arrives.
                if (activityGameOneToOneAdapter == null || triple == null) return;
                String str = (String) triple.first;
                int intValue = ((Integer) triple.second).intValue();
                // Linear search over the adapter items, comparing game ids case-insensitively;
                // only the first match is updated.
                int i = 0;
                while (true) {
                    if (i >= activityGameOneToOneAdapter.items.size()) {
                        break;
                    } else if (((ActivityGameOneToOneResList) activityGameOneToOneAdapter.items.get(i)).getGameId().equalsIgnoreCase(str)) {
                        ActivityGameOneToOneResList item = (ActivityGameOneToOneResList) activityGameOneToOneAdapter.items.get(i);
                        // Negative counts are clamped, so -3 is stored as "0" while 5 is stored as
                        // "5".
                        if (intValue <= 0) {
                            intValue = 0;
                        }
                        item.setCommentCount(String.valueOf(intValue));
                        activityGameOneToOneAdapter.refreshItem(i);
                        break;
                    } else {
                        i++;
                    }
                }
                // Runs whether or not any game matched.
                oneToOneQuestionDetailsFragment.answerViewModel.clearSelection();
                return;

            default:
                OneToOneQuestionDetailsFragment detailsFragment = this.fragment;
                ApiResponse apiResponse = (ApiResponse) obj;

                int offset = OneToOneQuestionDetailsFragment.INITIAL_OFFSET;

                // The conditions short-circuit, so a failed call or a null body never reaches
                // getErrorCode.
                if (apiResponse.isSuccess() && apiResponse.body != null && ((UpdateActivityTagStatusResponse)apiResponse.body).getErrorCode().equalsIgnoreCase("000")) {
                    // TextUtils.isEmpty is true for both null and "", so either one keeps the
                    // existing tag.
                    if (!TextUtils.isEmpty(((UpdateActivityTagStatusResponse)apiResponse.body).getActivityTagStatus())) {
                        detailsFragment.activityInfo.setActivityTag(((UpdateActivityTagStatusResponse)apiResponse.body).getActivityTagStatus());
                    }
                    // The participation status follows the same rule: it is overwritten only by a
                    // non-empty value.
                    if (!TextUtils.isEmpty(((UpdateActivityTagStatusResponse)apiResponse.body).getParticipantResponseStatus())) {
                        detailsFragment.activityInfo.setUserParticipationStatus(((UpdateActivityTagStatusResponse)apiResponse.body).getParticipantResponseStatus());
                    }
                    List<ActivityGameOneToOneResList> list = detailsFragment.responses;
                    if (list != null) {
                        list.isEmpty();
                    }
                }
                return;

        }
    }
}
