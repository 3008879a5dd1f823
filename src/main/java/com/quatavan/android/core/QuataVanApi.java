/*
 * Single entry point for the application and the game. onAppCreate creates the channel and
 * registers its lifecycle listeners with the application. init hands over the activity, the codes
 * and the game listener, then starts the protocol step, and each later call goes straight to the
 * channel. onAppCreate must run first, because every other method dereferences the channel, and
 * answers reach the game only after init has set its listener.
 */
package com.quatavan.android.core;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.util.Log;

import com.quatavan.android.bean.QuataVanPay;
import com.quatavan.android.bean.QuataVanRole;
import com.quatavan.android.event.YWLifecycleListener;
import com.quatavan.android.event.YWSdkListener;
import com.quatavan.android.platform.LongMaoChannel;
import com.quatavan.android.platform.QuataVanChannel;
import com.quatavan.android.platform.QuataVanPlatform;

/** The core SDK that the application and the game call; each request goes to the channel. */
public class QuataVanApi {
    private static final QuataVanApi INSTANCE = new QuataVanApi();
    private QuataVanChannel channel;

    public static QuataVanApi getInstance() {
        return INSTANCE;
    }

    public void onAppCreate(Application application) {
        Log.i("QuataVanApi", "onAppCreate: " + application.getClass().getName());
        QuataVanChannel.setContext(application);
        channel = new LongMaoChannel();
        // Only the listeners present when the constructor returns are registered; any added later
        // still get onConfiguration.
        for (YWLifecycleListener listener : channel.getLifecycleListeners()) {
            application.registerActivityLifecycleCallbacks(listener);
        }
    }

    public void onConfiguration(Configuration configuration) {
        // ActivityLifecycleCallbacks carries no configuration change, so this call is the only way
        // these listeners hear of one.
        for (YWLifecycleListener listener : channel.getLifecycleListeners()) {
            listener.onConfiguration(configuration);
        }
    }

    public void init(Activity activity, String sdkCode, String sdkActCode, YWSdkListener listener) {
        QuataVanPlatform.setActivity(activity);
        channel.setSdkListener(listener);
        channel.setSdkCode(sdkCode, sdkActCode);
        // This runs last because the protocol step may answer at once and needs the listener and
        // codes set above.
        channel.onProtocol();
    }

    public void login(boolean isSwitch) {
        channel.onLogin(isSwitch);
    }

    public void upRole(QuataVanRole role) {
        channel.onUpRole(channel.getState(), role);
    }

    public void pay(QuataVanPay pay) {
        channel.onPayment(pay);
    }

    public void logout() {
        channel.onLogout(channel.getState());
    }

    public void exit() {
        channel.onExit();
    }

    public void showFloating(boolean show) {
        channel.onFloating(show);
    }
}
