/*
 * Result callback whose behaviour is chosen by a mode number fixed at construction, with two
 * shared instances for the two modes. onResult casts the result to a LoginDayActivityInfoList in
 * mode 0 and to a ReasonList in every other mode, then reads a static value of the matching
 * fragment. Nothing is stored or returned, so a result of the wrong type, which throws
 * ClassCastException, is the only observable outcome.
 */
package app.games.ui;

import com.zenrevel.android.activity.models.LoginDayActivityInfoList;
import com.zenrevel.android.activity.models.ReasonList;
import com.zenrevel.android.activity.ui.games.fragments.SearchQuestionFragment;
import com.zenrevel.android.activity.ui.settings.fragments.DeleteAccountReasonsDialogFragment;

import listeners.Callback;

public final class ListSelectionCallback implements Callback {
    public static final ListSelectionCallback QUESTION_INSTANCE = new ListSelectionCallback(0);
    public static final ListSelectionCallback REASON_INSTANCE = new ListSelectionCallback(1);
    public final int mode;

    public ListSelectionCallback(int i) {
        this.mode = i;
    }

    @Override
    public final void onResult(Object obj) {

        // Only mode 0 takes the question branch; any other number, not just 1, takes the reason
        // branch.
        switch (this.mode) {
            case 0:
                LoginDayActivityInfoList loginDayActivityInfoList = (LoginDayActivityInfoList) obj;
                int i = SearchQuestionFragment.INITIAL_POSITION;
                break;
            default:
                ReasonList reasonList = (ReasonList) obj;
                int index = DeleteAccountReasonsDialogFragment.defaultIndex;
                break;
        }


    }
}
