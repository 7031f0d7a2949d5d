// Replaces the Play services task (Task, obfuscated as ba.g_2) for the link tasks of
// mc.DynamicLinkService: a task that is already finished, with its result or its failure.
// s() is isSuccessful(), o() is getResult().
package ba;

import android.app.Activity;

public class g_2 {
    private final Object result;
    private final Exception exception;

    public g_2(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean s() {
        return exception == null;
    }

    public Object o() {
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    /** The task is finished, so the listener runs at once (the caller is on the main thread). */
    public g_2 addOnCompleteListener(Activity activity, c_2 listener) {
        if (activity != null && !activity.isFinishing()) {
            listener.onComplete(this);
        }
        return this;
    }
}
