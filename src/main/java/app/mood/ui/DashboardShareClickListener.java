/*
 * Click listener for the dashboard with two actions chosen by clickType. Type 0 opens the app's
 * store listing, built by appending the package name to a fixed details URL. Any other value
 * closes the host activity when no expression has been saved.
 */
package app.mood.ui;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.zenrevel.android.activity.ui.dashboard.DashboardFragment;

import util.StringUtils;
import preferences.PreferenceHelper;

public final class DashboardShareClickListener implements View.OnClickListener {
    public final int clickType;
    public final DashboardFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0:
                Fragment storeFragment = this.fragment;
                DashboardFragment.Companion storeCompanion = DashboardFragment.Companion;
                // Sent as an ACTION_VIEW intent; if no installed app can handle the URL,
                // startActivity throws ActivityNotFoundException.
                storeFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(StringUtils.concat("https://play.google.com/store/apps/details?id=", storeFragment.requireActivity().getPackageName()))));
                return;
            default:
                DashboardFragment exitFragment = this.fragment;
                DashboardFragment.Companion exitCompanion = DashboardFragment.Companion;
                PreferenceHelper preferenceHelper = exitFragment.preferenceHelper;
                // Same exit rule as DashboardHomeClickListener: finish only when the stored value
                // is null or empty, otherwise ignore the click.
                if (TextUtils.isEmpty(preferenceHelper.getString("key_selected_expression"))) {
                    exitFragment.requireActivity().finish();
                    return;
                }
                return;
        }
    }

    public DashboardShareClickListener(DashboardFragment fragment, int clickType) {
        this.clickType = clickType;
        this.fragment = fragment;
    }
}
