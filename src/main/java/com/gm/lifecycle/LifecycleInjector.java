/*
 * Fans the application's three lifecycle calls out to plug-ins supplied by each ConfigLifecycle
 * and to its own Dagger-built ActivityLifecycle. attachBaseContext gathers the AppLifecycles
 * plug-ins and calls them. onCreate builds the component, injects mActivityLifecycle, publishes
 * the configs through the component's extras map and registers every activity callback.
 * onTerminate undoes those registrations. The calls must arrive in that order, since onCreate and
 * onTerminate rely on the lists the earlier calls filled.
 */
package com.gm.lifecycle;

import android.app.Application;
import android.content.Context;

import com.gm.lifecycle.delegate.ActivityLifecycle;
import com.gm.lifecycle.delegate.AppLifecycles;
import com.gm.lifecycle.delegate.ILifecycle;
import com.gm.lifecycle.di.component.DaggerLifecycleComponent;
import com.gm.lifecycle.di.component.LifecycleComponent;
import com.gm.lifecycle.di.module.LifecycleModule;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/** The app's Application forwards its lifecycle here; the plug-ins of each ConfigLifecycle join it. */
public class LifecycleInjector implements AppLifecycles, ILifecycle {

    /**
     * Set by mLifecycleComponent.inject(this) in onCreate and null before that; it is registered
     * with the application ahead of the plug-ins' activity callbacks.
     */
    @Inject
    ActivityLifecycle mActivityLifecycle;

    private final List<ConfigLifecycle> mConfigs;
    /**
     * Filled once, in attachBaseContext, and reused by onCreate and onTerminate; it stays empty if
     * no config adds anything.
     */
    private final List<AppLifecycles> mAppLifecycles = new ArrayList<>();
    /**
     * Filled in onCreate and kept so that onTerminate unregisters exactly the same callback
     * objects.
     */
    private final List<Application.ActivityLifecycleCallbacks> mActivityLifecycles = new ArrayList<>();
    private LifecycleModule mLifecycleModule;
    private LifecycleComponent mLifecycleComponent;

    public LifecycleInjector(List<ConfigLifecycle> configs) {
        this.mConfigs = configs;
    }

    @Override
    public void attachBaseContext(Context context) {
        // Every config contributes before any plug-in runs, so a plug-in added by a later config
        // still receives attachBaseContext.
        for (ConfigLifecycle config : mConfigs) {
            config.injectAppLifecycle(context, mAppLifecycles);
        }
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.attachBaseContext(context);
        }
    }

    @Override
    public void onCreate(Application application) {
        // The module holds the application that the component's ActivityLifecycle is built with.
        mLifecycleModule = new LifecycleModule(application);
        mLifecycleComponent = DaggerLifecycleComponent.builder().lifecycleModule(mLifecycleModule).build();
        mLifecycleComponent.inject(this);
        // ActivityLifecycle reads the config list from this shared map when the first
        // fragment-using activity is created, so the list must be stored before any activity
        // exists. The key is the interface's class name.
        mLifecycleComponent.extras().put(ConfigLifecycle.class.getName(), mConfigs);
        application.registerActivityLifecycleCallbacks(mActivityLifecycle);
        for (ConfigLifecycle config : mConfigs) {
            config.injectActivityLifecycle(application, mActivityLifecycles);
        }
        for (Application.ActivityLifecycleCallbacks lifecycle : mActivityLifecycles) {
            application.registerActivityLifecycleCallbacks(lifecycle);
        }
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onCreate(application);
        }
    }

    @Override
    public void onTerminate(Application application) {
        // Plug-ins are told first. Then every callback registered in onCreate, mActivityLifecycle
        // included, is removed, so activities created afterwards are neither tracked nor injected.
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onTerminate(application);
        }
        application.unregisterActivityLifecycleCallbacks(mActivityLifecycle);
        for (Application.ActivityLifecycleCallbacks lifecycle : mActivityLifecycles) {
            application.unregisterActivityLifecycleCallbacks(lifecycle);
        }
    }

    @Override
    public LifecycleComponent getLifecycleComponent() {
        return mLifecycleComponent;
    }

    @Override
    public LifecycleModule getLifecycleModule() {
        return mLifecycleModule;
    }
}
