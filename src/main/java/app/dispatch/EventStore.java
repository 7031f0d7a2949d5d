package app.dispatch;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.util.HashMap;
import java.util.Map;

import storage.ColumnSet;

/**
 * The local store of events waiting for upload. Work on its rows is handed in as an
 * {@link EventStoreCallback}; events that are given up are counted per log source and reason.
 */
public final class EventStore {
    /** The columns (payload encoding) the stored events are written with. */
    public static final ColumnSet columnSet = new ColumnSet("proto");

    private final Map<String, Map<LogEventDropped.Reason, Long>> dropped = new HashMap<>();

    /** One step run against the store: a cursor or database goes in, its result comes out. */
    public interface EventStoreCallback {
        Object apply(Object obj);
    }

    /** One name/value pair of metadata stored with an event (a row of event_metadata). */
    public static final class Metadata {
        public final String name;
        public final String value;

        public Metadata(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }

    /** Adds count to the number of events of logSource dropped for reason. */
    public synchronized void recordDropped(int count, LogEventDropped.Reason reason, String logSource) {
        Map<LogEventDropped.Reason, Long> byReason = dropped.get(logSource);
        if (byReason == null) {
            byReason = new HashMap<>();
            dropped.put(logSource, byReason);
        }
        Long previous = byReason.get(reason);
        byReason.put(reason, (previous == null ? 0L : previous) + count);
    }
}
