package playback

import android.os.Looper
import android.os.SystemClock
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.util.Clock
import com.google.android.exoplayer2.util.ListenerSet

/** Hands the player's events, each with the time it happened, to the analytics listeners. */
class PlayerEventCollector(looper: Looper) {
    val listeners: ListenerSet<AnalyticsListener> = ListenerSet(looper, Clock.DEFAULT) { _, _ -> }

    /** The time of an event happening now, with no media loaded. */
    fun currentEventInfo(): AnalyticsListener.EventTime {
        val now = SystemClock.elapsedRealtime()
        return AnalyticsListener.EventTime(now, Timeline.EMPTY, 0, null, 0, Timeline.EMPTY, 0, null, 0, 0)
    }

    /** Sends event (an AnalyticsListener.EVENT_* flag) at once to every listener. */
    fun dispatchEvent(eventInfo: AnalyticsListener.EventTime, event: Int, action: ListenerSet.Event<AnalyticsListener>) {
        listeners.sendEvent(event, action)
    }
}
