/*
 * A Provider that builds a new PlayGroupActivityViewModel on each get call. It pulls one object
 * from each of four injected providers and passes them to the constructor in order: ApiRepository,
 * ActivityRepository, ActivityRepository2, then BitmapHelper.
 */
package app.viewmodel;

import javax.inject.Provider;
import app.onboarding.repository.ActivityRepository2;
import app.onboarding.repository.ActivityRepository;
import app.onboarding.repository.ApiRepository;
import app.onboarding.repository.BitmapHelper;

public final class ProvidedViewModelFactory implements Provider {
	public final Provider<ApiRepository> repositoryProvider;
	public final Provider<ActivityRepository> helperProvider;
	public final Provider<ActivityRepository2> managerProvider;
	public final Provider<BitmapHelper> sessionProvider;

	public ProvidedViewModelFactory(Provider<ApiRepository> repositoryProvider,
	        Provider<ActivityRepository> helperProvider, Provider<ActivityRepository2> managerProvider,
	        Provider<BitmapHelper> sessionProvider) {
		this.repositoryProvider = repositoryProvider;
		this.helperProvider = helperProvider;
		this.managerProvider = managerProvider;
		this.sessionProvider = sessionProvider;
	}

	@Override
	public Object get() {
		// Every get asks each provider again, so whether the view models share these dependencies
		// depends on how those providers are scoped.
		ApiRepository apiRepository = repositoryProvider.get();
		ActivityRepository activityRepository = helperProvider.get();
		ActivityRepository2 activityDataRepository = managerProvider.get();
		BitmapHelper session = sessionProvider.get();
		return new PlayGroupActivityViewModel(apiRepository, activityRepository, activityDataRepository, session);
	}
}
