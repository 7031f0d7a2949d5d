/*
 * Returns one of three objects by caseId: an AppRepository with its device id and preferences set,
 * a CounterRepository built from the executors and the notification-counter DAO, or a
 * ReportRequestHolder. Every case fills its preference field from provider3 after construction.
 * provider1 and provider2 change type from case to case, so the providers must match the case.
 */
package app.onboarding.repository;

import dao.NotificationCounterDao;
import javax.inject.Provider;
import app.network.ApiService;
import preferences.PreferenceHelper;
import com.zenrevel.android.activity.arch.helper.AppExecutors;

public final class ReportRequestProvider implements Provider {
  public final int caseId;

  public final Provider provider1;

  public final Provider provider2;

  public final Provider provider3;

  public ReportRequestProvider(Provider provider1,
      Provider provider2,
      Provider provider3, int i) {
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
        // Whatever the variable name suggests, this is an AppRepository; provider2 supplies its
        // deviceId string.
        AppRepository clickHandler = new AppRepository(apiService);
        clickHandler.deviceId = (String) provider2.get();
        clickHandler.preferences = (PreferenceHelper) provider3.get();
        obj = clickHandler;
        break;
      }
      case 1: {
        AppExecutors executors = (AppExecutors) provider1.get();
        NotificationCounterDao counterDao = (NotificationCounterDao) provider2.get();
        CounterRepository counterRepository = new CounterRepository(executors, counterDao);
        counterRepository.session = (PreferenceHelper) provider3.get();
        obj = counterRepository;
        break;
      }
      // Any caseId other than 0 or 1 builds the report holder.
      default: {
        ApiService apiService = (ApiService) provider1.get();
        ReportRequestHolder instance = new ReportRequestHolder(apiService);
        String authToken = (String) provider2.get();
        instance.session = (PreferenceHelper) provider3.get();
        obj = instance;
        break;
      }
    }
    return obj;
  }
}
