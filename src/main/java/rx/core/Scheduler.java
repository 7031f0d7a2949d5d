/*
 * Runs a Runnable on a fresh Worker for each call. scheduleDirect wraps the task in a
 * ScheduledRunnable that holds the worker and schedules it with zero delay. The wrapper disposes
 * the worker once the task finishes, so each worker serves one task. scheduleNow delegates to
 * scheduleDirect, and subclasses supply workers through createWorker.
 */
package rx.core;

import java.util.concurrent.TimeUnit;

import disposables.Disposable;
import hooks.ErrorHooks;
import schedulers.ThreadWorker;

public abstract class Scheduler {

    static {
        long drift = Long.getLong("rx3.scheduler.drift-tolerance", 15);
        String driftUnitStr = System.getProperty("rx3.scheduler.drift-tolerance-unit", "minutes");
        // The unit is matched case-insensitively. Any other text, including the default "minutes",
        // falls back to TimeUnit.MINUTES.
        TimeUnit driftUnit = "seconds".equalsIgnoreCase(driftUnitStr) ? TimeUnit.SECONDS
                : "milliseconds".equalsIgnoreCase(driftUnitStr) ? TimeUnit.MILLISECONDS : TimeUnit.MINUTES;
        driftUnit.toNanos(drift);
    }

    public Disposable scheduleDirect(Runnable run) {
        TimeUnit unit = TimeUnit.NANOSECONDS;
        // A new worker per call. It is never reused, because the wrapper disposes it after the
        // run.
        final Worker w = createWorker();

        final ScheduledRunnable task = new ScheduledRunnable(run, w);
        w.schedule(task, 0L, unit);

        // The caller can dispose the returned task, which disposes its worker.
        return task;
    }

    public Disposable scheduleNow(Runnable run) {
        TimeUnit unit = TimeUnit.NANOSECONDS;

        return scheduleDirect(run);
    }

    public abstract Worker createWorker();

    public static final class ScheduledRunnable implements Disposable, Runnable {

        public final Runnable action;
        public final Worker worker;
        /**
         * Set only while run executes, so dispose can tell whether it is being called from the
         * running thread.
         */
        public Thread runner;

        public ScheduledRunnable(Runnable action, Worker worker) {
            this.action = action;
            this.worker = worker;
        }

        @Override
        public void run() {
            runner = Thread.currentThread();
            try {
                action.run();
            } catch (Throwable e) {
                ErrorHooks.onError(e);
                // The error is reported and rethrown. The finally block still disposes the worker.
                throw e;
            } finally {
                // Runs on both normal and failed runs, tying the worker's lifetime to this single
                // task.
                dispose();
                runner = null;
            }
        }

        @Override
        public void dispose() {
            // On the running thread of a ThreadWorker, the worker is marked disposed and its
            // executor shut down directly. The disposed check keeps shutdown to one call.
            if (runner == Thread.currentThread() && worker instanceof ThreadWorker) {
                // on the worker's own thread, shut its executor down directly
                ThreadWorker threadWorker = (ThreadWorker) worker;
                if (!threadWorker.disposed) {
                    threadWorker.disposed = true;
                    threadWorker.executor.shutdown();
                }
            } else {
                // Other threads and other worker types go through the worker's own dispose.
                worker.dispose();
            }
        }
    }

    public abstract static class Worker implements Disposable {
        public abstract Disposable schedule(Runnable run, long delay, TimeUnit unit);
    }
}
