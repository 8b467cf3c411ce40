/*
 * LifecycleInjector asks it for app and activity plug-ins, and ActivityLifecycle asks it for
 * fragment plug-ins; each time it adds itself, so the same instance receives all three kinds of
 * callback. The public lists record the application events in order, each activity created and
 * each fragment attached, and LifecycleTest asserts on them.
 */
package com.gm.lifecycle.example;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.gm.lifecycle.ConfigLifecycle;
import com.gm.lifecycle.delegate.AppLifecycles;

import java.util.ArrayList;
import java.util.List;

/** The example's plug-in: one of each kind at once, noting what it sees. */
public class ExampleConfig extends FragmentManager.FragmentLifecycleCallbacks
        implements ConfigLifecycle, AppLifecycles, Application.ActivityLifecycleCallbacks {

    /**
     * Holds event names in call order, for example attachBaseContext, then onCreate, then
     * onTerminate.
     */
    public final List<String> appEvents = new ArrayList<>();
    public final List<Activity> createdActivities = new ArrayList<>();
    public final List<Fragment> attachedFragments = new ArrayList<>();

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        lifecycles.add(this);
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        lifecycles.add(this);
    }

    /**
     * ActivityLifecycle asks only once, on the first fragment-using activity. The plug-in is
     * therefore added once and then registered on the FragmentManager of every such activity.
     */
    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        lifecycles.add(this);
    }

    @Override
    public void attachBaseContext(Context context) {
        appEvents.add("attachBaseContext");
    }

    @Override
    public void onCreate(Application application) {
        appEvents.add("onCreate");
    }

    @Override
    public void onTerminate(Application application) {
        appEvents.add("onTerminate");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Sees every activity, not only IActivity ones, until onTerminate unregisters it.
        createdActivities.add(activity);
    }

    @Override
    public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
        // Only fragments of activities where ActivityLifecycle registered plug-ins reach this
        // method, meaning FragmentActivity instances whose useFragment returns true; child
        // fragments are included.
        attachedFragments.add(f);
    }

    @Override
    public void onActivityStarted(Activity activity) {}

    @Override
    public void onActivityResumed(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}
}
