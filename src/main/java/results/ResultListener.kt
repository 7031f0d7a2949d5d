package results

/**
 * Receives one result when it arrives, e.g. the pending link data that the start screen reads.
 */
fun interface ResultListener<T> {
    fun onActivityResult(data: T)
}
