/*
 * Holds an ApiService and a session that stays null until assigned after construction.
 */
package app.onboarding.repository;

import app.network.ApiService;
import preferences.PreferenceHelper;

public final class ProfileHolder {

    public PreferenceHelper session;

    public ApiService api;

    public ProfileHolder(ApiService api) {
        this.api = api;
    }
}
