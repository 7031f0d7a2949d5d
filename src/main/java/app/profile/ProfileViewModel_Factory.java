/*
 * Supplies ProfileViewModel instances through javax.inject's Provider interface, pulling each of
 * the four dependencies from its own Provider on every get call. The providers are stored at
 * construction and passed on in the view model constructor's order.
 */
package app.profile;

import app.onboarding.repository.ActivityRepository2;
import app.onboarding.repository.AppDataSource;
import app.onboarding.repository.PostActionRepository;
import app.onboarding.repository.UserSearchRepository;

import javax.inject.Provider;

public final class ProfileViewModel_Factory
  implements Provider<ProfileViewModel>
{
  public final Provider<AppDataSource> dataSourceProvider;

  public final Provider<ActivityRepository2> helperProvider;

  public final Provider<PostActionRepository> mapperProvider;

  public final Provider<UserSearchRepository> converterProvider;

  public ProfileViewModel_Factory(Provider<AppDataSource> dataSourceProvider,
      Provider<ActivityRepository2> helperProvider,
      Provider<PostActionRepository> mapperProvider,
      Provider<UserSearchRepository> converterProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.helperProvider = helperProvider;
    this.mapperProvider = mapperProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Builds a new ProfileViewModel on each call. Whether the dependencies are shared between
    // instances depends on what each stored provider returns.
    return new ProfileViewModel(dataSourceProvider.get(), helperProvider.get(), mapperProvider.get(), converterProvider.get());
  }
}
