/*
 * Does the per-activity work for an activity that implements IActivity. ActivityLifecycle creates
 * one of these per activity and forwards that activity's callbacks to it. Only creation and
 * destruction do anything: creation injects, subscribes to EventBus, sets the layout and
 * initializes data, and destruction unsubscribes.
 */
package com.gm.lifecycle.delegate;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;
import android.support.v4.app.Fragment;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

public class ActivityDelegateImpl implements ActivityDelegate, HasSupportFragmentInjector {

    private final Activity mActivity;
    private final IActivity iActivity;

    @Inject
    DispatchingAndroidInjector<Fragment> mFragmentInjector;

    public ActivityDelegateImpl(Activity activity) {
        this.mActivity = activity;
        this.iActivity = (IActivity) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes first so that the fields are ready before initView and initData use
        // them.
        if (iActivity.injectable()) {
            AndroidInjection.inject(mActivity);
        }
        if (iActivity.useEventBus()) {
            EventBus.getDefault().register(mActivity);
        }
        // A layout id of 0 skips setContentView, which leaves the activity without a content
        // layout.
        int layoutResID = iActivity.initView(savedInstanceState);
        if (layoutResID != 0) {
            mActivity.setContentView(layoutResID);
        }
        // Runs after setContentView, so initData can already look up the layout's views.
        iActivity.initData(savedInstanceState);
    }

    @Override
    public void onStart() {}

    @Override
    public void onResume() {}

    @Override
    public void onPause() {}

    @Override
    public void onStop() {}

    @Override
    public void onSaveInstanceState(Bundle outState) {}

    @Override
    public void onDestroy() {
        // Reads the flag again, so useEventBus must give the same answer it gave in onCreate for
        // register and unregister to stay paired.
        if (iActivity.useEventBus()) {
            EventBus.getDefault().unregister(mActivity);
        }
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        // Stays null unless something injects this delegate's members; AndroidInjection.inject in
        // onCreate injects the activity, not this object.
        return mFragmentInjector;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {}
}
