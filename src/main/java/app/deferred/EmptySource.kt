package app.deferred

/** The source that stands in while the real one is missing: it is never ready, so it calls no handler. */
class EmptySource : PendingSource {
    override fun whenReady(handler: ReadyHandler) {
    }
}
