/*
 * Supplies one of three objects by caseId: a ConfigHelper, a BitmapHelper with its session and
 * deviceId set, or a UserSearchRepository that takes all three values in its constructor. Each
 * provider slot holds a different type in each case, so mismatched providers make the casts in get
 * throw ClassCastException. Every call builds a new object.
 */
package app.onboarding.repository;

import dao.ExecutorProvider;
import javax.inject.Provider;
import app.network.ApiService;
import preferences.PreferenceHelper;
import com.zenrevel.android.activity.arch.helper.AppExecutors;

public final class NotificationFactory implements Provider {

    public final int caseId;
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;

    public NotificationFactory(Provider provider, Provider provider2, Provider provider3, int i) {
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
                AppExecutors appExecutors = (AppExecutors) provider1.get();
                ExecutorProvider executorProvider = (ExecutorProvider) provider2.get();
                ConfigHelper configHelper = new ConfigHelper();
                PreferenceHelper preferenceHelper = (PreferenceHelper) provider3.get();
                obj = configHelper;
                break;
            }
            case 1: {
                // Here provider2 is the session and provider3 the device id, the reverse of the
                // order the default case uses for those two values.
                BitmapHelper bitmapHelper = new BitmapHelper((ApiService) provider1.get());
                bitmapHelper.session = (PreferenceHelper) provider2.get();
                bitmapHelper.deviceId = (String) provider3.get();
                obj = bitmapHelper;
                break;
            }
            // Any caseId other than 0 or 1 reaches this branch; the repository receives its
            // session, API and device id as final fields, so none can be changed later.
            default: {
                PreferenceHelper preferenceHelper = (PreferenceHelper) provider1.get();
                ApiService apiService = (ApiService) provider2.get();
                String str = (String) provider3.get();
                obj = new UserSearchRepository(preferenceHelper, apiService, str);
                break;
            }
        }
        return obj;
    }
}
