/*
 * Robolectric tests that drive ExampleApplication, ExampleActivity, ExampleFragment and
 * ExampleConfig through the real lifecycle to check the whole chain. They cover plug-in
 * registration and order, AppManager bookkeeping, delegate-driven injection, layout, data and
 * EventBus handling, and the component's singleton bindings. Each test reads state through
 * app.injector's component. Activities are built with setup(), which takes them through create,
 * start and resume.
 */
package com.gm.lifecycle;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.gm.lifecycle.delegate.*;
import com.gm.lifecycle.di.component.DaggerLifecycleComponent;
import com.gm.lifecycle.di.component.LifecycleComponent;
import com.gm.lifecycle.example.*;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Collections;

import dagger.android.*;

import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
@Config(application = ExampleApplication.class)
public class LifecycleTest {

    /**
     * Behaves like ExampleActivity except for two things: initView returns 0, so no layout is set,
     * and useFragment is false, so no fragment callbacks are registered. Its inherited initData
     * still adds an ExampleFragment.
     */
    public static class PlainActivity extends ExampleActivity {
        @Override
        public int initView(Bundle savedInstanceState) {
            return 0;
        }

        @Override
        public boolean useFragment() {
            return false;
        }
    }

    private final ExampleApplication app = (ExampleApplication) RuntimeEnvironment.getApplication();

    private static ActivityController<ExampleActivity> start() {
        return Robolectric.buildActivity(ExampleActivity.class).setup();
    }

    private AppManager appManager() {
        return app.injector.getLifecycleComponent().appManager();
    }

    @Test
    public void componentSharesItsBindingsAndNeedsItsModule() {
        LifecycleComponent component = app.injector.getLifecycleComponent();
        // Getting the same instance on each call shows the @Singleton bindings at work.
        assertSame(component.extras(), component.extras());
        assertSame(component.appManager(), component.appManager());
        LifecycleInjector injector = new LifecycleInjector(Collections.<ConfigLifecycle>emptyList());
        // Injecting a second LifecycleInjector yields the same ActivityLifecycle the application's
        // injector holds.
        component.inject(injector);
        assertSame(app.injector.mActivityLifecycle, injector.mActivityLifecycle);
        try {
            // Building without a LifecycleModule fails with IllegalStateException, because Dagger
            // cannot create a module whose constructor takes an Application.
            DaggerLifecycleComponent.builder().build();
            fail();
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void pluginsFollowTheApplicationUntilTerminate() {
        assertEquals(asList("attachBaseContext", "onCreate"), app.config.appEvents);
        assertEquals(singletonList(app.config), app.injector.getLifecycleComponent().extras().get(ConfigLifecycle.class.getName()));
        ExampleActivity seen = start().get();
        // onTerminate unregisters every callback. The activity started next is therefore not
        // injected, leaving appManager null, and not reported to the plug-in, leaving
        // createdActivities with only the first activity.
        app.onTerminate();
        assertEquals(asList("attachBaseContext", "onCreate", "onTerminate"), app.config.appEvents);
        assertNull(start().get().appManager);
        assertEquals(singletonList(seen), app.config.createdActivities);
    }

    @Test
    public void appManagerTracksLiveAndResumedActivities() {
        ActivityController<ExampleActivity> first = start(), second = start();
        assertEquals(asList(first.get(), second.get()), appManager().getActivityList());
        // second was resumed last, so it is the current activity.
        assertSame(second.get(), appManager().getCurrentActivity());
        second.pause().stop().destroy();
        assertEquals(singletonList(first.get()), appManager().getActivityList());
        // second was current when it was paused, so its pause cleared the field; first is not
        // resumed again, so nothing replaces it.
        assertNull(appManager().getCurrentActivity());
    }

    @Test
    public void activityIsDrivenByItsDelegate() {
        ActivityController<ExampleActivity> controller = start();
        ExampleActivity activity = controller.get();
        // text1 comes from the layout returned by initView, and the single fragment comes from
        // initData.
        assertNotNull(activity.findViewById(android.R.id.text1));
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
        // AndroidInjection reached ExampleApplication.activityInjector, which assigns the
        // component's AppManager.
        assertSame(appManager(), activity.appManager);
        assertTrue(activity.getIntent().getParcelableExtra(ActivityDelegate.ACTIVITY_DELEGATE) instanceof ActivityDelegateImpl);
        EventBus.getDefault().post("alive");
        controller.pause().stop().destroy();
        // After destroy the activity is no longer subscribed, so only the first post is recorded.
        EventBus.getDefault().post("destroyed");
        assertEquals(singletonList("alive"), activity.events);
    }

    @Test
    public void activityWithoutLayoutOrFragmentsIsLeftSo() {
        PlainActivity activity = Robolectric.buildActivity(PlainActivity.class).setup().get();
        assertNull(activity.findViewById(android.R.id.text1));
        // The fragment exists but was never driven: no FragmentLifecycle runs for this activity,
        // so both initData and the plug-in's attach callback are skipped.
        assertFalse(((ExampleFragment) activity.getSupportFragmentManager().getFragments().get(0)).dataInitialized);
        assertTrue(app.config.attachedFragments.isEmpty());
    }

    @Test
    public void fragmentIsDrivenByItsDelegateAndSeenByPlugins() {
        ActivityController<ExampleActivity> controller = start();
        ExampleFragment fragment = (ExampleFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        assertEquals(singletonList(fragment), app.config.attachedFragments);
        // Set by the delegate's onActivityCreate. appManager comes from
        // ExampleApplication.supportFragmentInjector, which AndroidSupportInjection finds because
        // neither the activity nor a parent fragment supplies one.
        assertTrue(fragment.dataInitialized);
        assertSame(appManager(), fragment.appManager);
        assertTrue(fragment.getArguments().getParcelable(FragmentDelegate.FRAGMENT_DELEGATE) instanceof FragmentDelegateImpl);
        EventBus.getDefault().post("alive");
        controller.pause().stop().destroy();
        EventBus.getDefault().post("destroyed");
        assertEquals(singletonList("alive"), fragment.events);
    }

    @Test
    public void activityDelegateHandsOutItsFragmentInjector() {
        ActivityDelegateImpl delegate = start().get().getIntent().getParcelableExtra(ActivityDelegate.ACTIVITY_DELEGATE);
        // The generated members injector fills mFragmentInjector directly, which the lifecycle
        // itself leaves unset.
        DispatchingAndroidInjector<Fragment> injector = DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
        ActivityDelegateImpl_MembersInjector.create(() -> injector).injectMembers(delegate);
        assertSame(injector, delegate.supportFragmentInjector());
    }
}
