package deferred;

import com.google.firebase.inject.Deferred;

/** A value that may become available later; handlers run when it does. */
public interface DeferredValue<T> extends Deferred<T> {
}
