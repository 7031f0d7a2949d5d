package com.zenrevel.android.activity.arch.helper;

import androidx.lifecycle.f0_2;

import java.util.Map;

/**
 * Supplies BaseViewModelFactory instances built from the creators map provider.
 */
public final class BaseViewModelFactory_Factory implements kh.a_2<BaseViewModelFactory> {
    private final kh.a_2<Map<Class<? extends f0_2>, kh.a_2<f0_2>>> creatorsProvider;

    public BaseViewModelFactory_Factory(kh.a_2<Map<Class<? extends f0_2>, kh.a_2<f0_2>>> provider) {
        this.creatorsProvider = provider;
    }

    public static BaseViewModelFactory_Factory create(kh.a_2<Map<Class<? extends f0_2>, kh.a_2<f0_2>>> provider) {
        return new BaseViewModelFactory_Factory(provider);
    }

    public static BaseViewModelFactory newInstance(Map<Class<? extends f0_2>, kh.a_2<f0_2>> map) {
        return new BaseViewModelFactory(map);
    }

    @Override
    public BaseViewModelFactory get() {
        // The map is fetched again on every get(), so each call returns a new factory.
        return newInstance(this.creatorsProvider.get());
    }
}
