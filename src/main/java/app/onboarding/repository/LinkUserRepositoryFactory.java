/*
 * Creates a new LinkUserRepository on each get, filling its deviceId from authProvider and its
 * session from sessionProvider after construction.
 */
package app.onboarding.repository;

import javax.inject.Provider;
import app.network.ApiService;
import preferences.PreferenceHelper;

public final class LinkUserRepositoryFactory implements Provider {
    public final Provider<ApiService> apiProvider;

    public final Provider<String> authProvider;

    public final Provider<PreferenceHelper> sessionProvider;

    public LinkUserRepositoryFactory(Provider<ApiService> apiProvider,
            Provider<String> authProvider,
            Provider<PreferenceHelper> sessionProvider) {
        this.apiProvider = apiProvider;
        this.authProvider = authProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        final LinkUserRepository instance = new LinkUserRepository(apiProvider.get());

        // The String from authProvider is stored as deviceId; the token used in requests comes
        // from the session instead.
        final String auth = authProvider.get();
        instance.deviceId = auth;
        // The session must be set before the repository is returned, because
        // sendPushNotificationToLinkUser reads it.
        instance.session = sessionProvider.get();
        return instance;
    }
}
