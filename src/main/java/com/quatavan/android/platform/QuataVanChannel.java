/*
 * Base for a concrete channel. The subclass implements the abstract request methods that
 * QuataVanApi calls, and answers by calling the success and failure methods here, which update the
 * shared state and pass the answer to the game's listener. Start-up runs onProtocol, then the
 * subclass's call to onProtocolEnd, then either onInit or an init failure. The context is static
 * and so shared by every channel, and the activity comes from QuataVanPlatform. One state object
 * per channel carries the sdk codes and the user id through login, role upload and logout.
 */
package com.quatavan.android.platform;

import android.app.Activity;
import android.content.Context;

import com.quatavan.android.bean.QuataVanPay;
import com.quatavan.android.bean.QuataVanRole;
import com.quatavan.android.bean.QuataVanState;
import com.quatavan.android.event.YWLifecycleListener;
import com.quatavan.android.event.YWSdkListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of a channel: takes the core SDK's requests and tells the game's YWSdkListener the
 * channel's answers.
 */
public abstract class QuataVanChannel {
    private static Context context;
    private final List<YWLifecycleListener> lifecycleListeners = new ArrayList<>();
    /**
     * Final and handed out by reference: the object the game gets in onLoginSuccess is the same
     * one that logout later clears.
     */
    private final QuataVanState state = new QuataVanState();
    /**
     * Null until setSdkListener; each answer method dereferences it, so an answer given before
     * QuataVanApi.init throws NullPointerException.
     */
    private YWSdkListener sdkListener;

    /** Set before a channel is created: its constructor may already need the context. */
    public static void setContext(Context application) {
        context = application;
    }

    public Context getContext() {
        return context;
    }

    public Activity getActivity() {
        return QuataVanPlatform.getActivity();
    }

    public void addOnLifecycleListener(YWLifecycleListener listener) {
        lifecycleListeners.add(listener);
    }

    public List<YWLifecycleListener> getLifecycleListeners() {
        return lifecycleListeners;
    }

    public QuataVanState getState() {
        return state;
    }

    public void setSdkListener(YWSdkListener listener) {
        sdkListener = listener;
    }

    public void setSdkCode(String sdkCode, String sdkActCode) {
        state.setSdkCode(sdkCode);
        state.setSdkActCode(sdkActCode);
    }

    /**
     * Declining ends start-up with the fixed message "protocol declined", and nothing here runs
     * the protocol again.
     */
    public void onProtocolEnd(boolean agreed) {
        if (agreed) {
            onInit(state);
        } else {
            onInitFailure("protocol declined");
        }
    }

    public void onInitSuccess() {
        sdkListener.onInitSuccess();
    }

    public void onInitFailure(String message) {
        sdkListener.onInitFailure(message);
    }

    public void onLoginSuccess(String uid) {
        state.setUserId(uid);
        sdkListener.onLoginSuccess(state);
    }

    public void onLoginFailure(String message) {
        sdkListener.onLoginFailure(message);
    }

    public void onLogoutSuccess() {
        // Cleared before the game is told, so the listener already sees no user id.
        state.setUserId(null);
        sdkListener.onLogoutSuccess();
    }

    public void onUpRoleSuccess(QuataVanRole role) {
        sdkListener.onUpRoleSuccess(role);
    }

    public void onPaymentSuccess(QuataVanPay pay) {
        sdkListener.onPaymentSuccess(pay);
    }

    public void onPaymentFailure(QuataVanPay pay) {
        sdkListener.onPaymentFailure(pay);
    }

    public abstract void onProtocol();

    public abstract void onInit(QuataVanState state);

    public abstract void onLogin(boolean isSwitch);

    public abstract void onUpRole(QuataVanState state, QuataVanRole role);

    public abstract void onPayment(QuataVanPay pay);

    public abstract void onLogout(QuataVanState state);

    public abstract void onExit();

    public abstract void onFloating(boolean show);
}
