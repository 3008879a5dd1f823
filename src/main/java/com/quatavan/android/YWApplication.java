/*
 * Lets the WSdk base application set up first on create and on configuration change, then forwards
 * both events to the QuataVanApi singleton.
 */
package com.quatavan.android;

import android.content.Context;
import android.content.res.Configuration;

import com.sum.wsdk.WSdkApplication;
import com.quatavan.android.core.QuataVanApi;

public class YWApplication extends WSdkApplication {
    public void onCreate() {
        super.onCreate();
        QuataVanApi.getInstance().onAppCreate(this);
    }

    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        QuataVanApi.getInstance().onConfiguration(newConfig);
    }
}
