package app.core;

import com.facebook.GraphRequest;

/**
 * Runs a Graph progress callback with the progress so far (startTime) and the total (endTime).
 */
public final class CallbackRunner implements Runnable {

    public final long endTime;
    public final long startTime;
    public final GraphRequest.Callback callback;

    public CallbackRunner(GraphRequest.Callback callback, long startTime, long endTime) {
        this.callback = callback;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * callback must also be a GraphRequest.OnProgressCallback, or the cast throws.
     */
    @Override
    public final void run() {
        ((GraphRequest.OnProgressCallback) callback).onProgress(startTime, endTime);
    }
}
