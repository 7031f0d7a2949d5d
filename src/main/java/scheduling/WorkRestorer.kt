package scheduling

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore

/** Puts the upload work of every context that still holds events back on the scheduler. */
class WorkRestorer(val store: EventStore, val scheduler: WorkScheduler)
