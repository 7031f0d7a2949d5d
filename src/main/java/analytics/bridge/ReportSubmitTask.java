/*
 * Callable that, when its flag is set, builds a settings task from the crash reporting core and
 * settings source and queues it on the core's background executor through a task runner. It
 * returns null either way.
 */
package analytics.bridge;

import crashreporting.CoreSettingsTask;
import crashreporting.CrashReportingCore;
import crashreporting.TaskExecutors;
import crashreporting.TaskRunner;

import crashsettings.SettingsSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import tasks.CompletionSource;

public final class ReportSubmitTask implements Callable {
    public final SettingsSource settings;
    public final CrashReportingCore config;
    public final boolean shouldSubmit;

    public ReportSubmitTask(boolean shouldSubmit, CrashReportingCore config, SettingsSource settings) {
        this.shouldSubmit = shouldSubmit;
        this.config = config;
        this.settings = settings;
    }

    @Override
    public final Object call() {
        // When shouldSubmit is false nothing is scheduled. When it is true, call returns before
        // the queued work runs, so its return value never reflects the work's outcome.
        if (this.shouldSubmit) {
            Executor executor = this.config.backgroundExecutor;
            CoreSettingsTask task = new CoreSettingsTask(this.config, this.settings);
            ExecutorService executorService = TaskExecutors.executorService;
            CompletionSource completionSource = new CompletionSource<>();
            // runs the task on the core's executor and completes the source with its result
            executor.execute(new TaskRunner(task, completionSource));
        }
        return null;
    }
}
