package games;

import androidx.lifecycle.Observer;

import com.zenrevel.android.activity.ui.games.fragments.OneToManyQuestionDetailsFragment;

/**
 * Takes the status of the shown one-to-many question as other screens report it: "Deleted"
 * leaves the screen, any other non-empty status brings the action button's label up to date.
 * Kind 0 is the only kind the screen uses.
 */
public final class ResponseEventObserver implements Observer {
    public final int kind;
    public final OneToManyQuestionDetailsFragment fragment;

    public ResponseEventObserver(OneToManyQuestionDetailsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        String status = (String) obj;
        if (status == null || status.isEmpty()) {
            return;
        }
        if (status.equalsIgnoreCase("Deleted")) {
            fragment.navController.popBackStack();
        } else {
            fragment.updateActionButtonText();
        }
    }
}
