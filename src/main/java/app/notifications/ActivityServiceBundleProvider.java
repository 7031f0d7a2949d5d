/*
 * Builds a new FriendsRepository on each get() call from the link-user holder, the second activity
 * repository and the counter repository, each taken from its injected provider. Four providers are
 * resolved per call. The raw Provider type means callers receive an Object and must cast it.
 */
package app.notifications;

import app.onboarding.repository.ActivityRepository2;
import app.onboarding.repository.CounterRepository;
import app.onboarding.repository.LinkUserHolder;
import app.onboarding.repository.UserSearchRepository;

import javax.inject.Provider;

public final class ActivityServiceBundleProvider implements Provider {
  public final Provider<LinkUserHolder> apiServiceProvider;

  public final Provider<ActivityRepository2> preferenceProvider;

  public final Provider<UserSearchRepository> databaseProvider;

  public final Provider<CounterRepository> executorsProvider;

  public ActivityServiceBundleProvider(Provider<LinkUserHolder> apiServiceProvider,
      Provider<ActivityRepository2> preferenceProvider,
      Provider<UserSearchRepository> databaseProvider,
      Provider<CounterRepository> executorsProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceProvider = preferenceProvider;
    this.databaseProvider = databaseProvider;
    this.executorsProvider = executorsProvider;
  }

  @Override
  public final Object get() {
    LinkUserHolder apiService = apiServiceProvider.get();
    ActivityRepository2 preference = preferenceProvider.get();
    // resolved but not passed to the repository
    UserSearchRepository database = databaseProvider.get();
    CounterRepository executors = executorsProvider.get();
    // The argument order must match the FriendsRepository constructor: LinkUserHolder,
    // ActivityRepository2, CounterRepository.
    return new FriendsRepository(apiService, preference, executors);
  }
}
