package app.state

/** Keeps a ready flag and runs [onRefresh] each time [refresh] is called, with the flag as it is then. */
class ReadyStateController(private val onRefresh: (Boolean) -> Unit) {
    @JvmField
    var ready = false

    fun refresh() {
        onRefresh(ready)
    }
}
