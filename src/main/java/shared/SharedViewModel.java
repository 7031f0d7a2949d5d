package shared;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.onboarding.repository.CounterRepository;
import dao.NotificationCounterDao;
import entity.Counter;

/**
 * Shared by the dashboard's screens (activity scope): a refresh signal for the notification list,
 * and the notification counters kept on the device.
 */
public final class SharedViewModel extends ViewModel {

    public final CounterRepository repository;

    /** Set by other screens when the notification list must be reloaded. */
    public final MutableLiveData<Boolean> refreshLiveData = new MutableLiveData<>();

    public SharedViewModel(CounterRepository repository) {
        this.repository = repository;
    }

    /**
     * The count stored under key; while observed, the screen that owns the key is showing those
     * notifications, so the stored count is reset to zero after it is read.
     */
    public final LiveData<Integer> getData(final String key) {
        return new LiveData<Integer>() {
            @Override
            protected void onActive() {
                repository.executors.diskIO().execute(() -> {
                    final NotificationCounterDao dao = repository.counterDao;
                    final Counter counter = dao.findByKey(key);
                    if (counter == null) {
                        postValue(0);
                        return;
                    }
                    final int count = counter.count;
                    if (count != 0) {
                        counter.count = 0;
                        dao.updateCounter(counter);
                    }
                    postValue(count);
                });
            }
        };
    }
}
