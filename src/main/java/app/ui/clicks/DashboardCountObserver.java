/*
 * Turns observed dashboard data into bottom-navigation badges, choosing a branch by the kind fixed
 * at construction. Kind 0 reads an API response that controls the conversations badge, and kind 1
 * takes a count that sets a numbered notification badge. Any other kind parses a count string into
 * the activity's notificationCount and may refresh the badge. Each branch casts the observed value
 * to its own type, so an observer must be registered on data of the matching type.
 */
package app.ui.clicks;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.b_2;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.navigation.NavigationBarView;
import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.GetQuestionFilterInfoResponse;
import com.zenrevel.android.activity.ui.DashboardActivity;

import util.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class DashboardCountObserver implements Observer {
    public final int kind;
    public final DashboardActivity activity;

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0 -> {
                DashboardActivity dashboardActivity = this.activity;
                ApiResponse apiResponse = (ApiResponse) obj;
                int i = DashboardActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
                Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
                // Failed calls and empty bodies are ignored. Error code "000" leads to badge
                // handling, and any other code shows the response's error message.
                if (apiResponse.isSuccess() && apiResponse.body != null) {
                    if (StringUtils.areEqual(((GetQuestionFilterInfoResponse) apiResponse.body).getErrorCode(), "000")) {
                        Object body = apiResponse.body;
                        Intrinsics.checkNotNull(body);
                        // A bubble tag of "Y" asks for the red conversations badge, which is still
                        // withheld while the current destination is the conversations list or a
                        // conversation's details. Any other tag removes the badge.
                        if (StringUtils.areEqual(((GetQuestionFilterInfoResponse) body).getMessagingBubbleTag(), "Y")) {
                            if (b_2.d(dashboardActivity.navController).getId() != R.id.nav_conversations
                                    && b_2.d(dashboardActivity.navController).getId()
                                    != R.id.nav_conversation_details) {
                                NavigationBarView navigationBarView2 = dashboardActivity.bottomNavigation;
                                Intrinsics.checkNotNull(navigationBarView2);
                                BadgeDrawable badge = navigationBarView2.getOrCreateBadge(R.id.nav_conversations);
                                badge.setBackgroundColor(ContextCompat.getColor(dashboardActivity, R.color.color_red));
                            } else {
                                NavigationBarView navigationBarView = dashboardActivity.bottomNavigation;
                                Intrinsics.checkNotNull(navigationBarView);
                                navigationBarView.removeBadge(R.id.nav_conversations);
                            }
                        } else {
                            NavigationBarView navigationBarView3 = dashboardActivity.bottomNavigation;
                            Intrinsics.checkNotNull(navigationBarView3);
                            navigationBarView3.removeBadge(R.id.nav_conversations);
                        }
                    } else {
                        dashboardActivity.showMessage(((GetQuestionFilterInfoResponse) apiResponse.body).getErrorMessage());
                    }
                }
            }
            case 1 -> {
                DashboardActivity dashboardActivity2 = this.activity;
                Integer num = (Integer) obj;
                int i3 = DashboardActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(dashboardActivity2, "this$0");
                // Null, zero and negative counts remove the badge. Example: 5 shows "5", while a
                // maximum of three characters makes the badge shorten larger counts, so 150 shows
                // as "99+".
                if (num == null || num.intValue() <= 0) {
                    NavigationBarView navigationBarView4 = dashboardActivity2.bottomNavigation;
                    Intrinsics.checkNotNull(navigationBarView4);
                    navigationBarView4.removeBadge(R.id.nav_notifications);
                } else {
                    NavigationBarView navigationBarView5 = dashboardActivity2.bottomNavigation;
                    Intrinsics.checkNotNull(navigationBarView5);
                    BadgeDrawable badge2 = navigationBarView5.getOrCreateBadge(R.id.nav_notifications);
                    badge2.setNumber(num);
                    badge2.setMaxCharacterCount(3);
                    badge2.setBackgroundColor(ContextCompat.getColor(dashboardActivity2, R.color.color_red));
                }
            }
            default -> {
                DashboardActivity dashboardActivity3 = this.activity;
                String str = (String) obj;
                int i4 = DashboardActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(dashboardActivity3, "this$0");
                // Integer.parseInt throws NumberFormatException on text that is not a number, such
                // as "abc". Null, empty, zero and negative values leave the previous count in
                // place.
                if (str != null && !TextUtils.isEmpty(str) && Integer.parseInt(str) > 0) {
                    dashboardActivity3.notificationCount = Integer.parseInt(str);
                    // In the background the badge is always refreshed, and in the foreground only
                    // while visibleNotificationCount is above zero; DashboardBadgeObserver sets
                    // isForeground.
                    if (!dashboardActivity3.isForeground) {
                        dashboardActivity3.updateNotificationBadge();
                    } else if (dashboardActivity3.visibleNotificationCount > 0) {
                        dashboardActivity3.updateNotificationBadge();
                    }
                }
            }
        }
    }

    public DashboardCountObserver(DashboardActivity dashboardActivity, int i) {
        this.kind = i;
        this.activity = dashboardActivity;
    }
}
