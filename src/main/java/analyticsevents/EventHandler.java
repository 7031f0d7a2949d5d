package analyticsevents;

import android.os.Bundle;

/** Receives analytics events by name with their parameters. */
public interface EventHandler {
    void onEvent(String name, Bundle params);
}
