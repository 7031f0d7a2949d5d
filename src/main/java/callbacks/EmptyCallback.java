package callbacks;

import java.util.Objects;

import events.Event;
import events.EventHandler;

/**
 * An {@link EventHandler} that accepts no events: every call fails with a {@link NullPointerException}.
 */
public final class EmptyCallback implements EventHandler {

    public static final EmptyCallback INSTANCE = new EmptyCallback();

    @Override public final void onEvent(Event event) {
        // A null event fails here, before the throw below.
        Objects.requireNonNull(event);
        // Throwing null raises a NullPointerException, so a non-null event fails too.
        throw null;
    }
}
