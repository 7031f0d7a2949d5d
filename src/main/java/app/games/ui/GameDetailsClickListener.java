/*
 * Handles two kinds of click on the one-to-many question details screen. Action 0 forwards to the
 * fragment's action button handler, and any other value leaves the screen. Leaving pops the back
 * stack when the screen came from a deep link; otherwise the group id decides between going home
 * and looking up group names.
 */
package app.games.ui;

import android.view.View;

import androidx.navigation.NavDestination;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.models.PlayGroup;
import com.zenrevel.android.activity.ui.games.fragments.OneToManyQuestionDetailsFragment;

import java.util.Objects;

public final class GameDetailsClickListener implements View.OnClickListener {
    public final int action;
    public final OneToManyQuestionDetailsFragment fragment;

    public GameDetailsClickListener(OneToManyQuestionDetailsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                fragment.onActionButtonClicked();
                break;
            default:
                if (fragment.fromDeepLink) {
                    fragment.navController.popBackStack();
                } else {
                    // Ids AAA, FFF, YYY and ZZZ are matched ignoring case; any other id takes the
                    // lookup branch below.
                    if (fragment.playGroup.getPlayGroupId().equalsIgnoreCase("AAA") ||
                            fragment.playGroup.getPlayGroupId().equalsIgnoreCase("FFF") ||
                            fragment.playGroup.getPlayGroupId().equalsIgnoreCase("YYY") ||
                            fragment.playGroup.getPlayGroupId().equalsIgnoreCase("ZZZ")) {
                        PlayGroup playGroup = new PlayGroup();
                        playGroup.setPlayGroupId("FFF");
                        playGroup.setPlayGroupName(fragment.getString(R.string.label_friends_playing));

                        playGroup.setDummyGroup(true);
                        fragment.activityTypeViewModel.setRefreshing(false);
                        NavDestination dest = fragment.navController.getCurrentDestination();
                        // Throws NullPointerException if the controller has no current
                        // destination.
                        Objects.requireNonNull(dest);
                        // The home action fires only while the details destination is current, so
                        // a click after the controller has moved elsewhere does not navigate.
                        if (dest.getId() == R.id.nav_one_to_many_question_details) {
                            androidx.recyclerview.widget.b_2.g(fragment.navController,
                                    R.id.action_nav_one_to_many_question_details_to_nav_home, null, null);
                        }
                    } else {
                        // The observer is tied to the view lifecycle, so LiveData stops delivering
                        // to it once the fragment's view is destroyed; GameResponseObserver with
                        // mode 0 handles the result.
                        fragment.activityTypeViewModel.getPlayGroupNamesById(fragment.playGroup.getPlayGroupId())
                                .observe(fragment.getViewLifecycleOwner(), new GameResponseObserver(fragment,0));
                    }
                }
                break;
        }
    }
}
