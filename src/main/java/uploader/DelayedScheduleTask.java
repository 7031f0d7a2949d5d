/*
 * A TaskRunner task that schedules the target through the service's writer at the clock time read
 * at run time plus delayMs. For example, 2000 plus 300 gives 3000, and execute returns null.
 */
package uploader;

import sync.TaskRunner;
import transport.UploadTarget;

public final class DelayedScheduleTask implements TaskRunner.Task {
   public final DeleteResponseListener service;
   public final UploadTarget target;
   public final long delayMs;

   @Override
   public final Object execute() {
      this.service.writer.schedule(this.target, this.service.clock.now() + this.delayMs);
      return null;
   }

   public DelayedScheduleTask(final DeleteResponseListener service, final UploadTarget target, final long delayMs) {
      this.service = service;
      this.target = target;
      this.delayMs = delayMs;
   }
}
