package app.scheduler;

import java.util.concurrent.Callable;

import rx.core.Scheduler;

/**
 * A {@link Callable} which supplies the main-thread {@link Scheduler} when it is first needed.
 */
public final class MainThreadSchedulerCallable implements Callable<Scheduler> {

    public static final MainThreadSchedulerCallable INSTANCE = new MainThreadSchedulerCallable();

    @Override
    public Scheduler call() {
        // Reading the holder field triggers its class initialization, so the Handler is built on
        // the first call.
        return MainThreadScheduler.SingletonHolder.INSTANCE;
    }
}
