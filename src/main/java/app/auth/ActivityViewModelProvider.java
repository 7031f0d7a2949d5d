/*
 * Builds a new ActivityViewModel on each get() call by taking one instance from each of five
 * injected javax.inject providers. Whether the repositories are shared between view models depends
 * on how those providers are scoped. Because the Provider type is raw, get() returns Object and
 * the caller has to cast the result.
 */
package app.auth;

import app.onboarding.repository.ActivityRepository;
import app.onboarding.repository.ApiRepository;
import app.onboarding.repository.ConfigHelper;
import app.onboarding.repository.CounterRepository;
import app.onboarding.repository.LinkUserRepository;

import javax.inject.Provider;

/**
 * Implements the raw Provider interface, so the compiler does not check that the object returned
 * is an ActivityViewModel.
 */
public final class ActivityViewModelProvider implements Provider {
    public final Provider<ActivityRepository> activityServiceProvider;

    public final Provider<LinkUserRepository> userRepositoryProvider;

    public final Provider<ConfigHelper> databaseProvider;

    public final Provider<CounterRepository> executorsProvider;

    public final Provider<ApiRepository> userLinkProvider;

    public ActivityViewModelProvider(Provider<ActivityRepository> activityServiceProvider,
                                     Provider<LinkUserRepository> userRepositoryProvider,
                                     Provider<ConfigHelper> databaseProvider,
                                     Provider<CounterRepository> executorsProvider,
                                     Provider<ApiRepository> userLinkProvider) {
        this.activityServiceProvider = activityServiceProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.databaseProvider = databaseProvider;
        this.executorsProvider = executorsProvider;
        this.userLinkProvider = userLinkProvider;
    }

    @Override
    public final Object get() {
        ActivityRepository activityService = activityServiceProvider.get();
        LinkUserRepository userRepository = userRepositoryProvider.get();
        // resolved but not passed to the view model
        ConfigHelper database = databaseProvider.get();
        CounterRepository executors = executorsProvider.get();
        ApiRepository userLinkRepository = userLinkProvider.get();
        // The argument order must match the ActivityViewModel constructor: ActivityRepository,
        // LinkUserRepository, CounterRepository, ApiRepository.
        return new ActivityViewModel(activityService, userRepository, executors, userLinkRepository);
    }
}
