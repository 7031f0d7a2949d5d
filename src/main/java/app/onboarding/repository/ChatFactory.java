/*
 * Builds one of three objects from three providers, selected by the caseId fixed at construction:
 * an ActivityRepository2, an ApiRepository with its device id and preferences filled in, or a
 * GameResponseViewModel. The type held in each provider slot depends on the case, so a factory
 * must be built with providers that match its case, or the casts in get throw ClassCastException.
 * On every call the providers are queried in slot order 1, 2, 3.
 */
package app.onboarding.repository;

import javax.inject.Provider;
import app.network.ApiService;
import preferences.PreferenceHelper;
import app.viewmodel.GameResponseViewModel;

public final class ChatFactory implements Provider {

    public final int caseId;
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;

    public ChatFactory(Provider provider, Provider provider2, Provider provider3, int i) {
        this.caseId = i;
        this.provider1 = provider;
        this.provider2 = provider2;
        this.provider3 = provider3;
    }

    @Override
    public final Object get() {
        Object obj;
        switch (caseId) {
            case 0: {
                PreferenceHelper preferenceHelper = (PreferenceHelper) provider1.get();
                String str = (String) provider2.get();
                obj = new ActivityRepository2(preferenceHelper, str, (ApiService) provider3.get());
                break;
            }
            case 1: {
                ApiService apiService = (ApiService) provider1.get();
                ApiRepository apiRepository = new ApiRepository(apiService);
                // These fields are set after construction, so an ApiRepository created directly
                // with new lacks them until they are assigned.
                apiRepository.deviceId = (String) provider2.get();
                apiRepository.preferences = ((PreferenceHelper) provider3.get());
                obj = apiRepository;
                break;
            }
            // Any caseId other than 0 or 1, including out-of-range values, builds the view model.
            default: {
                UserSearchRepository userSearchRepository = (UserSearchRepository) provider1.get();
                ApiRepository apiRepository = (ApiRepository) provider2.get();
                ActivityRepository2 activityRepository2 = (ActivityRepository2) provider3.get();
                obj = new GameResponseViewModel(apiRepository, activityRepository2);
                break;
            }
        }
        return obj;
    }
}
