/*
 * Creates ViewModels from a map of class to provider, trying an exact key match first and then the
 * first entry whose class is a subtype of the requested one. The two-argument create ignores its
 * extras and delegates to the single-argument one.
 */
package com.zenrevel.android.activity.arch.helper;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

public class BaseViewModelFactory implements ViewModelProvider.Factory {
    private final Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> creators;

    public BaseViewModelFactory(Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> map) {
        this.creators = map;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        javax.inject.Provider<ViewModel> provider = this.creators.get(cls);
        if (provider == null) {
            // Fall back to the first registered subtype of the requested class.
            for (Map.Entry<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> entry : this.creators.entrySet()) {
                // When several registered classes match, the one chosen depends on the map's
                // iteration order.
                if (cls.isAssignableFrom(entry.getKey())) {
                    provider = entry.getValue();
                    break;
                }
            }
        }
        if (provider != null) {
            try {
                return (T) provider.get();
            } catch (Exception e) {
                // Exceptions from the provider surface wrapped in a RuntimeException, while a
                // class with no match at all gives an IllegalArgumentException instead.
                throw new RuntimeException(e);
            }
        } else {
            throw new IllegalArgumentException("unknown model class " + cls);
        }
    }

    @Override
    public ViewModel create(Class cls, androidx.lifecycle.viewmodel.CreationExtras extras) {
        return create(cls);
    }
}
