package app.core;

import com.facebook.GraphRequest;

/**
 * Runs a Graph callback. startTime and endTime are stored but run never reads them.
 */
public final class CallbackRunner implements Runnable {

    public final long endTime;
    public final long startTime;
    public final GraphRequest.b_2 callback;

    public CallbackRunner(GraphRequest.b_2 callback, long startTime, long endTime) {
        this.callback = callback;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * callback must also be a GraphRequest.f_2, or the cast throws.
     */
    @Override
    public final void run() {
        ((GraphRequest.f_2) callback).a();
    }
}
