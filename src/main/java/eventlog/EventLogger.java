package eventlog;

import android.os.Bundle;

import analyticsevents.DeferredAnalyticsEventHandler;
import analyticsevents.EventHandler;
import forwarding.EventForwarder;
import logging.Logger;

/** Handles the analytics events of Crashlytics origin that come back from the analytics component. */
public final class EventLogger implements DeferredAnalyticsEventHandler, EventHandler {
    public final EventForwarder forwarder;

    public EventLogger(EventForwarder forwarder) {
        this.forwarder = forwarder;
    }

    @Override
    public void onEvent(String name, Bundle params) {
        Logger.DEFAULT.debug("Crashlytics origin event received: " + name);
    }
}
