/*
 * Holds the executors and the notification-counter DAO given at construction, plus a session that
 * stays null until it is assigned afterwards. The class does no work of its own with them.
 */
package app.onboarding.repository;

import dao.NotificationCounterDao;
import preferences.PreferenceHelper;
import com.zenrevel.android.activity.arch.helper.AppExecutors;

public final class CounterRepository {

    public PreferenceHelper session;

    public final AppExecutors executors;
    public final NotificationCounterDao counterDao;

    public CounterRepository(AppExecutors executors,
            NotificationCounterDao counterDao) {
        this.executors = executors;
        this.counterDao = counterDao;
    }
}
