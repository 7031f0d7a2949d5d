package app.di;

import com.zenrevel.android.activity.ZenrevelApp;
import com.zenrevel.android.activity.arch.helper.AppExecutors;
import com.zenrevel.android.activity.db.AppDatabase;

import java.util.Objects;

import app.network.ApiClient;
import app.network.ApiService;
import dao.ExecutorProvider;
import preferences.PreferenceHelper;

/**
 * The application-wide bindings. The Android ID, the Room database and the notification counter
 * DAO are provided through this module by AndroidIdProvider, DatabaseFactory and
 * RepositoryFactory (their AppModule constructors); the rest are provided here.
 */
public final class AppModule {

    public ApiService provideApiService(ZenrevelApp application) {
        Objects.requireNonNull(application);
        return ApiClient.provideApiService(application);
    }

    public PreferenceHelper providePreferenceHelper(ZenrevelApp application) {
        Objects.requireNonNull(application);
        return new PreferenceHelper(application);
    }

    public AppExecutors provideAppExecutors() {
        return new AppExecutors();
    }

    public ExecutorProvider provideHistoryDao(AppDatabase appDatabase) {
        Objects.requireNonNull(appDatabase);
        return appDatabase.historyDao();
    }
}
