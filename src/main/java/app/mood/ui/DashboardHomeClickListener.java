/*
 * Click listener for the dashboard whose action depends on clickType. Type 0 passes the fragment's
 * nav controller and the home-to-search action id to b_2.g, and any other value may close the host
 * activity.
 */
package app.mood.ui;

import android.text.TextUtils;
import android.view.View;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.ui.dashboard.DashboardFragment;

import app.base.BaseFragment;
import preferences.PreferenceHelper;

public final class DashboardHomeClickListener implements View.OnClickListener {
    public final int clickType;
    public final DashboardFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0:
                BaseFragment searchFragment = this.fragment;
                DashboardFragment.Companion searchCompanion = DashboardFragment.Companion;
                androidx.recyclerview.widget.b_2.g(searchFragment.navController, R.id.action_nav_home_to_nav_search_question, null, null);
                return;
            default:
                DashboardFragment exitFragment = this.fragment;
                DashboardFragment.Companion exitCompanion = DashboardFragment.Companion;
                PreferenceHelper preferenceHelper = exitFragment.preferenceHelper;
                // TextUtils.isEmpty is true for null or an empty string, so the activity finishes
                // only when the stored value is null or empty; otherwise the click does nothing.
                if (TextUtils.isEmpty(preferenceHelper.getString("key_selected_expression"))) {
                    exitFragment.requireActivity().finish();
                    return;
                }
                return;
        }
    }

    public DashboardHomeClickListener(DashboardFragment fragment, int clickType) {
        this.clickType = clickType;
        this.fragment = fragment;
    }
}
