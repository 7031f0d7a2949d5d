/*
 * Holds the breadcrumb listeners, event storage and event handler for bridging analytics events.
 * It starts with initial storage and handler objects and hands itself to a callback that runs when
 * the deferred analytics value becomes available.
 */
package analytics.bridge;

import java.util.ArrayList;

import analyticsapi.AnalyticsApi;
import analyticsevents.DeferredAnalyticsEventHandler;
import breadcrumbs.BreadcrumbListener;
import dashboard.callbacks.DashboardCallbacks;
import deferred.DeferredValue;
import eventhandlers.InitialEventHandler;
import eventstorage.DeferredAnalyticsEventsStorage;
import eventstorage.InitialEventsStorage;
import providers.OptionalValueProvider;

public final class AnalyticsConnector {
    public final ArrayList<BreadcrumbListener> listeners;
    /**
     * Volatile, so a value assigned on one thread is visible to readers on other threads without
     * locking.
     */
    public volatile DeferredAnalyticsEventHandler analyticsEventsHandler;
    public volatile DeferredAnalyticsEventsStorage storage;

    public AnalyticsConnector(DeferredValue<AnalyticsApi> deferredAnalytics) {
        this.storage = new InitialEventsStorage();
        this.listeners = new ArrayList<>();
        this.analyticsEventsHandler = new InitialEventHandler(5);
        // the real handlers are set once the analytics component is available
        ((OptionalValueProvider) deferredAnalytics).whenAvailable(new DashboardCallbacks(this, 6));
    }
}
