package eventstorage;

/** Where analytics events are kept for breadcrumbs, replaced once analytics becomes available. */
public interface DeferredAnalyticsEventsStorage {
}
