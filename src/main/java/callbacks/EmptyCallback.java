package callbacks;

import java.util.Objects;

import compression.CompressionCallback;
import events.DialogEvent;

/**
 * A {@link CompressionCallback} that accepts no events: every call fails with a {@link NullPointerException}.
 */
public final class EmptyCallback implements CompressionCallback {

    public static final EmptyCallback INSTANCE = new EmptyCallback();

    @Override public final void onEvent(DialogEvent event) {
        // A null event fails here, before the throw below.
        Objects.requireNonNull(event);
        // Throwing null raises a NullPointerException, so a non-null event fails too.
        throw null;
    }
}
