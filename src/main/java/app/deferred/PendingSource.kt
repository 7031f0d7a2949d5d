package app.deferred

/** A source that may not be there yet: a handler is called once it is ready. */
fun interface PendingSource {
    fun whenReady(handler: ReadyHandler)
}
