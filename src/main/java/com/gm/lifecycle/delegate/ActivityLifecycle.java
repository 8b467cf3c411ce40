/*
 * Registered with the Application by LifecycleInjector, this callback records every activity in
 * AppManager. For activities implementing IActivity, it attaches an ActivityDelegateImpl to the
 * activity's intent and forwards each lifecycle event to that delegate. For a FragmentActivity
 * that opts into fragments, it also registers the shared FragmentLifecycle and the plug-ins'
 * fragment callbacks on the support FragmentManager. The plug-in list is built once, lazily, from
 * the configs that LifecycleInjector stored in the shared extras map.
 */
package com.gm.lifecycle.delegate;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.gm.lifecycle.ConfigLifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public class ActivityLifecycle implements Application.ActivityLifecycleCallbacks {

    private final Application mApplication;
    private final AppManager mAppManager;
    private final Map<String, Object> mExtras;
    /**
     * A single instance serves all activities; it needs no per-fragment state because each
     * fragment's delegate lives in that fragment's arguments.
     */
    private final FragmentManager.FragmentLifecycleCallbacks mFragmentLifecycle = new FragmentLifecycle();
    /**
     * Null until the first fragment-using activity is created, then reused for every later one, so
     * the configs are asked only once.
     */
    private List<FragmentManager.FragmentLifecycleCallbacks> mFragmentLifecycles;

    public ActivityLifecycle(Application application, AppManager appManager, Map<String, Object> extras) {
        this.mApplication = application;
        this.mAppManager = appManager;
        this.mExtras = extras;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Every activity is tracked here, whether it implements IActivity or not, and removed
        // again in onActivityDestroyed.
        mAppManager.getActivityList().add(activity);
        if (!(activity instanceof IActivity)) {
            return;
        }
        // The delegate is kept in the intent extras so that later callbacks can find it; an
        // existing one is reused rather than replaced.
        if (activity.getIntent().getParcelableExtra(ActivityDelegate.ACTIVITY_DELEGATE) == null) {
            activity.getIntent().putExtra(ActivityDelegate.ACTIVITY_DELEGATE, new ActivityDelegateImpl(activity));
        }
        forward(activity, delegate -> delegate.onCreate(savedInstanceState));
        // Stops here unless the activity is a FragmentActivity and useFragment returns true;
        // otherwise neither FragmentLifecycle nor the plug-ins see its fragments.
        if (!(activity instanceof FragmentActivity) || !((IActivity) activity).useFragment()) {
            return;
        }
        FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
        // Passing true also covers child fragments nested inside this manager's fragments.
        fragmentManager.registerFragmentLifecycleCallbacks(mFragmentLifecycle, true);
        if (mFragmentLifecycles == null) {
            mFragmentLifecycles = new ArrayList<>();
            // The unchecked cast assumes LifecycleInjector stored a List<ConfigLifecycle> under
            // this key; if there is no entry, the loop throws NullPointerException.
            for (ConfigLifecycle config : (List<ConfigLifecycle>) mExtras.get(ConfigLifecycle.class.getName())) {
                config.injectFragmentLifecycle(mApplication, mFragmentLifecycles);
            }
        }
        for (FragmentManager.FragmentLifecycleCallbacks fragmentLifecycle : mFragmentLifecycles) {
            fragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycle, true);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        forward(activity, ActivityDelegate::onStart);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        mAppManager.setCurrentActivity(activity);
        forward(activity, ActivityDelegate::onResume);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Clears the current activity only if it is the one pausing. For example, if B's resume
        // has already been recorded when A's pause arrives, B stays current.
        if (mAppManager.getCurrentActivity() == activity) {
            mAppManager.setCurrentActivity(null);
        }
        forward(activity, ActivityDelegate::onPause);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        forward(activity, ActivityDelegate::onStop);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        forward(activity, delegate -> delegate.onSaveInstanceState(outState));
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        mAppManager.getActivityList().remove(activity);
        forward(activity, ActivityDelegate::onDestroy);
    }

    /**
     * Activities that don't implement IActivity, and those without a stored delegate, are skipped
     * without error.
     */
    private void forward(Activity activity, Consumer<ActivityDelegate> callback) {
        if (activity instanceof IActivity) {
            ActivityDelegate activityDelegate = activity.getIntent().getParcelableExtra(ActivityDelegate.ACTIVITY_DELEGATE);
            if (activityDelegate != null) {
                callback.accept(activityDelegate);
            }
        }
    }
}
