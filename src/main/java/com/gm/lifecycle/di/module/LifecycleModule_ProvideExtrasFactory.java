/*
 * Exposes LifecycleModule.provideExtras as a Factory of a string-to-object map. Each get calls the
 * module again and rejects null, so sharing one map between consumers depends on the DoubleCheck
 * wrapper in DaggerLifecycleComponent.
 */
package com.gm.lifecycle.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

public final class LifecycleModule_ProvideExtrasFactory
    implements Factory<Map<String, Object>> {
  private final LifecycleModule module;

  public LifecycleModule_ProvideExtrasFactory(LifecycleModule module) {
    this.module = module;
  }

  @Override
  public Map<String, Object> get() {
    return Preconditions.checkNotNull(
        module.provideExtras(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Map<String, Object>> create(LifecycleModule module) {
    return new LifecycleModule_ProvideExtrasFactory(module);
  }

  /** Proxies {@link LifecycleModule#provideExtras()}. */
  public static Map<String, Object> proxyProvideExtras(LifecycleModule instance) {
    // Returns the module's map without the null check.
    return instance.provideExtras();
  }
}
