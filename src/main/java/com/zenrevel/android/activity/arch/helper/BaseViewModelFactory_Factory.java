/*
 * Provider that builds a new BaseViewModelFactory on every get call, reading the map from the
 * wrapped provider at that moment. The static create wraps a map provider, and newInstance builds
 * a factory directly from a map that is already available.
 */
package com.zenrevel.android.activity.arch.helper;

import androidx.lifecycle.ViewModel;

import java.util.Map;

public final class BaseViewModelFactory_Factory implements javax.inject.Provider<BaseViewModelFactory> {
    private final javax.inject.Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider;

    public BaseViewModelFactory_Factory(javax.inject.Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> provider) {
        this.creatorsProvider = provider;
    }

    public static BaseViewModelFactory_Factory create(javax.inject.Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> provider) {
        return new BaseViewModelFactory_Factory(provider);
    }

    public static BaseViewModelFactory newInstance(Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> map) {
        return new BaseViewModelFactory(map);
    }

    @Override
    public BaseViewModelFactory get() {
        return newInstance(this.creatorsProvider.get());
    }
}
