/*
 * Registers event listeners with a measurement client. Each listener is recorded once in the
 * client's list, paired with a wrapper. The wrapper is then registered directly on the client's
 * service if one exists; otherwise, or when that call fails, it goes through a task run by the
 * client.
 */
package measure.listener;

import android.os.BadParcelableException;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;

import java.util.Objects;

import measurementcore.ListenerTask;
import measurementcore.ListenerWrapper;
import measurementcore.MeasurementClient;

import measurementevents.MeasurementEventListener;

public final class MeasurementListenerRegistrar {

    public static interface OnEventListener extends MeasurementEventListener {}
    public final MeasurementClient analyticsCore;
    public MeasurementListenerRegistrar(MeasurementClient client) {
        this.analyticsCore = client;
    }
    public final void registerListener(OnEventListener onEventListener) {
        MeasurementClient client = analyticsCore;
        Objects.requireNonNull(client);
        ListenerWrapper wrapper;
        // The duplicate check and the add share one lock, so two concurrent calls here cannot both
        // add the same listener. The service call runs after the lock is released.
        synchronized (client.listenerPairs) {
            for (int index = 0; index < client.listenerPairs.size(); index++) {
                if (onEventListener.equals(((Pair) client.listenerPairs.get(index)).first)) {
                    Log.w("FA", "OnEventListener already registered.");
                    return;
                }
            }
            wrapper = new ListenerWrapper(onEventListener);
            // The pair is recorded before the service call, so it stays in the list even when
            // registration falls back to the task.
            client.listenerPairs.add(new Pair<>(onEventListener, wrapper));
        }
        if (client.service != null) {
            try {
                client.service.registerOnMeasurementEventListener(wrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        client.runTask(new ListenerTask(client, wrapper, 1));
    }
}
