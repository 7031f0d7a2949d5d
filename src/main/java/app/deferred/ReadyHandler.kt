package app.deferred

/** Told when a deferred source becomes ready. */
fun interface ReadyHandler {
    fun onReady(source: PendingSource)
}
