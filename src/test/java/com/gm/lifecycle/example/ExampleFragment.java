/*
 * Test fragment that opts into injection and EventBus and records when initData runs, so the tests
 * can see what FragmentDelegateImpl did.
 */
package com.gm.lifecycle.example;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gm.lifecycle.delegate.AppManager;
import com.gm.lifecycle.delegate.IFragment;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class ExampleFragment extends Fragment implements IFragment {

    public AppManager appManager;
    public boolean dataInitialized;
    public final List<String> events = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Routes the framework's view creation through IFragment.initView.
        return initView(inflater, container, savedInstanceState);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new TextView(inflater.getContext());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Reached only through the delegate's onActivityCreate, so it stays false when no
        // FragmentLifecycle drives the fragment.
        dataInitialized = true;
    }

    @Override
    public void setData(Object data) {}

    @Override
    public boolean injectable() {
        return true;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Subscribe
    public void onEvent(String event) {
        events.add(event);
    }
}
