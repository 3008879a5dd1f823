package com.quatavan.android.event;

import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;

/** The application's activity lifecycle, plus the events that the core SDK hands on. */
public interface YWLifecycleListener extends Application.ActivityLifecycleCallbacks {
    void onConfiguration(Configuration configuration);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
