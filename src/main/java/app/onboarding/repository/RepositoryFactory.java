/*
 * Provides six objects by caseId: a NotificationHolder and a PostActionRepository with their
 * sessions set, three view models built from other providers' outputs, and the
 * NotificationCounterDao taken from the Room AppDatabase. The AppModule constructor fixes case 5,
 * the DAO path, and stores the module. The other constructor stores a second Provider in module
 * for cases 0 to 4. Every case except the DAO case builds a new object on each get.
 */
package app.onboarding.repository;

import app.di.AppModule;
import javax.inject.Provider;
import app.network.ApiService;
import preferences.PreferenceHelper;
import app.viewmodel.ActivityViewModel;
import app.viewmodel.GameActivityViewModel;
import category.viewmodel.CategoryViewModel;
import com.zenrevel.android.activity.db.AppDatabase;
import dao.NotificationCounterDao;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class RepositoryFactory implements Provider {

    public final int caseId;
    /**
     * A Provider for cases 0 to 4 and an AppModule for case 5; get casts it to match.
     */
    public final Object module;
    public final Provider provider;

    @Override
    public final Object get() {
        Object obj;
        switch (caseId) {
            case 0: {
                ApiService apiService = (ApiService) provider.get();
                NotificationHolder notificationHolder = new NotificationHolder(apiService);
                notificationHolder.session = ((PreferenceHelper) ((Provider) module).get());
                obj = notificationHolder;
                break;
            }
            case 1: {
                ApiService apiService = (ApiService) provider.get();
                PostActionRepository postActionRepository = new PostActionRepository(apiService);
                postActionRepository.session = ((PreferenceHelper) ((Provider) module).get());
                obj = postActionRepository;
                break;
            }
            case 2: {
                // The AppRepository and the UserSearchRepository are passed to CategoryViewModel
                // in that order.
                AppRepository adsHelper = (AppRepository) provider.get();
                UserSearchRepository userSearchRepository = (UserSearchRepository) ((Provider) module).get();
                obj = new CategoryViewModel(adsHelper, userSearchRepository);
                break;
            }
            case 3: {
                DatabaseHolder databaseHolder = (DatabaseHolder) provider.get();
                UserSearchRepository userSearchRepository = (UserSearchRepository) ((Provider) module).get();
                obj = new GameActivityViewModel(databaseHolder);
                break;
            }
            case 4: {
                PostActionRepository postActionRepository = (PostActionRepository) provider.get();
                UserSearchRepository userSearchRepository = (UserSearchRepository) ((Provider) module).get();
                obj = new ActivityViewModel(postActionRepository);
                break;
            }
            // Reached by caseId 5 and by any value outside 0 to 4.
            default: {
                AppModule appModule = (AppModule) module;
                AppDatabase appDatabase = (AppDatabase) provider.get();
                Objects.requireNonNull(appModule);
                Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
                NotificationCounterDao counterDao = appDatabase.notificationCounterDao();
                // Throws if the database returns a null DAO, so callers always receive a non-null
                // value.
                Intrinsics.checkNotNullExpressionValue(counterDao, "appDatabase.notificationCounterDao()");
                obj = counterDao;
                break;
            }
        }
        return obj;
    }

    public RepositoryFactory(AppModule appModule, Provider provider) {
        // 5 selects the default branch, the only branch that casts module to AppModule.
        this.caseId = 5;
        this.module = appModule;
        this.provider = provider;
    }

    /**
     * An i from 0 to 4 picks a branch that reads provider2 as a Provider; any other value falls
     * through to the DAO branch and fails the cast to AppModule.
     */
    public RepositoryFactory(Provider provider, Provider provider2, int i) {
        this.caseId = i;
        this.provider = provider;
        this.module = provider2;
    }
}
