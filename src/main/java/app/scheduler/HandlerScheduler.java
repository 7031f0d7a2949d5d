/*
 * Runs Runnables on the thread of a given Android Handler by posting each one as a Message.
 * scheduleDirect posts at once as an asynchronous message. A worker posts with a delay and tags
 * each message with itself, so disposing the worker removes all of its pending messages in one
 * call. Each task is wrapped in HandlerRunnable, which sends any throwable to ErrorHandler and can
 * take itself off the queue.
 */
package app.scheduler;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import rx.core.Scheduler;
import rx.disposables.Disposable;
import rx.plugins.ErrorHandler;

public final class HandlerScheduler extends Scheduler {
    public final Handler handler;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }

    @Override
    @SuppressLint("NewApi")
    public Disposable scheduleDirect(Runnable runnable) {
        // The unit is fixed and the delay is zero, so toMillis(0L) gives 0 and the message is due
        // at once.
        TimeUnit unit = TimeUnit.NANOSECONDS;
        Objects.requireNonNull(unit, "unit == null");
        HandlerScheduler.HandlerRunnable scheduled = new HandlerScheduler.HandlerRunnable(this.handler, runnable);
        Message message = Message.obtain(this.handler, scheduled);
        // Asynchronous messages are not held back by the Looper's synchronization barriers.
        message.setAsynchronous(true);
        this.handler.sendMessageDelayed(message, unit.toMillis(0L));
        return scheduled;
    }

    @Override
    public Worker createWorker() {
        // Every worker from this scheduler marks its messages asynchronous.
        return new HandlerWorker(this.handler, true);
    }

    public static final class HandlerWorker extends Worker {
        public final Handler handler;
        public final boolean async;
        /**
         * Volatile because dispose may run on another thread than schedule.
         */
        public volatile boolean disposed;

        public HandlerWorker(Handler handler, boolean async) {
            this.handler = handler;
            this.async = async;
        }

        @Override
        @SuppressLint("NewApi")
        public Disposable schedule(Runnable runnable, long delay, TimeUnit unit) {
            if (unit == null) {
                throw new NullPointerException("unit == null");
            } else if (this.disposed) {
                // A disposed worker posts nothing and hands back a no-op disposable.
                return EmptyDisposable.INSTANCE;
            } else {
                HandlerScheduler.HandlerRunnable scheduled = new HandlerScheduler.HandlerRunnable(this.handler, runnable);
                Message message = Message.obtain(this.handler, scheduled);
                // Tagging the message with the worker lets removeCallbacksAndMessages(this) in
                // dispose find it.
                message.obj = this;
                if (this.async) {
                    message.setAsynchronous(true);
                }

                // toMillis truncates, so for example 1500 microseconds becomes a 1 ms delay.
                this.handler.sendMessageDelayed(message, unit.toMillis(delay));
                // Disposal may have raced with the send; undo the posting in that case.
                if (this.disposed) {
                    this.handler.removeCallbacks(scheduled);
                    return EmptyDisposable.INSTANCE;
                } else {
                    return scheduled;
                }
            }
        }

        @Override
        public void dispose() {
            this.disposed = true;
            // Removes every still-queued message whose obj is this worker; tasks already running
            // are not stopped.
            this.handler.removeCallbacksAndMessages(this);
        }
    }

    public static final class HandlerRunnable implements Runnable, Disposable {
        public final Handler handler;
        public final Runnable delegate;

        public HandlerRunnable(Handler handler, Runnable delegate) {
            this.handler = handler;
            this.delegate = delegate;
        }

        @Override
        public void run() {
            try {
                this.delegate.run();
            } catch (Throwable e) {
                // The throwable goes to ErrorHandler and does not reach the Looper.
                ErrorHandler.onError(e);
            }

        }

        @Override
        public void dispose() {
            // Only unqueues the task while it is still pending; a task that has run or is running
            // is unaffected.
            this.handler.removeCallbacks(this);
        }
    }
}
