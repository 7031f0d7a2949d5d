/*
 * Observes LiveData for the play games fragment, in one of two modes chosen at construction. In
 * mode 0 the value is a bottom-sheet Action: while play games is the current destination, the
 * pending action in the view model is cleared, and a CREATE_QUESTION action navigates to
 * create-own-question with the selected group. In any other mode the value is a Boolean, and true
 * makes the fragment reload its data.
 */
package app.games.ui;

import androidx.lifecycle.Observer;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.ui.bottomsheet.Action;
import com.zenrevel.android.activity.ui.bottomsheet.ActionType;
import com.zenrevel.android.activity.ui.games.fragments.PlayGamesDirections;
import com.zenrevel.android.activity.ui.games.fragments.PlayGamesFragment;
import app.viewmodel.PlayGroupActivityViewModel;

public final class PlayGamesActionObserver implements Observer {
    public final int mode;
    public final PlayGamesFragment fragment;

    public PlayGamesActionObserver(PlayGamesFragment playGamesFragment, int mode) {
        this.mode = mode;
        this.fragment = playGamesFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (mode) {
            case 0:
                PlayGamesFragment playGamesFragment = this.fragment;
                Action action = (Action) obj;
                boolean firstLoad = PlayGamesFragment.isFirstLoad;
                // A null action, a null or NONE type, or a missing view model means the value is
                // ignored without clearing it.
                if (action != null && action.actionType != null) {
                    ActionType actionType = action.actionType;
                    if (!(actionType == null || actionType == ActionType.NONE || playGamesFragment.viewModel == null)) {

                        // Only react while the play games screen is the current destination.
                        if (playGamesFragment.navController != null && playGamesFragment.navController.getCurrentDestination() != null && playGamesFragment.navController.getCurrentDestination().getId() == R.id.nav_play_games) {
                            ((PlayGroupActivityViewModel) playGamesFragment.viewModel).clearAction();

                            if (actionType == ActionType.CREATE_QUESTION) {
                                playGamesFragment.navController.navigate(new PlayGamesDirections.ActionNavPlayGamesToNavCreateOwnQuestion(playGamesFragment.selectedGroup));

                                break;

                            }


                        }

                        break;

                    }
                    break;
                } else {
                    break;
                }

            default:
                PlayGamesFragment gamesFragment = this.fragment;
                boolean firstLoadState = PlayGamesFragment.isFirstLoad;
                // The value is unboxed directly, so it must be a non-null Boolean; false does
                // nothing.
                if (((Boolean) obj)) {
                    gamesFragment.refreshData();
                    break;
                }
                break;

        }


    }
}
