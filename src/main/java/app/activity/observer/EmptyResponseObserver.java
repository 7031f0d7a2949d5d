/*
 * Observer that discards every value it receives; three shared instances with kinds 2, 3 and 4 are
 * built once when the class loads and can be registered wherever a response must be observed but
 * needs no handling.
 */
package app.activity.observer;

import androidx.lifecycle.Observer;

public final class EmptyResponseObserver implements Observer {
    public final int kind;
    public static final EmptyResponseObserver GENERIC_OBSERVER;
    public static final EmptyResponseObserver PLAY_GAMES_OBSERVER;
    public static final EmptyResponseObserver WATCH_LIST_OBSERVER;

    public EmptyResponseObserver(int n) {
        this.kind = n;
    }

    static {
        WATCH_LIST_OBSERVER = new EmptyResponseObserver(2);
        PLAY_GAMES_OBSERVER = new EmptyResponseObserver(3);
        GENERIC_OBSERVER = new EmptyResponseObserver(4);
    }

    @Override
    public final void onChanged(Object object) {
        // Every kind ignores the response.
    }
}
