/*
 * Fragment contract: initView may return a null View and overrides must call super, initData and
 * setData accept null, and two flags report injection and event bus use.
 */
package com.gm.lifecycle.delegate;

import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface IFragment {

    @Nullable
    @CallSuper
    View initView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container, @Nullable Bundle savedInstanceState);

    void initData(@Nullable Bundle savedInstanceState);

    void setData(@Nullable Object data);

    boolean injectable();

    boolean useEventBus();
}
