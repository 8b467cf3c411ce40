/*
 * Builds the LifecycleComponent graph from a single LifecycleModule. initialize wraps each module
 * factory in DoubleCheck, so each component creates the extras map, the AppManager and the
 * ActivityLifecycle at most once. The ActivityLifecycle factory receives the two other providers,
 * so it uses their single instances. build requires a module first, and inject then writes that
 * ActivityLifecycle into a LifecycleInjector.
 */
package com.gm.lifecycle.di.component;

import com.gm.lifecycle.LifecycleInjector;
import com.gm.lifecycle.LifecycleInjector_MembersInjector;
import com.gm.lifecycle.delegate.ActivityLifecycle;
import com.gm.lifecycle.delegate.AppManager;
import com.gm.lifecycle.di.module.LifecycleModule;
import com.gm.lifecycle.di.module.LifecycleModule_ProvideActivityLifecycleFactory;
import com.gm.lifecycle.di.module.LifecycleModule_ProvideAppManagerFactory;
import com.gm.lifecycle.di.module.LifecycleModule_ProvideExtrasFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerLifecycleComponent implements LifecycleComponent {
  private Provider<Map<String, Object>> provideExtrasProvider;

  private Provider<AppManager> provideAppManagerProvider;

  private Provider<ActivityLifecycle> provideActivityLifecycleProvider;

  private DaggerLifecycleComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The extras and AppManager providers must be assigned before they are passed to the
   * ActivityLifecycle factory; otherwise that factory would capture null fields.
   */
  private void initialize(final Builder builder) {
    this.provideExtrasProvider =
        DoubleCheck.provider(LifecycleModule_ProvideExtrasFactory.create(builder.lifecycleModule));
    this.provideAppManagerProvider =
        DoubleCheck.provider(
            LifecycleModule_ProvideAppManagerFactory.create(builder.lifecycleModule));
    this.provideActivityLifecycleProvider =
        DoubleCheck.provider(
            LifecycleModule_ProvideActivityLifecycleFactory.create(
                builder.lifecycleModule, provideAppManagerProvider, provideExtrasProvider));
  }

  @Override
  public Map<String, Object> extras() {
    return provideExtrasProvider.get();
  }

  @Override
  public AppManager appManager() {
    return provideAppManagerProvider.get();
  }

  @Override
  public void inject(LifecycleInjector lifecycleInjector) {
    injectLifecycleInjector(lifecycleInjector);
  }

  private LifecycleInjector injectLifecycleInjector(LifecycleInjector instance) {
    // Uses the static setter with the scoped value instead of creating a
    // LifecycleInjector_MembersInjector object.
    LifecycleInjector_MembersInjector.injectMActivityLifecycle(
        instance, provideActivityLifecycleProvider.get());
    return instance;
  }

  public static final class Builder {
    private LifecycleModule lifecycleModule;

    private Builder() {}

    public LifecycleComponent build() {
      // The builder never creates a default module, so build fails unless lifecycleModule was
      // called.
      if (lifecycleModule == null) {
        throw new IllegalStateException(LifecycleModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerLifecycleComponent(this);
    }

    public Builder lifecycleModule(LifecycleModule lifecycleModule) {
      // checkNotNull throws on null, so a null module fails here rather than in build.
      this.lifecycleModule = Preconditions.checkNotNull(lifecycleModule);
      return this;
    }
  }
}
