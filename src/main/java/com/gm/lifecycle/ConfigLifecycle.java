package com.gm.lifecycle;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.gm.lifecycle.delegate.AppLifecycles;

import java.util.List;

/**
 * Contract for plugging lifecycle logic into the framework. Each inject method gets a list and is
 * expected to add its own entries to it. The Context is passed alongside so those entries can be
 * built.
 */
public interface ConfigLifecycle {

    /**
     * 用于向 {@link Application#registerActivityLifecycleCallbacks(Application.ActivityLifecycleCallbacks)} 中注册 {@link Application.ActivityLifecycleCallbacks}
     * 以达到框架能在 {@link android.app.Activity#onCreate(android.os.Bundle)} 等生命周期中进行一些逻辑操作.
     */
    void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles);

    /**
     * 用于向 {@link FragmentManager#registerFragmentLifecycleCallbacks(FragmentManager.FragmentLifecycleCallbacks, boolean)} 中注册 {@link FragmentManager.FragmentLifecycleCallbacks}
     * 以达到框架能在 {@link FragmentManager.FragmentLifecycleCallbacks#onFragmentCreated(FragmentManager, android.support.v4.app.Fragment, android.os.Bundle)} 等生命周期中进行一些逻辑操作.
     */
    void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles);

    /**
     * 用于向集合中添加 {@link AppLifecycles}, 以在 {@link Application} 的生命周期中执行对应的逻辑代码.
     */
    void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles);
}
