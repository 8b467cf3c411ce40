/*
 * Wraps LifecycleModule.provideAppManager as a Factory. get calls the module method on every call
 * and throws on null, and DaggerLifecycleComponent adds DoubleCheck so that one AppManager is
 * shared.
 */
package com.gm.lifecycle.di.module;

import com.gm.lifecycle.delegate.AppManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LifecycleModule_ProvideAppManagerFactory implements Factory<AppManager> {
  private final LifecycleModule module;

  public LifecycleModule_ProvideAppManagerFactory(LifecycleModule module) {
    this.module = module;
  }

  @Override
  public AppManager get() {
    return Preconditions.checkNotNull(
        module.provideAppManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppManager> create(LifecycleModule module) {
    return new LifecycleModule_ProvideAppManagerFactory(module);
  }

  /** Proxies {@link LifecycleModule#provideAppManager()}. */
  public static AppManager proxyProvideAppManager(LifecycleModule instance) {
    // Unlike get, returns whatever the module returns, null included.
    return instance.provideAppManager();
  }
}
