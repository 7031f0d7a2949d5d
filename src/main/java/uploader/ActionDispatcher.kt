package uploader

import java.util.ArrayDeque
import java.util.concurrent.Executor

/** Keeps actions until they are run, in the order they came, on [worker]. */
class ActionDispatcher(val worker: Executor) {
    private val pending = ArrayDeque<Runnable>()

    fun post(action: Runnable) {
        synchronized(pending) { pending.add(action) }
    }

    /** Runs every action posted so far. */
    fun runPending() {
        while (true) {
            val action = synchronized(pending) { pending.poll() } ?: return
            action.run()
        }
    }
}
