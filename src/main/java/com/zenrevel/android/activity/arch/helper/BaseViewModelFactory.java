package com.zenrevel.android.activity.arch.helper;

import androidx.lifecycle.f0_2;
import androidx.lifecycle.g0_2;

import java.util.Map;

/**
 * Builds view models from a map of model class to provider, matching the exact class first and
 * then any subtype.
 */
public class BaseViewModelFactory implements g0_2.b_2 {
    private final Map<Class<? extends f0_2>, kh.a_2<f0_2>> creators;

    public BaseViewModelFactory(Map<Class<? extends f0_2>, kh.a_2<f0_2>> map) {
        this.creators = map;
    }

    @Override
    public <T extends f0_2> T create(Class<T> cls) {
        kh.a_2<f0_2> provider = this.creators.get(cls);
        if (provider == null) {
            // Fall back to the first registered subtype of the requested class.
            for (Map.Entry<Class<? extends f0_2>, kh.a_2<f0_2>> entry : this.creators.entrySet()) {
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
                throw new RuntimeException(e);
            }
        } else {
            // Reached only when neither an exact nor a subtype entry exists.
            throw new IllegalArgumentException("unknown model class " + cls);
        }
    }

    @Override
    public f0_2 create(Class cls, g1.a_2 extras) {
        return androidx.databinding.d_2.a(this, cls, extras);
    }
}
