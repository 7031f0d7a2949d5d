/*
 * Provider whose get returns a new SuppliedInstance on each call. Holder keeps one shared supplier
 * instance.
 */
package app.di;

import javax.inject.Provider;

public final class InstanceSupplier implements Provider {

    @Override
    public Object get() {
        return new SuppliedInstance();
    }

    public static final class Holder {
        public static final InstanceSupplier INSTANCE = new InstanceSupplier();
    }


}
