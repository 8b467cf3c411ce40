/*
 * Activity contract: initView returns an int of zero or more, initData takes the saved state, and
 * three flags report event bus, fragment and injection use.
 */
package com.gm.lifecycle.delegate;

import android.os.Bundle;
import android.support.annotation.IntRange;
import android.support.annotation.Nullable;

public interface IActivity {

    @IntRange(from = 0)
    int initView(@Nullable Bundle savedInstanceState);

    void initData(@Nullable Bundle savedInstanceState);

    boolean useEventBus();

    boolean useFragment();

    boolean injectable();
}
