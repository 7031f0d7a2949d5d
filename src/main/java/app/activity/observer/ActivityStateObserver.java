/*
 * Observes LiveData for a PlayGamesFragment3, choosing the handler by the kind fixed at
 * construction. Kind 0 treats the value as a refresh flag and, when the conditions below hold,
 * resets the activity view model and replays a click on the secondary FAB. Any other kind
 * refreshes one LoginDayActivityInfoList row in the fragment's adapter.
 */
package app.activity.observer;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.navigation.NavDestination;

import app.adapters.LoginDayActivityAdapter;
import app.databinding.RefreshListBinding;
import util.StringUtils;
import app.viewmodel.PlayGroupActivityViewModel;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.models.LoginDayActivityInfoList;

public final class ActivityStateObserver implements Observer {
    public final int kind;
    public final PlayGamesFragment3 owner;

    public ActivityStateObserver(final PlayGamesFragment3 owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(final Object value) {
        switch (kind) {
            case 0:
                // The Boolean is unboxed into the handler's boolean parameter, so a null emission
                // for kind 0 throws instead of being skipped.
                handleRefreshRequest(owner, (Boolean) value);
                break;
            default:
                handleActivityInfo(owner, value);
                break;
        }
    }

    // In solo mode on the home screen, resets the view model state and re-triggers the secondary button.
    private static final void handleRefreshRequest(final PlayGamesFragment3 fragment, final boolean refresh) {
        if (refresh && StringUtils.areEqual(fragment.searchQuery, "solo")) {
            final NavDestination destination = fragment.navController.getCurrentDestination();
            if (destination.getId() == R.id.nav_home) {
                final PlayGroupActivityViewModel gameViewModel = fragment.getActivityViewModel();
                // hideDialog runs before clearBusy, and both run before the click, because
                // performClick calls the button's listener at once.
                gameViewModel.hideDialog();
                final PlayGroupActivityViewModel gameViewModel2 = fragment.getActivityViewModel();
                gameViewModel2.clearBusy();
                // The binding is cast to RefreshListBinding, so this branch needs the fragment to
                // have inflated that layout.
                final ViewDataBinding recyclerBinding = fragment.binding;
                ((RefreshListBinding) recyclerBinding).secondaryFab.performClick();
            }
        }
    }

    private static final void handleActivityInfo(final PlayGamesFragment3 fragment, final Object o) {
        final LoginDayActivityInfoList info = (LoginDayActivityInfoList) o;
        if (info != null) {
            final LoginDayActivityAdapter adapter = fragment.adapter;
            if (adapter != null) {
                // Uses refreshItem, while ActivityInfoObserver calls updateItem on the same
                // adapter type; a null value and a missing adapter are ignored.
                adapter.refreshItem(info);
            }
        }
    }
}
