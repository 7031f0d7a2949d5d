/*
 * Observer for an ActivityFragment whose behavior is fixed by the kind given at construction. Kind
 * 0 ignores the value and asks the fragment to refresh its activities. Every other kind treats the
 * value as a LoginDayActivityInfoList and passes it to the fragment's adapter.
 */
package app.activity.observer;

import androidx.lifecycle.Observer;

import app.adapters.LoginDayActivityAdapter;

import com.zenrevel.android.activity.models.LoginDayActivityInfoList;

public final class ActivityListObserver implements Observer {
    public final ActivityFragment fragment;
    public final int kind;

    public ActivityListObserver(ActivityFragment activityFragment, int n) {
        this.kind = n;
        this.fragment = activityFragment;
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.kind) {
            case 0: {
                this.fragment.refreshActivities();
                return;
            }
            default: {
                LoginDayActivityInfoList item = (LoginDayActivityInfoList) object;
                // A null value or a missing adapter makes the update a no-op.
                if (item != null) {
                    LoginDayActivityAdapter adapter = this.fragment.getAdapter();
                    if (adapter != null) {
                        adapter.setItems(item);
                    }
                }
                return;
            }
        }
    }
}
