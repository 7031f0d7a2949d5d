/*
 * Callback contract used by Observable.subscribe: it receives a Disposable, then items, then an
 * error or completion signal.
 */
package rx.core;

import disposables.Disposable;

public interface Observer<T> {

    void onSubscribe(Disposable d);

    void onNext(T t);

    void onError(Throwable e);

    void onComplete();
}
