/*
 * Receives analytics messages as an id plus a Bundle and logs each at verbose level. Named events
 * are forwarded with their parameters to one of two event handlers, chosen by the parameters'
 * origin value.
 */
package analytics.bridge;

import android.os.Bundle;
import android.util.Log;

import java.util.Locale;

import analyticsapi.AnalyticsApi;
import analyticsevents.EventHandler;

public final class AnalyticsMessageListener implements AnalyticsApi.MessageListener {
    public EventHandler externalListener;
    public EventHandler internalListener;

    public final void onMessage(int id, Bundle bundle) {
        String format = String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", Integer.valueOf(id), bundle);
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", format, null);
        }
        // A message without a name string is logged but otherwise dropped.
        String name = bundle.getString("name");
        if (name != null) {
            Bundle params = bundle.getBundle("params");
            // A missing params bundle becomes an empty one, so the origin lookup still works and
            // the handler always receives a non-null bundle.
            if (params == null) {
                params = new Bundle();
            }
            EventHandler eventHandler = null;
            // events whose origin is "clx" go to the internal listener
            if ("clx".equals(params.getString("_o"))) {
                eventHandler = this.internalListener;
            } else {
                eventHandler = this.externalListener;
            }
            // If the chosen handler has not been set, the event is dropped without notice.
            if (eventHandler != null) {
                eventHandler.onEvent(name, params);
            }
        }
    }
}
