/*
 * Fills the injectable members of one activity or fragment from a shared AppComponent. inject
 * first sets the fields owned by each base type it recognises, then injectPreferences walks the
 * class chain by reflection for preference fields. Factory returns a fresh injector over the same
 * component for every screen, so injectors keep no state per screen.
 */
package app.di;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import app.base.BaseViewModelBindingDialogFragment;
import app.base.BaseViewModelBottomSheetFragment;
import app.base.BaseViewModelDialogFragment;
import app.base.BaseViewModelFragment;
import app.base.InjectableDialogFragment;
import app.ui.base.BaseViewModelActivity;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerAppCompatActivity;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import preferences.PreferenceHelper;

/**
 * Members injection of one activity or fragment: the dagger-android injector its own fragments
 * inject from, the view-model factory of the view-model bases, and the stored preferences, which
 * screens hold in fields of various names (each field of type PreferenceHelper that is still
 * null is set).
 */
public final class ScreenInjector implements AndroidInjector<Object> {

    public final AppComponent component;

    public ScreenInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        // These are separate if statements rather than an else-if chain, so an instance that
        // passes several instanceof checks has each matching field set, and one that passes none
        // still reaches the preference step.
        if (instance instanceof DaggerAppCompatActivity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector((DaggerAppCompatActivity) instance,
                    component.dispatchingAndroidInjectorProvider.get());
        }
        if (instance instanceof DaggerFragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector((DaggerFragment) instance,
                    component.dispatchingAndroidInjectorProvider.get());
        }
        if (instance instanceof InjectableDialogFragment) {
            ((InjectableDialogFragment) instance).dispatchingAndroidInjector = component.dispatchingAndroidInjectorProvider.get();
        }
        if (instance instanceof BaseViewModelActivity) {
            ((BaseViewModelActivity<?>) instance).viewModelFactory = component.baseViewModelFactoryProvider.get();
        }
        if (instance instanceof BaseViewModelFragment) {
            ((BaseViewModelFragment<?>) instance).viewModelFactory = component.baseViewModelFactoryProvider.get();
        }
        if (instance instanceof BaseViewModelDialogFragment) {
            ((BaseViewModelDialogFragment<?, ?>) instance).viewModelFactory = component.baseViewModelFactoryProvider.get();
        }
        if (instance instanceof BaseViewModelBindingDialogFragment) {
            ((BaseViewModelBindingDialogFragment<?, ?>) instance).viewModelFactory = component.baseViewModelFactoryProvider.get();
        }
        if (instance instanceof BaseViewModelBottomSheetFragment) {
            ((BaseViewModelBottomSheetFragment<?>) instance).viewModelFactory = component.baseViewModelFactoryProvider.get();
        }
        injectPreferences(instance);
    }

    private void injectPreferences(Object instance) {
        // The walk starts at the runtime class and climbs until a framework class or null; for a
        // screen extending BaseViewModelFragment, which extends DaggerFragment, the screen class
        // and BaseViewModelFragment are scanned and the walk stops at DaggerFragment, so fields of
        // framework classes are never touched.
        for (Class<?> cls = instance.getClass(); cls != null && !isFrameworkClass(cls); cls = cls.getSuperclass()) {
            for (Field field : cls.getDeclaredFields()) {
                // The declared type must be exactly PreferenceHelper, so a field typed as a
                // subclass or supertype is skipped, as is any static field.
                if (field.getType() != PreferenceHelper.class || Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                try {
                    // Needed because the fields may be private; without it get and set throw
                    // IllegalAccessException.
                    field.setAccessible(true);
                    // A field that already holds a value is kept, so calling inject twice on one
                    // instance does not replace it.
                    if (field.get(instance) == null) {
                        field.set(instance, component.preferenceHelperProvider.get());
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException("Cannot inject " + cls.getName() + "." + field.getName(), e);
                }
            }
        }
    }

    /**
     * Matches the prefix of the fully qualified name, so java.lang.Object ends any walk that gets
     * that far.
     */
    private static boolean isFrameworkClass(Class<?> cls) {
        String name = cls.getName();
        return name.startsWith("android.") || name.startsWith("androidx.") || name.startsWith("dagger.")
                || name.startsWith("java.");
    }

    public static final class Factory implements AndroidInjector.Factory<Object> {

        public final AppComponent component;

        public Factory(AppComponent component) {
            this.component = component;
        }

        @Override
        public AndroidInjector<Object> create(Object instance) {
            // The instance argument is unused; the injector returned works for any object later
            // passed to inject.
            return new ScreenInjector(component);
        }
    }
}
