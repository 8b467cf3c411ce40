/*
 * Creates an ActivityLifecycle by calling the module's provideActivityLifecycle with an AppManager
 * and an extras map taken from the given providers. It caches nothing itself;
 * DaggerLifecycleComponent wraps it in DoubleCheck to keep one instance.
 */
package com.gm.lifecycle.di.module;

import com.gm.lifecycle.delegate.ActivityLifecycle;
import com.gm.lifecycle.delegate.AppManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class LifecycleModule_ProvideActivityLifecycleFactory
    implements Factory<ActivityLifecycle> {
  private final LifecycleModule module;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Map<String, Object>> extrasProvider;

  public LifecycleModule_ProvideActivityLifecycleFactory(
      LifecycleModule module,
      Provider<AppManager> appManagerProvider,
      Provider<Map<String, Object>> extrasProvider) {
    this.module = module;
    this.appManagerProvider = appManagerProvider;
    this.extrasProvider = extrasProvider;
  }

  @Override
  public ActivityLifecycle get() {
    // Both dependency providers are resolved on every get, before the module method runs. A null
    // result throws a NullPointerException with this message because the provides method is not
    // marked nullable.
    return Preconditions.checkNotNull(
        module.provideActivityLifecycle(appManagerProvider.get(), extrasProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ActivityLifecycle> create(
      LifecycleModule module,
      Provider<AppManager> appManagerProvider,
      Provider<Map<String, Object>> extrasProvider) {
    return new LifecycleModule_ProvideActivityLifecycleFactory(
        module, appManagerProvider, extrasProvider);
  }

  /** Proxies {@link LifecycleModule#provideActivityLifecycle(AppManager, Map)}. */
  public static ActivityLifecycle proxyProvideActivityLifecycle(
      LifecycleModule instance, AppManager appManager, Map<String, Object> extras) {
    // Unlike get, this proxy skips the null check and calls the module with values the caller
    // supplies.
    return instance.provideActivityLifecycle(appManager, extras);
  }
}
