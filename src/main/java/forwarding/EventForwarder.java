package forwarding;

import callbacks.MessageHandler;

/** Holds the message handler that Crashlytics-origin analytics events are forwarded to. */
public final class EventForwarder {
    public final MessageHandler handler;
    public final int kind;

    public EventForwarder(MessageHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }
}
