package app.listeners

/** An action handed each listener of a set in turn. */
fun interface ListenerAction {
    fun release(response: Any)
}
