/*
 * Registered on a support FragmentManager by ActivityLifecycle, this callback gives every fragment
 * implementing IFragment a FragmentDelegateImpl when it attaches, then forwards each later
 * fragment event to that delegate. The delegate lives in the fragment's arguments under
 * FragmentDelegate.FRAGMENT_DELEGATE. The callback therefore keeps no state of its own, and one
 * instance serves all fragments in all activities. Fragments that don't implement IFragment are
 * ignored throughout.
 */
package com.gm.lifecycle.delegate;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import java.util.function.Consumer;

public class FragmentLifecycle extends FragmentManager.FragmentLifecycleCallbacks {

    @Override
    public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
        if (!(f instanceof IFragment)) {
            return;
        }
        // A fragment created without arguments gets an empty Bundle, so the delegate has somewhere
        // to be stored.
        if (f.getArguments() == null) {
            f.setArguments(new Bundle());
        }
        // A delegate is created only when none is stored, so a fragment attached a second time
        // keeps its first delegate.
        if (f.getArguments().getParcelable(FragmentDelegate.FRAGMENT_DELEGATE) == null) {
            f.getArguments().putParcelable(FragmentDelegate.FRAGMENT_DELEGATE, new FragmentDelegateImpl(f));
        }
        // Attach is the first event, so every later forward finds the delegate created here.
        forward(f, delegate -> delegate.onAttach(context));
    }

    @Override
    public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        forward(f, delegate -> delegate.onCreate(savedInstanceState));
    }

    @Override
    public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
        forward(f, delegate -> delegate.onCreateView(v, savedInstanceState));
    }

    @Override
    public void onFragmentActivityCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        forward(f, delegate -> delegate.onActivityCreate(savedInstanceState));
    }

    @Override
    public void onFragmentStarted(FragmentManager fm, Fragment f) {
        forward(f, FragmentDelegate::onStart);
    }

    @Override
    public void onFragmentResumed(FragmentManager fm, Fragment f) {
        forward(f, FragmentDelegate::onResume);
    }

    @Override
    public void onFragmentPaused(FragmentManager fm, Fragment f) {
        forward(f, FragmentDelegate::onPause);
    }

    @Override
    public void onFragmentStopped(FragmentManager fm, Fragment f) {
        forward(f, FragmentDelegate::onStop);
    }

    @Override
    public void onFragmentSaveInstanceState(FragmentManager fm, Fragment f, Bundle outState) {
        forward(f, delegate -> delegate.onSaveInstanceState(outState));
    }

    @Override
    public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
        forward(f, FragmentDelegate::onDestroyView);
    }

    @Override
    public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
        forward(f, FragmentDelegate::onDestroy);
    }

    @Override
    public void onFragmentDetached(FragmentManager fm, Fragment f) {
        forward(f, FragmentDelegate::onDetach);
    }

    private void forward(Fragment fragment, Consumer<FragmentDelegate> callback) {
        // Fragments without arguments or without a stored delegate, such as one whose attach event
        // was never seen, get nothing forwarded.
        if (fragment instanceof IFragment && fragment.getArguments() != null) {
            FragmentDelegate fragmentDelegate = fragment.getArguments().getParcelable(FragmentDelegate.FRAGMENT_DELEGATE);
            if (fragmentDelegate != null) {
                callback.accept(fragmentDelegate);
            }
        }
    }
}
