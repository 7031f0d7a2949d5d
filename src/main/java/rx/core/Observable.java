/*
 * Base for push sources. subscribe hands the observer to subscribeActual and rethrows a
 * NullPointerException unchanged. Any other throwable goes to ContextUtils.throwIfFatal and
 * ErrorHooks and is then wrapped as the cause of a new NullPointerException, so callers of
 * subscribe only see that type.
 */
package rx.core;

import common.ContextUtils;
import hooks.ErrorHooks;

public abstract class Observable<T> {

    public final void subscribe(Observer<? super T> observer) {
        try {
            subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable t) {
            ContextUtils.throwIfFatal(t);
            ErrorHooks.onError(t);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(t);
            throw npe;
        }
    }

    public abstract void subscribeActual(Observer<? super T> observer);
}
