package app.watchlist

/**
 * Receives what a row of the watch-list adapters reports: the event (an action code paired with
 * the row's entry) and the row's position.
 */
fun interface ItemEventSource<in T> {
    fun onItemClick(item: T, position: Int)
}
