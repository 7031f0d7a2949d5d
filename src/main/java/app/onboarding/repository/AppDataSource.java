package app.onboarding.repository;

import app.network.ApiService;
import preferences.PreferenceHelper;

/**
 * Holds the API service for the profile's view model; the session field is assigned afterwards by
 * the factory that builds it.
 */
public final class AppDataSource {

    public PreferenceHelper session;

    public final ApiService api;

    public AppDataSource(ApiService api) {
        this.api = api;
    }
}
