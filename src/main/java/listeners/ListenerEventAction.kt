package listeners

import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.util.ListenerSet

/** Tells one analytics listener of the event [kind] that happened at [eventInfo]; kind 4: the player was released. */
class ListenerEventAction(private val eventInfo: AnalyticsListener.EventTime, private val kind: Int) :
    ListenerSet.Event<AnalyticsListener> {
    override fun invoke(listener: AnalyticsListener) {
        when (kind) {
            4 -> listener.onPlayerReleased(eventInfo)
            else -> throw IllegalArgumentException("Unknown event kind $kind")
        }
    }
}
