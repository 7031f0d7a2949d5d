/*
 * Builds the navigation directions used by the settings list. Most of them are action-only
 * directions. The web-content ones wrap a WebContent in SettingsToWebContentAction, either the one
 * the caller passes or one filled in here with a property, a screen id and a tnc value.
 */
package com.zenrevel.android.activity.ui.settings.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.models.WebContent;

import app.settings.nav.SettingsToWebContentAction;

/**
 * Directions from the settings list. The web-content rows all use SettingsToWebContentAction;
 * the privacy and community-guideline rows build their WebContent here.
 */
public final class SettingsFragmentDirections {

    private SettingsFragmentDirections() {
    }

    @NonNull
    public static NavDirections goToEditProfileScreen() {
        // Opens the profile-settings screen; it takes no arguments.
        return new ActionOnlyNavDirections(R.id.action_nav_settings_to_nav_profile_settings);
    }

    @NonNull
    public static NavDirections goToSettingOptions() {
        // Opens the push-notification settings; it takes no arguments.
        return new ActionOnlyNavDirections(R.id.action_nav_settings_to_nav_push_notifications_settings);
    }

    @NonNull
    public static SettingsToWebContentAction goToWebContentFragment(WebContent webContent) {
        // The caller's WebContent is wrapped as it is, with no field set here.
        return new SettingsToWebContentAction(webContent);
    }

    /**
     * The privacy policy: screen 40 with tnc "N".
     */
    @NonNull
    public static SettingsToWebContentAction goToWebContentFragment2() {
        WebContent webContent = new WebContent();
        // Unlike the community guidelines, the privacy entry sends an empty property and tnc "N".
        webContent.setProperty("");
        webContent.setScreenId("40");
        webContent.setTnc("N");
        return new SettingsToWebContentAction(webContent);
    }

    /**
     * The community guidelines: property "communityGuidelines" on screen 40, with no tnc.
     */
    @NonNull
    public static SettingsToWebContentAction goToWebContentFragment3() {
        WebContent webContent = new WebContent();
        webContent.setProperty("communityGuidelines");
        webContent.setScreenId("40");
        // An empty tnc here, where the privacy entry sends "N".
        webContent.setTnc("");
        return new SettingsToWebContentAction(webContent);
    }

    @NonNull
    public static NavDirections goToDeleteAccountFragment() {
        return new ActionOnlyNavDirections(R.id.action_nav_settings_to_nav_delete_account);
    }
}
