/*
 * Fills ActivityDelegateImpl's mFragmentInjector with a DispatchingAndroidInjector for support
 * Fragments. injectMembers asks the stored provider for it, and the static setter takes a value
 * that is already resolved.
 */
package com.gm.lifecycle.delegate;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ActivityDelegateImpl_MembersInjector
    implements MembersInjector<ActivityDelegateImpl> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentInjectorProvider;

  public ActivityDelegateImpl_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentInjectorProvider) {
    this.mFragmentInjectorProvider = mFragmentInjectorProvider;
  }

  public static MembersInjector<ActivityDelegateImpl> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentInjectorProvider) {
    return new ActivityDelegateImpl_MembersInjector(mFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(ActivityDelegateImpl instance) {
    // The provider is resolved here, when an instance is injected, rather than when this injector
    // is created.
    injectMFragmentInjector(instance, mFragmentInjectorProvider.get());
  }

  public static void injectMFragmentInjector(
      ActivityDelegateImpl instance,
      DispatchingAndroidInjector<Fragment> mFragmentInjector) {
    // Writes the field directly, so mFragmentInjector must not be private on ActivityDelegateImpl.
    instance.mFragmentInjector = mFragmentInjector;
  }
}
