/*
 * A TaskRunner task that passes the target to the scheduler's retry with the attempt count raised
 * by one. For example, attempt 2 is rescheduled as attempt 3; execute returns null.
 */
package uploader;

import sync.TaskRunner;
import transport.UploadTarget;

public final class RetryTask implements TaskRunner.Task {
   public final DeleteResponseListener service;
   public final UploadTarget target;
   public final int attempt;

   @Override
   public final Object execute() {
      this.service.scheduler.scheduleRetry(this.target, this.attempt + 1);
      return null;
   }

   public RetryTask(final DeleteResponseListener service, final UploadTarget target, final int attempt) {
      this.service = service;
      this.target = target;
      this.attempt = attempt;
   }
}
