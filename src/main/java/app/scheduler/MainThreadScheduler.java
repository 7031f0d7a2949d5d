/*
 * Builds the main-thread Scheduler once, at class initialization, by calling
 * MainThreadSchedulerCallable. That callable returns the HandlerScheduler bound to the main
 * Looper.
 */
package app.scheduler;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.internal.util.ExceptionHelper;

import java.util.concurrent.Callable;

import rx.core.Scheduler;

/**
 * Holds the {@link Scheduler} that runs work on the main thread.
 */
public final class MainThreadScheduler {

    public static final Scheduler MAIN_THREAD = initMainThreadScheduler(MainThreadSchedulerCallable.INSTANCE);

    private static Scheduler initMainThreadScheduler(Callable<Scheduler> mainSchedulerCallable) {
        Scheduler mainScheduler;
        try {
            // A null result is turned into a NullPointerException. That exception, or any other
            // failure of the call, is passed to ExceptionHelper.b, and its result is thrown, so
            // class initialization fails.
            mainScheduler = mainSchedulerCallable.call();
            if (mainScheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        } catch (Throwable t) {
            throw ExceptionHelper.b(t);
        }
        return mainScheduler;
    }

    public static final class SingletonHolder {
        /**
         * The holder class is loaded, and the main-looper Handler created, only when INSTANCE is
         * first read.
         */
        public static final HandlerScheduler INSTANCE = new HandlerScheduler(new Handler(Looper.getMainLooper()));
    }
}
