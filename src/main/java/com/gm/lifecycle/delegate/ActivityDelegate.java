/*
 * Declares Activity lifecycle callbacks for a delegate object, from onCreate to onDestroy.
 * Extending Parcelable lets implementations be written to a Parcel or Bundle.
 */
package com.gm.lifecycle.delegate;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public interface ActivityDelegate extends Parcelable {

    String ACTIVITY_DELEGATE = "activity_delegate";

    void onCreate(@Nullable Bundle savedInstanceState);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onSaveInstanceState(@NonNull Bundle outState);

    void onDestroy();
}
