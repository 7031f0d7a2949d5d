/*
 * Fans each received analytics event out as one breadcrumb string to every registered listener.
 * Listeners are added under the object's lock and never removed.
 */
package events;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import analyticsevents.EventHandler;
import breadcrumbs.BreadcrumbListener;
import eventstorage.DeferredAnalyticsEventsStorage;

/** Turns each analytics event it receives into a breadcrumb for every registered listener. */
public final class ListenerRegistry implements DeferredAnalyticsEventsStorage, EventHandler {
    private final List<BreadcrumbListener> listeners = new ArrayList<>();

    public synchronized void register(BreadcrumbListener listener) {
        listeners.add(listener);
    }

    @Override
    public void onEvent(String name, Bundle params) {
        String breadcrumb = name + " " + params;
        List<BreadcrumbListener> copy;
        // Copying under the lock lets the listeners run unlocked while register adds to the list
        // at the same time.
        synchronized (this) {
            copy = new ArrayList<>(listeners);
        }
        for (BreadcrumbListener listener : copy) {
            listener.onBreadcrumb(breadcrumb);
        }
    }
}
