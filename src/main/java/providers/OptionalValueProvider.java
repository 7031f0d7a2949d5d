package providers;

import com.google.firebase.inject.Provider;

import deferred.DeferredValue;

/** A deferred value that can also be read directly (null until it is available). */
public interface OptionalValueProvider<T> extends DeferredValue<T>, Provider<T> {
}
