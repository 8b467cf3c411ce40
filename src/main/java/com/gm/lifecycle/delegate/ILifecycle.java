package com.gm.lifecycle.delegate;

import com.gm.lifecycle.di.component.LifecycleComponent;
import com.gm.lifecycle.di.module.LifecycleModule;

/**
 * Gives access to the Component and Module tied to an Activity or Fragment lifecycle.
 */
public interface ILifecycle {

    /**
     * 返回和 Activity/Fragment 生命周期相关的 Component
     */
    LifecycleComponent getLifecycleComponent();

    /**
     * 返回和 Activity/Fragment 生命周期相关的 Module
     */
    LifecycleModule getLifecycleModule();
}
