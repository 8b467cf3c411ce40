/*
 * Hooks for three Application stages: attaching the base context, creation and termination, each
 * given a non-null argument.
 */
package com.gm.lifecycle.delegate;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

public interface AppLifecycles {

    void attachBaseContext(@NonNull Context context);

    void onCreate(@NonNull Application application);

    void onTerminate(@NonNull Application application);
}
