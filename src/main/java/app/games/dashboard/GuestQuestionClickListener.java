/*
 * Handles two click actions on the guest one-to-many question details screen, chosen by mode. Mode
 * 0 shows the activity type hint in a titled message. Any other mode leaves the screen in one of
 * three ways: it pops the back stack, looks up group names for a real play group, or, for the four
 * fixed group ids, stops refreshing and navigates toward home. All state it reads lives on the
 * fragment passed in.
 */
package app.games.dashboard;

import android.view.View;

import androidx.navigation.NavDestination;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.arch.helper.SearchResultsObserver;
import com.zenrevel.android.activity.models.PlayGroup;
import com.zenrevel.android.activity.ui.dashboard.guest.GuestOneToManyQuestionDetailsFragment;

import java.util.Objects;

public final class GuestQuestionClickListener implements View.OnClickListener {
// selects which click action this listener performs
public final int mode;
public final GuestOneToManyQuestionDetailsFragment fragment;

public GuestQuestionClickListener(GuestOneToManyQuestionDetailsFragment guestOneToManyQuestionDetailsFragment, int mode) {
    this.mode = mode;
    this.fragment = guestOneToManyQuestionDetailsFragment;
}

@Override
public final void onClick(View view) {
    switch (mode) {
        case 0: {
            GuestOneToManyQuestionDetailsFragment fragment = this.fragment;
            fragment.showTitledMessage("Group Bonding Question", fragment.activityInfo.getActivityTypeHint());
            return;
        }
        default: {
            GuestOneToManyQuestionDetailsFragment fragment = this.fragment;
            // The fragment's navigateBack flag takes precedence over every play group check.
            if (fragment.navigateBack) {
                fragment.navController.popBackStack();
            } else if (!fragment.playGroup.getPlayGroupId().equalsIgnoreCase("AAA")
                    && !fragment.playGroup.getPlayGroupId().equalsIgnoreCase("FFF")
                    && !fragment.playGroup.getPlayGroupId().equalsIgnoreCase("YYY")
                    && !fragment.playGroup.getPlayGroupId().equalsIgnoreCase("ZZZ")) {
                // Group ids other than AAA, FFF, YYY and ZZZ (compared ignoring case) get their
                // names fetched. The result goes to SearchResultsObserver in mode 9 and is bound
                // to the view lifecycle, so it stops when the view is destroyed.
                fragment.oneToManyViewModel.getPlayGroupNamesById(fragment.playGroup.getPlayGroupId())
                        .observe(fragment.getViewLifecycleOwner(), new SearchResultsObserver(fragment, 9));
            } else {
                PlayGroup group = new PlayGroup();
                group.setPlayGroupId("FFF");
                group.setPlayGroupName(fragment.getString(R.string.label_friends_playing));
                group.setDummyGroup(true);
                fragment.oneToManyViewModel.setRefreshing(false);
                NavDestination destination = fragment.navController.getCurrentDestination();
                // Throws NullPointerException when the controller has no current destination.
                Objects.requireNonNull(destination);
                // The home action is issued only while the details screen is the current
                // destination; from any other screen nothing navigates.
                if (destination.getId() == R.id.nav_one_to_many_question_details) {
                    androidx.recyclerview.widget.b_2.g(fragment.navController,
                            R.id.action_nav_one_to_many_question_details_to_nav_home, null, null);
                }
            }
            return;
        }
    }
}
}
