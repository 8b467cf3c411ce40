/*
 * Test application that forwards its lifecycle to a LifecycleInjector holding one ExampleConfig,
 * and serves as Dagger's injector source for activities and fragments.
 */
package com.gm.lifecycle.example;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.gm.lifecycle.ConfigLifecycle;
import com.gm.lifecycle.LifecycleInjector;

import java.util.Collections;

import dagger.android.AndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.support.HasSupportFragmentInjector;

public class ExampleApplication extends Application implements HasActivityInjector, HasSupportFragmentInjector {

    public final ExampleConfig config = new ExampleConfig();
    /**
     * Field initializers run at construction, so the injector exists before attachBaseContext
     * forwards to it.
     */
    public final LifecycleInjector injector = new LifecycleInjector(Collections.<ConfigLifecycle>singletonList(config));

    @Override
    protected void attachBaseContext(Context base) {
        // super runs first so the base context is attached before the plug-ins receive it.
        super.attachBaseContext(base);
        injector.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        injector.onCreate(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        injector.onTerminate(this);
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        // Sets the component's AppManager directly instead of using a generated injector. Because
        // of the casts, injecting any other activity or fragment type would throw
        // ClassCastException.
        return activity -> ((ExampleActivity) activity).appManager = injector.getLifecycleComponent().appManager();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragment -> ((ExampleFragment) fragment).appManager = injector.getLifecycleComponent().appManager();
    }
}
