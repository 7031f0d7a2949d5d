/*
 * Implements javax.inject.Provider so that each get builds a new SelectionViewModel from a
 * repository and a session holder taken from their own providers.
 */
package app.viewmodel;

import app.onboarding.repository.AppRepository;
import app.onboarding.repository.UserSessionHolder;

import javax.inject.Provider;

public final class SelectionViewModelFactory implements Provider
{
	public final Provider<AppRepository> repositoryProvider;
	public final Provider<UserSessionHolder> helperProvider;

	public SelectionViewModelFactory(Provider<AppRepository> repositoryProvider, Provider<UserSessionHolder> helperProvider)
	{
		this.repositoryProvider = repositoryProvider;
		this.helperProvider = helperProvider;
	}

	/**
	 * Returns Object because the raw Provider type is implemented, so callers cast to
	 * SelectionViewModel.
	 */
	@Override
	public final Object get()
	{
		// Both providers are asked again on each get; their scoping decides whether instances are
		// shared.
		AppRepository appRepository = this.repositoryProvider.get();
		UserSessionHolder userSessionHolder = helperProvider.get();
		return new SelectionViewModel(appRepository, userSessionHolder);
	}
}
