/*
 * A TaskRunner task that deletes the given events through the service's writer, then schedules the
 * target at the clock's current time plus delayMs. The delete runs before the schedule, and
 * execute returns null.
 */
package uploader;

import sync.TaskRunner;
import transport.UploadTarget;

public final class CleanupAndScheduleTask implements TaskRunner.Task {
   public final DeleteResponseListener service;
   public final Iterable events;
   public final UploadTarget target;
   public final long delayMs;

   @Override
   public final Object execute() {
      this.service.writer.deleteEvents(this.events);
      // The due time is computed when the task runs, not when it is built. For example, now 1000
      // and delayMs 500 schedule at 1500.
      this.service.writer.schedule(this.target, this.service.clock.now() + this.delayMs);
      return null;
   }

   public CleanupAndScheduleTask(final DeleteResponseListener service, final Iterable events, final UploadTarget target, final long delayMs) {
      this.service = service;
      this.events = events;
      this.target = target;
      this.delayMs = delayMs;
   }
}
