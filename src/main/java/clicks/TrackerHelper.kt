package clicks

/** A tracker whose [onUpdate] action is run each time it is updated. */
class TrackerHelper(private val onUpdate: Runnable) {
    companion object {
        @JvmStatic
        fun update(tracker: TrackerHelper) {
            tracker.onUpdate.run()
        }
    }
}
