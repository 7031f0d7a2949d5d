package com.zenrevel.android.activity;

import android.app.Application;

import app.core.AppContextHolder;
import app.di.AppComponent;
import app.di.AppModule;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * The application: builds the object graph at start and hands its injector to the activities and
 * fragments (dagger-android finds it here through HasAndroidInjector).
 */
public class ZenrevelApp extends Application implements HasAndroidInjector {

    public DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

    public AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        AppContextHolder.applicationContext = this;
        appComponent = new AppComponent(new AppModule(), this);
        appComponent.inject(this);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return dispatchingAndroidInjector;
    }
}
