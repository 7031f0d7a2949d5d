package com.zenrevel.android.activity.ui.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.dispatch2.CaseDispatchRunnable;
import app.dispatch3.DispatchRunnable;

/**
 * A task in three steps: onPreExecute on the calling thread, doInBackground on a worker thread,
 * then onPostExecute back on the main thread.
 */
public abstract class ExecutorBackgroundService {

    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void onPreExecute() {
    }

    public abstract void doInBackground();

    public void onPostExecute() {
    }

    public final void execute() {
        onPreExecute();
        // Any kind past CaseDispatchRunnable's own kinds runs the pending work of this task.
        executor.execute(new CaseDispatchRunnable(this, 11));
    }

    /** Runs the background step, then posts onPostExecute to the main thread. */
    public static void runPending(ExecutorBackgroundService service) {
        service.doInBackground();
        // Any kind past DispatchRunnable's own kinds ends in onPostExecute.
        mainHandler.post(new DispatchRunnable(service, 8));
    }
}
