/*
 * Test activity that opts into every feature. Its layout, its added fragment, its EventBus
 * subscription and its injected AppManager let the tests observe what ActivityDelegateImpl and
 * ActivityLifecycle did.
 */
package com.gm.lifecycle.example;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.gm.lifecycle.delegate.AppManager;
import com.gm.lifecycle.delegate.IActivity;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class ExampleActivity extends FragmentActivity implements IActivity {

    public AppManager appManager;
    public final List<String> events = new ArrayList<>();

    @Override
    public int initView(Bundle savedInstanceState) {
        // A platform layout containing android.R.id.text1, which the tests look for.
        return android.R.layout.simple_list_item_1;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Called by the delegate after setContentView; the fragment goes into the window's content
        // view.
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ExampleFragment()).commit();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    @Override
    public boolean injectable() {
        return true;
    }

    @Subscribe
    public void onEvent(String event) {
        events.add(event);
    }
}
