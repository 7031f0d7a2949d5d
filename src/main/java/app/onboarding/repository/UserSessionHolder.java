/*
 * Holds an ApiService plus an auth token and a session, both assigned after construction and null
 * until then.
 */
package app.onboarding.repository;

import app.network.ApiService;
import preferences.PreferenceHelper;

public final class UserSessionHolder {

    public String authToken;
    public PreferenceHelper session;

    public final ApiService api;

    public UserSessionHolder(ApiService api) {
        this.api = api;
    }
}
