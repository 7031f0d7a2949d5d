/*
 * Builds an ActivityRepository for case 0 and an AppDataSource for any other caseId, each around a
 * new ApiService from provider1. The two cases read provider2 and provider3 differently. Case 0
 * takes the session from provider2 and the device id from provider3, while the default case takes
 * the session from provider3.
 */
package app.onboarding.repository;

import javax.inject.Provider;
import app.network.ApiService;
import preferences.PreferenceHelper;

public final class ProfileFactory implements Provider {

    public final int caseId;
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;

    public ProfileFactory(Provider provider, Provider provider2, Provider provider3, int i) {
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
                ApiService apiService = (ApiService) provider1.get();
                ActivityRepository activityRepository = new ActivityRepository(apiService);
                // The fields are set after construction, so the ActivityRepository starts with no
                // preference helper or device id.
                activityRepository.preferenceHelper = (PreferenceHelper) provider2.get();
                activityRepository.deviceId = (String) provider3.get();
                obj = activityRepository;
                break;
            }
            // Any caseId other than 0 lands here.
            default: {
                ApiService apiService = (ApiService) provider1.get();
                AppDataSource appDataSource = new AppDataSource(apiService);
                String authToken = (String) provider2.get();
                appDataSource.session = (PreferenceHelper) provider3.get();
                obj = appDataSource;
                break;
            }
        }
        return obj;
    }
}
