/*
 * Runs one upload pass for a target. It first hands the writer to a TaskDispatcher through the
 * executor, then checks for a connected network. When connected it calls upload with the same
 * attempt; otherwise it queues a RetryTask, which asks for attempt plus one. A
 * SynchronizationException raised in the try block schedules that retry directly, and the callback
 * runs in the finally block whether the pass ends normally or by any exception.
 */
package uploader;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import java.util.Objects;

import sync.TaskRunner;
import app.dispatch3.TaskDispatcher;
import transport.UploadTarget;

public final class UploadRunnable implements Runnable {
   public final DeleteResponseListener service;
   public final UploadTarget target;
   public final int attempt;
   public final Runnable callback;

   @Override
   public final void run() {
      DeleteResponseListener service = this.service;
      UploadTarget target = this.target;
      int attempt = this.attempt;
      Runnable callback = this.callback;
      Objects.requireNonNull(service);

      try {
         TaskRunner executor = service.executor;
         Objects.requireNonNull(service.writer);
         // The dispatcher work goes through the executor before the network check, so any
         // SynchronizationException it raises skips both the upload and the RetryTask.
         executor.execute(new TaskDispatcher(service.writer, 3));
         // The string "connectivity" is the system service name for ConnectivityManager. A null
         // active network, or one that is not connected, counts as offline.
         NetworkInfo activeNetworkInfo = ((ConnectivityManager) service.context.getSystemService("connectivity"))
                 .getActiveNetworkInfo();
         boolean networkAvailable = activeNetworkInfo != null && activeNetworkInfo.isConnected();

         if (networkAvailable) {
            service.upload(target, attempt);
         } else {
            service.executor.execute(new RetryTask(service, target, attempt));
         }
      } catch (SynchronizationException e) {
         // Same attempt plus one that RetryTask requests, but called directly rather than through
         // the executor.
         service.scheduler.scheduleRetry(target, attempt + 1);
      } finally {
         // callback always runs, so code waiting on this pass is released even when upload or the
         // retry scheduling throws.
         callback.run();
      }

   }

   public UploadRunnable(final DeleteResponseListener service, final UploadTarget target, final int attempt, final Runnable callback) {
      this.service = service;
      this.target = target;
      this.attempt = attempt;
      this.callback = callback;
   }
}
