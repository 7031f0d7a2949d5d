/*
 * Receives LiveData updates for a PlayGamesFragment3 and routes each by the kind fixed at
 * construction: kind 0 opens the fragment's filter panel, and any other kind pushes a changed
 * LoginDayActivityInfoList into the fragment's adapter.
 */
package app.activity.observer;

import androidx.lifecycle.Observer;

import app.adapters.LoginDayActivityAdapter;

import com.zenrevel.android.activity.models.LoginDayActivityInfoList;

public final class ActivityInfoObserver implements Observer {
    public final int kind;
    public final PlayGamesFragment3 owner;

    @Override
    public final void onChanged(final Object o) {
        switch (kind) {
            case 0:
                handleFilterChange(owner, (Boolean) o);
                break;
            default:
                handleActivityInfo(owner, o);
        }
    }

    private static final void handleFilterChange(final PlayGamesFragment3 fragment, final Boolean b) {
        fragment.showFilterPanel();
    }

    private static final void handleActivityInfo(final PlayGamesFragment3 fragment, final Object o) {
        final LoginDayActivityInfoList response = (LoginDayActivityInfoList) o;
        // A null update and a fragment whose adapter is not yet set are both ignored, so an early
        // emission is dropped rather than failing.
        if (response != null) {
            final LoginDayActivityAdapter adapter = fragment.adapter;
            if (adapter != null) {
                adapter.updateItem(response);
            }
        }
    }

    public ActivityInfoObserver(final PlayGamesFragment3 owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
