package tasks

import uploader.ActionDispatcher

/** Work run on a dispatcher's worker, selected by [kind]; kind 2 runs the dispatcher's pending actions. */
class ActionTask(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            2 -> (target as ActionDispatcher).runPending()
            else -> throw IllegalArgumentException("Unknown task kind $kind")
        }
    }
}
