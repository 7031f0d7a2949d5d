package analyticsevents;

/** The handler of the app's analytics events, replaced once analytics becomes available. */
public interface DeferredAnalyticsEventHandler {
}
