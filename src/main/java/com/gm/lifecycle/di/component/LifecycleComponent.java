/*
 * Declares a singleton-scoped graph over LifecycleModule: callers can read the extras map and
 * AppManager, and inject fills a LifecycleInjector.
 */
package com.gm.lifecycle.di.component;

import com.gm.lifecycle.LifecycleInjector;
import com.gm.lifecycle.delegate.AppManager;
import com.gm.lifecycle.di.module.LifecycleModule;

import dagger.Component;

import java.util.Map;

import javax.inject.Singleton;

@Singleton
@Component(modules = LifecycleModule.class)
public interface LifecycleComponent {

    Map<String, Object> extras();

    AppManager appManager();

    void inject(LifecycleInjector injector);
}
