/*
 * Creates a new OnboardingViewModel from a freshly resolved LinkUserRepository on each get() call,
 * returned as Object because the Provider is raw.
 */
package app.auth;

import app.onboarding.repository.LinkUserRepository;

import javax.inject.Provider;

public final class LinkViewModelProvider implements Provider {
  public final Provider<LinkUserRepository> friendRepositoryProvider;

  public LinkViewModelProvider(Provider<LinkUserRepository> friendRepositoryProvider) {
    this.friendRepositoryProvider = friendRepositoryProvider;
  }

  @Override
  public final Object get() {
    LinkUserRepository friendRepository = friendRepositoryProvider.get();
    // No instance is kept here, so each call returns a separate view model.
    return new OnboardingViewModel(friendRepository);
  }
}
