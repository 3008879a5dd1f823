package com.sum.wsdk;

import android.app.Activity;
import android.content.Context;

import com.sum.wsdk.domain.PayInfor;
import com.sum.wsdk.domain.RoleInfo;
import com.sum.wsdk.domain.UserInfo;

import java.util.UUID;

/**
 * Stand-in for the LongMao channel SDK (a sign-in and billing service, not rebuilt): init
 * succeeds, login signs in a local guest, billing always answers unpaid, and there is no exit
 * dialog. The switch-user and exit listeners are only kept; the real SDK's screens fire them.
 */
public class WsdkManger {
    private static WsdkManger instance;
    public InitLinstener initLinstener;
    public LoginLinstener loginLinstener;
    public LoginOutLinstener loginOutLinstener;
    public SwitchUserLinstener switchUserLinstener;
    public PayLinstener payLinstener;
    public ExitLinstener exitLinstener;
    public RoleInfo roleInfo;
    public PayInfor payInfor;
    public UserInfo user;

    public interface InitLinstener { void onSuccess(); void onFailed(); }
    public interface LoginLinstener { void onSuccess(UserInfo userInfo); void onFailed(String failed); }
    public interface LoginOutLinstener { void onSuccess(); void onFailed(); }
    public interface SwitchUserLinstener { void onSuccess(UserInfo userInfo); void onFailed(); }
    public interface PayLinstener { void onSuccess(String s); void onCancel(String s); void onFailed(String s); }
    public interface ExitLinstener { void onSuccess(); void onFailed(); }

    public static synchronized WsdkManger getInstance(Context context) {
        if (instance == null) {
            instance = new WsdkManger();
        }
        return instance;
    }

    public void setInitLinstener(InitLinstener l) { initLinstener = l; }
    public void setLoginLinstener(LoginLinstener l) { loginLinstener = l; }
    public void setLoginOutLinstener(LoginOutLinstener l) { loginOutLinstener = l; }
    public void setSwitchUserLinstener(SwitchUserLinstener l) { switchUserLinstener = l; }
    public void setPayLinstener(PayLinstener l) { payLinstener = l; }
    public void setExitLinstener(ExitLinstener l) { exitLinstener = l; }
    public void setRoleInfo(RoleInfo info) { roleInfo = info; }

    public void init(Activity activity) {
        initLinstener.onSuccess();
    }

    public void login(Activity activity) {
        if (user == null) {
            user = new UserInfo("guest_" + UUID.randomUUID().toString().substring(0, 8));
        }
        loginLinstener.onSuccess(user);
    }

    public void pay(Activity activity, PayInfor info) {
        payInfor = info;
        payLinstener.onFailed("unpaid: the stand-in has no billing");
    }

    public void LoginOut(Activity activity) {
        if (user == null) {
            loginOutLinstener.onFailed();
            return;
        }
        user = null;
        loginOutLinstener.onSuccess();
    }

    public int showExitDialod(Activity activity) {
        return -1;
    }
}
