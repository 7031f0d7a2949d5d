package eventstorage;

/** The storage used until analytics is available: it keeps nothing. */
public final class InitialEventsStorage implements DeferredAnalyticsEventsStorage {
}
