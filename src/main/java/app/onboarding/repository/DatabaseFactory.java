/*
 * Provides five objects selected by caseId: two API holders (DatabaseHolder and
 * GameActivityRepository) with their sessions set, two view models built from other providers'
 * outputs, and the Room AppDatabase. The AppModule constructor fixes case 4, the database path.
 * The other constructor stores a second Provider in module for cases 0 to 3. Each get on case 4
 * builds another database instance.
 */
package app.onboarding.repository;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.di.AppModule;
import javax.inject.Provider;
import app.network.ApiService;
import preferences.PreferenceHelper;
import app.viewmodel.GameActivityViewModel2;
import app.conversation.nav.ConversationViewModel;
import com.zenrevel.android.activity.ZenrevelApp;
import com.zenrevel.android.activity.db.AppDatabase;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class DatabaseFactory implements Provider {

    public final int caseId;
    /**
     * A Provider for cases 0 to 3 and an AppModule for the default case.
     */
    public final Object module;
    public final Provider provider;

    @Override
    public final Object get() {
        Object obj;
        switch (this.caseId) {
            case 0:
                obj = new DatabaseHolder((ApiService) this.provider.get());
                ((DatabaseHolder) obj).session = (PreferenceHelper) ((Provider) this.module).get();
                break;
            case 1:
                GameActivityRepository activityHolder = new GameActivityRepository((ApiService) this.provider.get());
                activityHolder.session = (PreferenceHelper) ((Provider) this.module).get();
                obj = activityHolder;
                break;
            case 2:
                GameActivityRepository activityHolder2 = (GameActivityRepository) this.provider.get();
                UserSearchRepository userSearchRepository = (UserSearchRepository) ((Provider) this.module).get();
                obj = new GameActivityViewModel2(activityHolder2);
                break;
            case 3:
                SettingsHolder settingsHolder = (SettingsHolder) this.provider.get();
                CounterRepository counterRepository = (CounterRepository) ((Provider) this.module).get();
                obj = new ConversationViewModel(settingsHolder, counterRepository);
                break;
            // Reached by caseId 4 and by any value outside 0 to 3.
            default:
                AppModule appModule = (AppModule) this.module;
                ZenrevelApp zenrevelApp = (ZenrevelApp) this.provider.get();
                Objects.requireNonNull(appModule);
                Intrinsics.checkNotNullParameter(zenrevelApp, "app");
                // The database file name is fixed; changing it makes the app open a new, empty
                // database file.
                RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(zenrevelApp, AppDatabase.class, "Ounourem.db");
                // The DAOs query on the calling thread, and a schema change recreates the tables.
                builder.allowMainThreadQueries();
                builder.fallbackToDestructiveMigration();
                // build() only configures the database; Room opens the file lazily on first
                // access.
                obj = builder.build();
                break;
        }
        return obj;
    }

    public DatabaseFactory(AppModule appModule, Provider provider) {
        // 4 matches the default branch, so the cast of module to AppModule there succeeds.
        this.caseId = 4;
        this.module = appModule;
        this.provider = provider;
    }

    /**
     * i must be 0 to 3 for provider2 to be read as a Provider; any other value reaches the
     * database branch and fails the AppModule cast.
     */
    public DatabaseFactory(Provider provider, Provider provider2, int i) {
        this.caseId = i;
        this.provider = provider;
        this.module = provider2;
    }
}
