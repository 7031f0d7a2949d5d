/*
 * Pairs an ApiService with a session that stays null until assigned after construction.
 */
package app.onboarding.repository;

import app.network.ApiService;
import preferences.PreferenceHelper;

public final class DatabaseHolder {

    public PreferenceHelper session;

    public ApiService api;

    public DatabaseHolder(ApiService api) {
        this.api = api;
    }
}
