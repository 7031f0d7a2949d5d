/*
 * Keeps a fixed ApiService and a mutable session, null until a factory assigns it.
 */
package app.onboarding.repository;

import app.network.ApiService;
import preferences.PreferenceHelper;

public final class ReportRequestHolder {

    public PreferenceHelper session;

    public final ApiService api;

    public ReportRequestHolder(ApiService api) {
        this.api = api;
    }
}
