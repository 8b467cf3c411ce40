/*
 * A plain holder with no synchronization; ActivityLifecycle changes the returned list in place, so
 * callers see it live.
 */
package com.gm.lifecycle.delegate;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** The live activities, oldest first, and the resumed one, as {@link ActivityLifecycle} reports them. */
public class AppManager {

    private final List<Activity> mActivityList = new ArrayList<>();

    /**
     * Null while no activity is resumed, for example between a pause and the next resume.
     */
    private Activity mCurrentActivity;

    public List<Activity> getActivityList() {
        return mActivityList;
    }

    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    public void setCurrentActivity(Activity currentActivity) {
        this.mCurrentActivity = currentActivity;
    }
}
