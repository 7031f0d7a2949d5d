package state;

/**
 * Hands restored state on to the listener it wraps.
 */
public final class StateForwarder {
    public final StateRestorer.Listener delegate;

    public StateForwarder(StateRestorer.Listener delegate) {
        this.delegate = delegate;
    }
}
