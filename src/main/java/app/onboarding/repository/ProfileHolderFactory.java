/*
 * Builds a new ProfileHolder on each get from the ApiService in apiProvider2, then assigns the
 * session from sessionProvider.
 */
package app.onboarding.repository;

import dao.ExecutorProvider;
import javax.inject.Provider;
import app.network.ApiService;
import preferences.PreferenceHelper;
import com.zenrevel.android.activity.arch.helper.AppExecutors;

public final class ProfileHolderFactory implements Provider {
    /**
     * Despite its name, this provider yields an ExecutorProvider, not an ApiService.
     */
    public final Provider<ExecutorProvider> apiProvider;

    public final Provider<AppExecutors> executorsProvider;

    public final Provider<ApiService> apiProvider2;

    public final Provider<PreferenceHelper> sessionProvider;

    public ProfileHolderFactory(Provider<ExecutorProvider> apiProvider,
            Provider<AppExecutors> executorsProvider,
            Provider<ApiService> apiProvider2,
            Provider<PreferenceHelper> sessionProvider) {
        this.apiProvider = apiProvider;
        this.executorsProvider = executorsProvider;
        this.apiProvider2 = apiProvider2;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        // The ExecutorProvider and AppExecutors providers are invoked first, in that order, on
        // every get.
        final ExecutorProvider api = apiProvider.get();
        final AppExecutors executors = executorsProvider.get();
        final ProfileHolder profileHolder = new ProfileHolder(apiProvider2.get());
        // The session is set after construction, and the holder is returned with it in place.
        profileHolder.session = (sessionProvider.get());
        return profileHolder;
    }
}
