/*
 * Handles clicks on the play games screen, in one of two modes chosen at construction. Mode 0
 * navigates to create-own-question and passes the fragment's selected group. Any other mode first
 * stores the selected group on the view model's playGroup and then starts the action to the group
 * member screen through a navigation helper.
 */
package app.games.ui;

import android.view.View;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.ui.games.fragments.PlayGamesDirections;
import com.zenrevel.android.activity.ui.games.fragments.PlayGamesFragment;
import app.viewmodel.PlayGroupActivityViewModel;

public final class PlayGamesClickListener implements View.OnClickListener {
    public final int mode;
    public final PlayGamesFragment fragment;

    public PlayGamesClickListener(PlayGamesFragment playGamesFragment, int mode) {

        this.mode = mode;
        this.fragment = playGamesFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode){
            case 0:
                PlayGamesFragment playGamesFragment = this.fragment;
                boolean firstLoad = PlayGamesFragment.isFirstLoad;
                // Passes the group as it is when the click happens; a null selectedGroup is passed
                // on unchanged.
                playGamesFragment.navController.navigate(new PlayGamesDirections.ActionNavPlayGamesToNavCreateOwnQuestion(playGamesFragment.selectedGroup));
                break;
            default:
                PlayGamesFragment groupFragment = this.fragment;
                boolean firstLoadState = PlayGamesFragment.isFirstLoad;
                ((PlayGroupActivityViewModel) groupFragment.viewModel).playGroup = groupFragment.selectedGroup;
                androidx.recyclerview.widget.b_2.g(groupFragment.navController, R.id.action_nav_play_games_to_nav_play_group_member, null, null);
                break;
        }


    }
}
