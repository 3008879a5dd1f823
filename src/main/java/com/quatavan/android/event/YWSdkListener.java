/*
 * Callbacks through which the game hears the channel's answers; QuataVanChannel calls each one
 * from its same-named method.
 */
package com.quatavan.android.event;

import com.quatavan.android.bean.QuataVanPay;
import com.quatavan.android.bean.QuataVanRole;
import com.quatavan.android.bean.QuataVanState;

/** The game's callback: the channel's answers to its requests. */
public interface YWSdkListener {
    void onInitSuccess();

    void onInitFailure(String message);

    /**
     * Receives the channel's single shared state object, which a later logout changes in place.
     */
    void onLoginSuccess(QuataVanState state);

    void onLoginFailure(String message);

    void onLogoutSuccess();

    void onUpRoleSuccess(QuataVanRole role);

    void onPaymentSuccess(QuataVanPay pay);

    void onPaymentFailure(QuataVanPay pay);
}
