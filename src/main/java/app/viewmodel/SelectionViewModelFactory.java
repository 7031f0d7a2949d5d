package app.viewmodel;

import app.onboarding.repository.AppRepository;
import app.onboarding.repository.UserSessionHolder;

import kh.a_2;

public final class SelectionViewModelFactory implements a_2
{
	public final a_2<AppRepository> repositoryProvider;
	public final a_2<UserSessionHolder> helperProvider;

	public SelectionViewModelFactory(a_2<AppRepository> repositoryProvider, a_2<UserSessionHolder> helperProvider)
	{
		this.repositoryProvider = repositoryProvider;
		this.helperProvider = helperProvider;
	}

	@Override
	public final Object get()
	{
		AppRepository appRepository = this.repositoryProvider.get();
		UserSessionHolder userSessionHolder = helperProvider.get();
		return new SelectionViewModel(appRepository, userSessionHolder);
	}
}
