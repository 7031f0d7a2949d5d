/*
 * Holds a fixed ApiService and a session field set after construction, null until then.
 */
package app.onboarding.repository;

import app.network.ApiService;
import preferences.PreferenceHelper;

public final class LinkUserHolder {

    public PreferenceHelper session;

    public final ApiService api;

    public LinkUserHolder(ApiService api) {
        this.api = api;
    }
}
