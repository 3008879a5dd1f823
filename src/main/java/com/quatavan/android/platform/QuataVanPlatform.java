/*
 * Holds, process-wide, the Activity from the latest QuataVanApi.init; it is null before any init.
 */
package com.quatavan.android.platform;

import android.app.Activity;

/** Holds the game's current Activity. */
public class QuataVanPlatform {
    private static Activity activity;

    public static Activity getActivity() {
        return activity;
    }

    public static void setActivity(Activity current) {
        activity = current;
    }
}
