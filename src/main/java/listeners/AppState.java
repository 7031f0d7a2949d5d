package listeners;

/**
 * Events handed out to listeners one at a time.
 */
public interface AppState {

    /**
     * One event; release delivers it to the listener passed in.
     */
    interface Event {
        void release(Object listener);
    }
}
