package app.onboarding.repository;

import app.network.ApiService;
import preferences.PreferenceHelper;

/**
 * Holds the API service for the game activity view model; the session field is assigned
 * afterwards by the factory that builds it.
 */
public final class GameActivityRepository {

    public PreferenceHelper session;

    public final ApiService apiService;

    public GameActivityRepository(ApiService apiService) {
        this.apiService = apiService;
    }
}
