package state;

import android.os.Bundle;

/**
 * Restores saved state; its Listener receives the restored Bundle.
 */
public final class StateRestorer {
    private StateRestorer() {
    }

    /** Receives the state once it has been restored. */
    public interface Listener {
        void onStateRestored(Bundle state);
    }
}
