/*
 * Supplies the lifecycle component's bindings. All three are @Singleton, so one component hands
 * out a single extras map and a single AppManager, and its ActivityLifecycle is built with exactly
 * those instances.
 */
package com.gm.lifecycle.di.module;

import android.app.Application;

import com.gm.lifecycle.delegate.ActivityLifecycle;
import com.gm.lifecycle.delegate.AppManager;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class LifecycleModule {

    private final Application mApplication;

    public LifecycleModule(Application application) {
        this.mApplication = application;
    }

    @Singleton
    @Provides
    public Map<String, Object> provideExtras() {
        // Starts empty; LifecycleInjector.onCreate stores the config list in it.
        return new HashMap<>();
    }

    @Singleton
    @Provides
    public AppManager provideAppManager() {
        return new AppManager();
    }

    @Singleton
    @Provides
    public ActivityLifecycle provideActivityLifecycle(AppManager appManager, Map<String, Object> extras) {
        return new ActivityLifecycle(mApplication, appManager, extras);
    }
}
