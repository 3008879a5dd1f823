package com.sum.wsdk;

import android.app.Application;

/** Stand-in for the LongMao channel SDK's application class: a plain Application. */
public class WSdkApplication extends Application {
}
