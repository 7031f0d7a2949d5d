// Replaces Crashlytics' holder of the native crash component (firebase-crashlytics, not served):
// b holds the component once it is available.
package xb;

import java.util.concurrent.atomic.AtomicReference;

public final class c_2 {
    public final AtomicReference<a_2> b = new AtomicReference<>();
}
