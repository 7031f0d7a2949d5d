/*
 * Observes boolean values for the dashboard activity. Kind 0 shows or removes a red badge on the
 * home tab, and any other kind records whether the activity is in the foreground.
 */
package app.ui.clicks;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.navigation.NavigationBarView;
import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.ui.DashboardActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * The observer casts each value to Boolean, so it must only be registered on boolean data.
 */
public final class DashboardBadgeObserver implements Observer {
    public final int kind;
    public final DashboardActivity activity;

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0 -> {
                DashboardActivity dashboardActivity = this.activity;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int i2 = DashboardActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
                // True creates the home badge if it is missing and colours it red, and false
                // removes it; bottomNavigation must already be set or the null check throws.
                if (booleanValue) {
                    NavigationBarView navigationBarView = dashboardActivity.bottomNavigation;
                    Intrinsics.checkNotNull(navigationBarView);
                    BadgeDrawable badge = navigationBarView.getOrCreateBadge(R.id.nav_home);
                    badge.setBackgroundColor(ContextCompat.getColor(dashboardActivity, R.color.color_red));
                } else {
                    NavigationBarView navigationBarView2 = dashboardActivity.bottomNavigation;
                    Intrinsics.checkNotNull(navigationBarView2);
                    navigationBarView2.removeBadge(R.id.nav_home);
                }
            }
            default -> {
                DashboardActivity dashboardActivity2 = this.activity;
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                int i3 = DashboardActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(dashboardActivity2, "this$0");
                // Only stores the flag; DashboardCountObserver reads isForeground to decide when
                // to refresh the notification badge.
                dashboardActivity2.isForeground = booleanValue2;
            }
        }
    }

    public DashboardBadgeObserver(DashboardActivity dashboardActivity, int i) {
        this.kind = i;
        this.activity = dashboardActivity;
    }
}
