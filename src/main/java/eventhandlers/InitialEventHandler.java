package eventhandlers;

import analyticsevents.DeferredAnalyticsEventHandler;

/** The handler used until analytics is available: it handles nothing. */
public final class InitialEventHandler implements DeferredAnalyticsEventHandler {
    public final int kind;

    public InitialEventHandler(int kind) {
        this.kind = kind;
    }
}
