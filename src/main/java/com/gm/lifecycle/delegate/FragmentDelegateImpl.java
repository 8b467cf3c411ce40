/*
 * Does the per-fragment work for a fragment that implements IFragment; FragmentLifecycle creates
 * it on attach and stores it in the fragment's arguments. It injects on attach, subscribes to
 * EventBus on create, initializes data once the host activity is created and unsubscribes on
 * destroy. The other callbacks are empty hooks.
 */
package com.gm.lifecycle.delegate;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.support.v4.app.Fragment;
import android.view.View;

import org.greenrobot.eventbus.EventBus;

import dagger.android.support.AndroidSupportInjection;

public class FragmentDelegateImpl implements FragmentDelegate {

    private final Fragment mFragment;
    private final IFragment iFragment;

    public FragmentDelegateImpl(Fragment fragment) {
        this.mFragment = fragment;
        this.iFragment = (IFragment) fragment;
    }

    @Override
    public void onAttach(Context context) {
        // Injecting at attach sets the fields before onCreate and initData use them.
        if (iFragment.injectable()) {
            AndroidSupportInjection.inject(mFragment);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (iFragment.useEventBus()) {
            EventBus.getDefault().register(mFragment);
        }
    }

    @Override
    public void onCreateView(View view, Bundle savedInstanceState) {}

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        // Runs after the fragment's view exists, because onFragmentActivityCreated follows
        // onFragmentViewCreated.
        iFragment.initData(savedInstanceState);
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
    public void onDestroyView() {}

    @Override
    public void onDestroy() {
        // Reads useEventBus again, so it must answer as it did in onCreate for register and
        // unregister to match.
        if (iFragment.useEventBus()) {
            EventBus.getDefault().unregister(mFragment);
        }
    }

    @Override
    public void onDetach() {}

    @Override
    public boolean isAdded() {
        return mFragment.isAdded();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {}
}
