/*
 * Supplies a fresh ActivityResultViewModel on every get call, while Holder keeps one shared
 * provider instance.
 */
package app.viewmodel;

import javax.inject.Provider;

public final class ActivityResultViewModelProvider implements Provider {

    public static final class Holder {
        public static final ActivityResultViewModelProvider INSTANCE = new ActivityResultViewModelProvider();
    }

    @Override
    public Object get() {
        return new ActivityResultViewModel();
    }
}
