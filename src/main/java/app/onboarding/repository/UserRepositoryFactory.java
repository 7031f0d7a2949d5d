/*
 * Builds a UserSessionHolder, a LinkUserHolder or a DeleteRequestHolder, selected by caseId,
 * around a new ApiService from provider1. The cases differ in where the session comes from:
 * provider3 for the first two and provider2 for the default case. UserSessionHolder stores the
 * String from provider2 as its authToken.
 */
package app.onboarding.repository;

import javax.inject.Provider;
import app.network.ApiService;
import preferences.PreferenceHelper;

public final class UserRepositoryFactory implements Provider {

    public final int caseId;
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;

    public UserRepositoryFactory(Provider provider1, Provider provider2, Provider provider3, int i) {
        this.caseId = i;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
    }

    @Override
    public final Object get() {
        Object obj;
        switch (caseId) {
            case 0: {
                ApiService apiService = (ApiService) provider1.get();
                UserSessionHolder userSessionHolder = new UserSessionHolder(apiService);
                // authToken comes straight from the string provider, not from the token saved in
                // the session.
                userSessionHolder.authToken = (String) provider2.get();
                userSessionHolder.session = ((PreferenceHelper) provider3.get());
                obj = userSessionHolder;
                break;
            }
            case 1: {
                ApiService apiService = (ApiService) provider1.get();
                LinkUserHolder linkUserHolder = new LinkUserHolder(apiService);
                String authToken = (String) provider2.get();
                linkUserHolder.session = ((PreferenceHelper) provider3.get());
                obj = linkUserHolder;
                break;
            }
            // Any caseId other than 0 or 1; here provider2 is the session and provider3 the
            // string, swapped from the other cases, so the providers must be wired in this order.
            default: {
                ApiService apiService = (ApiService) provider1.get();
                DeleteRequestHolder deleteRequestHolder = new DeleteRequestHolder(apiService);
                deleteRequestHolder.session = ((PreferenceHelper) provider2.get());
                String authToken = (String) provider3.get();
                obj = deleteRequestHolder;
                break;
            }
        }
        return obj;
    }
}
