/*
 * Sets the ActivityLifecycle field of a LifecycleInjector. injectMembers pulls a value from the
 * stored provider on each call, while the static setter lets a component pass in a value it has
 * already resolved.
 */
package com.gm.lifecycle;

import com.gm.lifecycle.delegate.ActivityLifecycle;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LifecycleInjector_MembersInjector implements MembersInjector<LifecycleInjector> {
  private final Provider<ActivityLifecycle> mActivityLifecycleProvider;

  public LifecycleInjector_MembersInjector(Provider<ActivityLifecycle> mActivityLifecycleProvider) {
    this.mActivityLifecycleProvider = mActivityLifecycleProvider;
  }

  public static MembersInjector<LifecycleInjector> create(
      Provider<ActivityLifecycle> mActivityLifecycleProvider) {
    return new LifecycleInjector_MembersInjector(mActivityLifecycleProvider);
  }

  @Override
  public void injectMembers(LifecycleInjector instance) {
    // The provider is asked once for each injected instance, so whether instances share one
    // ActivityLifecycle depends on the provider given to the constructor.
    injectMActivityLifecycle(instance, mActivityLifecycleProvider.get());
  }

  public static void injectMActivityLifecycle(
      LifecycleInjector instance, ActivityLifecycle mActivityLifecycle) {
    instance.mActivityLifecycle = mActivityLifecycle;
  }
}
