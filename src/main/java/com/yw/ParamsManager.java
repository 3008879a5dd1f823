/*
 * Loads the application's manifest meta-data on init and serves string values from it. Before
 * init, after a failed lookup, or when the manifest declares no meta-data, isInit is false and
 * every lookup gives null.
 */
package com.yw;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

/** The parameters injected into the game's package: the application's manifest meta-data. */
public class ParamsManager {
    private static final ParamsManager INSTANCE = new ParamsManager();
    private Bundle params;

    public static ParamsManager getInstance() {
        return INSTANCE;
    }

    public boolean isInit() {
        return params != null;
    }

    /**
     * A later call replaces the bundle, while a failed lookup only logs and keeps any earlier one.
     */
    public void init(Context context) {
        try {
            params = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("ParamsManager", "no application info", e);
        }
    }

    public String getStringParam(String key) {
        return params == null ? null : params.getString(key);
    }
}
