/*
 * Observer with two handlers picked by type against one DashboardActivity. Type 0 watches an
 * ApiResponse and reports a body error code other than "000" through resetPresenter. Any other
 * type takes a Boolean and, when it is true and skipLinkNavigation is off, clears the stored link
 * type and new-user keys, then navigates to the fun cards screen with the stored link user id.
 */
package app.ui.clicks;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.arch.helper.ApiResponse;
import com.zenrevel.android.activity.models.StandardResponse;
import com.zenrevel.android.activity.ui.DashboardActivity;

import app.ui.base.BaseActivity;
import kotlin.jvm.internal.Intrinsics;
import preferences.PreferenceHelper;
import util.StringUtils;

import java.util.HashMap;

public final class LinkNavigationObserver implements Observer {
    public final int type;
    public final DashboardActivity activity;

    public LinkNavigationObserver(DashboardActivity dashboardActivity, int i) {
        this.type = i;
        this.activity = dashboardActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                BaseActivity baseActivity = this.activity;
                ApiResponse apiResponse = (ApiResponse) obj;
                int i1 = DashboardActivity.classInitFlag;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                // Unlike ExpressionObserver's default branch, loading is not checked and a failed
                // response reports nothing; only a successful body with a different error code
                // reaches resetPresenter.
                if (apiResponse.isSuccess()) {
                    Object body = apiResponse.body;
                    if (body != null && !StringUtils.isEqual(((StandardResponse) body).getErrorCode(), "000")) {
                        baseActivity.resetPresenter(((StandardResponse) apiResponse.body).getErrorMessage());
                    }
                }
                return;
            default:
                DashboardActivity dashboardActivity = this.activity;
                boolean bool = (Boolean) obj;
                int i = DashboardActivity.classInitFlag;
                Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
                // skipLinkNavigation blocks the jump even when the trigger emits true; a null
                // Boolean would already have thrown while unboxing above.
                if (bool && !dashboardActivity.skipLinkNavigation) {
                    PreferenceHelper preferenceHelper = dashboardActivity.preferenceHelper;
                    Intrinsics.checkNotNull(preferenceHelper);
                    // Both keys are set to empty before navigating; key_link_user_id is read
                    // afterwards and left as stored.
                    preferenceHelper.putString("key_link_type", "");
                    PreferenceHelper preferenceHelper2 = dashboardActivity.preferenceHelper;
                    Intrinsics.checkNotNull(preferenceHelper2);
                    preferenceHelper2.putString("key_new_user", "");
                    NavController navController2 = dashboardActivity.navController;
                    Intrinsics.checkNotNull(navController2);
                    PreferenceHelper preferenceHelper3 = dashboardActivity.preferenceHelper;
                    Intrinsics.checkNotNull(preferenceHelper3);
                    String linkUserId = preferenceHelper3.getString("key_link_user_id");
                    HashMap hashMap = new HashMap();
                    // A missing user id aborts with IllegalArgumentException before any
                    // navigation, though the two keys above are already cleared.
                    if (linkUserId == null) {
                        throw new IllegalArgumentException("Argument \"linkUserId\" is marked as non-null but was passed a null value.");
                    }
                    Bundle bundle = androidx.databinding.d_2.c(hashMap, "linkUserId", linkUserId);
                    if (hashMap.containsKey("linkUserId")) {
                        bundle.putString("linkUserId", (String) hashMap.get("linkUserId"));
                    }
                    // The bundle carries linkUserId to the global fun cards action; no NavOptions
                    // or extras are passed.
                    navController2.navigate(R.id.action_global_nav_fun_cards, bundle, null, null);
                }
                return;
        }
    }
}
