/*
 * Lists Fragment lifecycle callbacks, from onAttach through onDetach, that a Fragment can forward
 * to a delegate, plus an isAdded query. Because it extends Parcelable, a delegate can be saved
 * into a Bundle.
 */
package com.gm.lifecycle.delegate;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public interface FragmentDelegate extends Parcelable {

    String FRAGMENT_DELEGATE = "fragment_delegate";

    void onAttach(Context context);

    void onCreate(@Nullable Bundle savedInstanceState);

    void onCreateView(@NonNull View view, @Nullable Bundle savedInstanceState);

    void onActivityCreate(@Nullable Bundle savedInstanceState);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onSaveInstanceState(@NonNull Bundle outState);

    void onDestroyView();

    void onDestroy();

    void onDetach();

    boolean isAdded();
}
