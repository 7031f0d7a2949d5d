package app.proxy

import app.deferred.EmptySource
import app.deferred.PendingSource
import app.deferred.ReadyHandler

/**
 * Stands for a source that may arrive later. Until then [source] is an [EmptySource] and handlers
 * wait in [pendingHandlers].
 */
class SourceProxy(@JvmField var source: PendingSource = EmptySource()) {
    @JvmField
    val pendingHandlers: MutableList<ReadyHandler> = ArrayList()
}
