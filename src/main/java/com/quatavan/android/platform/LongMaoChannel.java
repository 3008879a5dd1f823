/*
 * Adapts the QuataVanChannel calls to WsdkManger. onInit registers the SDK's init, login, logout,
 * account-switch, payment and exit listeners, then starts SDK init. Later calls (login, role
 * upload, payment, logout, exit) turn game data into SDK requests. SDK results come back through
 * those listeners into the base class's success and failure methods. The fields hold shared state:
 * the current activity, refreshed from getActivity() by most entry points, and the last order and
 * role passed in. onInit must run before onLogin, because onLogin and the listeners read the
 * stored activity without refreshing it.
 */
package com.quatavan.android.platform;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.sum.wsdk.WsdkManger;
import com.sum.wsdk.domain.PayInfor;
import com.sum.wsdk.domain.RoleInfo;
import com.sum.wsdk.domain.UserInfo;
import com.yw.ParamsManager;
import com.quatavan.android.bean.QuataVanPay;
import com.quatavan.android.bean.QuataVanRole;
import com.quatavan.android.bean.QuataVanState;
import com.quatavan.android.event.YWLifecycleListener;

public class LongMaoChannel extends QuataVanChannel implements
        YWLifecycleListener {
    static final String TAG = "SDK 接口日志";
    /**
     * Set by onInit and by most later calls. onLogin and every listener read it as stored, so it
     * is null until onInit has run.
     */
    private Activity activity;
    /**
     * The last order given to onPayment. Every pay listener callback reports this object, so a
     * result is tied to the most recent request, not to anything the SDK returns.
     */
    private QuataVanPay brsdkPay;
    private QuataVanRole brsdkRole;

    private String extra_param;
    /**
     * Guards onProtocol, so acceptance is reported to the base class at most once.
     */
    private boolean isOnProtocol;
    /**
     * The key looked up in ParamsManager to get the channel code.
     */
    static final String FLAG = "flag";

    /**
     * Registers itself for lifecycle callbacks and loads the injected parameters. The isInit()
     * check keeps a second instance from loading them again.
     */
    public LongMaoChannel() {
        addOnLifecycleListener(this);
        if (!ParamsManager.getInstance().isInit()) {
            ParamsManager.getInstance().init(getContext());// 进行游戏内注入读取参数
        }
    }

    /**
     * Both arguments are ignored. The code is the "flag" parameter, and the act code is that value
     * plus "_sdk". For example, flag "abc" passes ("abc", "abc_sdk"). A null flag becomes
     * "null_sdk" through string concatenation.
     */
    @Override
    public void setSdkCode(String sdkCode, String sdkActCode) {

        if (!ParamsManager.getInstance().isInit()) {
            Log.e(TAG, "setSdkCode init");
            ParamsManager.getInstance().init(getContext());// 进行游戏内注入读取参数
        }
        String flag = ParamsManager.getInstance().getStringParam(FLAG);
        Log.e(TAG, FLAG + ":" + flag);
        super.setSdkCode(flag, flag + "_sdk");
    }

    /**
     * The first call marks the protocol accepted and reports it. Later calls only log.
     */
    public void onProtocol() {
        Log.e(TAG,"onProtocol");
        if (!isOnProtocol) {
            // 直接同意协议，继续接下来的初始化操作
            isOnProtocol = true;
            onProtocolEnd(true);
        }
    }

    /**
     * All listeners are registered before init(activity) is called, so the init result and every
     * later login, payment or exit result already has a handler. An init failure is reported with
     * an empty message.
     */
    @Override
    public void onInit(QuataVanState quataVanState) {
        Log.e(TAG, "init:" + quataVanState.toString());
        activity = getActivity();
        //初始化
        WsdkManger.getInstance(activity)
                .setInitLinstener(new WsdkManger.InitLinstener() {
                    @Override
                    public void onSuccess() {
                        Log.e(TAG, "init onSuccess");
                        onInitSuccess();
                    }

                    @Override
                    public void onFailed() {
                        Log.e(TAG, "init onFailed");
                        onInitFailure("");
                    }
                });
        Log.e(TAG, "setLoginLinstener："+"activity="+activity.getClass().getName());

        //登录
        WsdkManger.getInstance(activity)
                .setLoginLinstener(new WsdkManger.LoginLinstener() {
                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        Log.e(TAG, "setLoginLinstener onSuccess："+"activity="+activity.getClass().getName()+" -- id="+userInfo.getUsername());
                        // The SDK username is the only identity passed to the base class on login.
                        onLoginSuccess(userInfo.getUsername());
                    }

                    @Override
                    public void onFailed(String failed) {
                        Log.e(TAG, "setLoginLinstener onFailed："+"activity="+activity.getClass().getName()+" -- message="+failed);
                        onLoginFailure(failed);
                    }
                });
        //登出
        WsdkManger.getInstance(activity)
                .setLoginOutLinstener(new WsdkManger.LoginOutLinstener() {
                    @Override
                    public void onSuccess() {
                        onLogoutSuccess();
                    }

                    @Override
                    public void onFailed() {

                    }
                });
        //切换账号linstener
        WsdkManger.getInstance(activity)
                .setSwitchUserLinstener(new WsdkManger.SwitchUserLinstener() {
                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        // A successful account switch is reported to the base class only as a
                        // logout. The new username is logged but not passed on.
                        Log.e(TAG, "setSwitchUserLinstener onSuccess："+"activity="+activity.getClass().getName()+" -- id="+userInfo.getUsername());

                        onLogoutSuccess();
                    }

                    @Override
                    public void onFailed() {
                        // A failed switch is reported as a login failure with an empty message.
                        onLoginFailure("");
                    }
                });

        //支付
        WsdkManger.getInstance(activity)
                .setPayLinstener(new WsdkManger.PayLinstener() {
                    @Override
                    public void onSuccess(String s) {
                        // Success, cancel and failure ignore the SDK's string argument. Cancel and
                        // failure both map to payment failure.
                        onPaymentSuccess(brsdkPay);

                    }

                    @Override
                    public void onCancel(String s) {
                        onPaymentFailure(brsdkPay);

                    }

                    @Override
                    public void onFailed(String s) {
                        onPaymentFailure(brsdkPay);

                    }
                });
        //退出
        WsdkManger.getInstance(activity)
                .setExitLinstener(new WsdkManger.ExitLinstener() {
                    @Override
                    public void onSuccess() {
                        // Finishes the platform activity, then ends the process with status 0.
                        QuataVanPlatform.getActivity().finish();
                        System.exit(0);
                    }

                    @Override
                    public void onFailed() {

                    }
                });

        WsdkManger.getInstance(activity).init(activity);
    }

    @Override
    public void onLogin(boolean isSwitch) {
        // isSwitch only changes the log line. Both cases start the same SDK login, and its result
        // arrives through the login listener set in onInit.
        Log.e(TAG, "onLogin:" + isSwitch);
        Log.e(TAG, "setLoginLinstener："+"activity="+activity.getClass().getName());
        WsdkManger.getInstance(activity)
                .login(activity);
    }

    @Override
    public void onUpRole(QuataVanState quataVanState, QuataVanRole quataVanRole) {
        Log.e(TAG, "onUpRole:" + quataVanRole.toString());
        brsdkRole = quataVanRole;
        activity=getActivity();
        // A null or empty server id or role id returns early. In that case the SDK gets no role
        // info and onUpRoleSuccess is not called.
        if (TextUtils.isEmpty(brsdkRole.getServerId())
                || TextUtils.isEmpty(brsdkRole.getRoleId())) {
            return;
        }

        String server_id = brsdkRole.getServerId();
        // fmtNull turns null or empty text into "无". Server id and role id were already checked,
        // so only the other fields can change here.
        server_id = fmtNull(server_id);
        String server_name = brsdkRole.getServerName();
        server_name = fmtNull(server_name);
        String role_name = brsdkRole.getRoleName();
        role_name = fmtNull(role_name);
        String role_id = brsdkRole.getRoleId();
        role_id = fmtNull(role_id);
        String role_level = brsdkRole.getRoleLevel();
        role_level = fmtNull(role_level);
        String role_balance = brsdkRole.getBalance();
        role_balance = fmtNull(role_balance);
        String role_vip = brsdkRole.getVipLevel();
        role_vip = fmtNull(role_vip);
        String role_ctime = brsdkRole.getCreateTime();
        role_ctime = fmtNull(role_ctime);
        // Concatenating with "" turns the event value into text that is never empty, so fmtNull
        // leaves it unchanged.
        String amount = "" + brsdkRole.getRoleEvent().value();
        amount = fmtNull(amount);

        RoleInfo roleInfo = new RoleInfo();
        roleInfo.setServerId(server_id);
        roleInfo.setServerName(server_name);
        roleInfo.setRoleName(role_name);
        roleInfo.setRoleId(role_id);
        roleInfo.setRoleLevel(role_level);
        roleInfo.setRoleCreateTime(role_ctime);
        // Profession, power, party name and party id skip fmtNull, so they can reach the SDK as
        // null or empty.
        roleInfo.setProfession(brsdkRole.getProfession());
        roleInfo.setGameRolePower(brsdkRole.getRolePower());
        roleInfo.setVipLevel(role_vip);
        roleInfo.setGameRoleBalance(role_balance);
        roleInfo.setPartyName(brsdkRole.getPartyName());
        roleInfo.setPartyId(brsdkRole.getPartyId());

        // The role object does not supply these fields, so fixed placeholder values are sent.
        roleInfo.setProfessionId("0");
        roleInfo.setGameRoleGender("未知");
        roleInfo.setPartyRoleName("未知");
        roleInfo.setPartyRoleId("未知");
        roleInfo.setFriendlist("无");
        WsdkManger.getInstance(activity).setRoleInfo(roleInfo);
        // Success is reported right after handing the info to the SDK, without waiting for any SDK
        // result.
        onUpRoleSuccess(quataVanRole);
    }

    @Override
    public void onPayment(QuataVanPay quataVanPay) {
        Log.e(TAG, "onPayment:" + quataVanPay.toString());
        // Stored before the SDK call so the pay listener can report this order when the
        // asynchronous result arrives.
        brsdkPay = quataVanPay;
        activity = getActivity();

        // 商品价格以分为单位，转换为元
        double money = Double.parseDouble(brsdkPay.getProductPrice()) / 100;


        PayInfor payInfor = new PayInfor();
        payInfor.setAmount(money);
        payInfor.setServerId(brsdkPay.getServerId());
        payInfor.setRoleId(brsdkPay.getRoleId());


        payInfor.setGoodsID(brsdkPay.getProductId());
        payInfor.setGoodsName(brsdkPay.getProductName());

        payInfor.setCpOrderID(brsdkPay.getOrderNum());
        // The count must parse as an int, such as "1". Otherwise Integer.parseInt throws before
        // pay is reached.
        payInfor.setCount(Integer.parseInt(brsdkPay.getProductCount()));
        payInfor.setGoodsdesc(brsdkPay.getProductName());//描述

        // The game's order number is sent twice: as the CP order id and as the extras parameter.
        payInfor.setExtrasParams(brsdkPay.getOrderNum());//透传字段
        payInfor.setServerName(brsdkPay.getServerName());
        payInfor.setRoleName(brsdkPay.getRoleName());
        payInfor.setUserLevel(brsdkPay.getRoleLevel());
        payInfor.setVipLevel(brsdkPay.getVipLevel());
        payInfor.setGameRoleBalance(brsdkPay.getBalance());
        payInfor.setPartyName(brsdkPay.getPartyName());
        WsdkManger.getInstance(activity)
                .pay(activity, payInfor);
    }

    @Override
    public void onLogout(QuataVanState quataVanState) {
        Log.e(TAG, "onLogout:" + quataVanState.toString());
        activity=getActivity();
        // The result comes back through the logout listener. On SDK logout failure, nothing is
        // reported to the base class.
        WsdkManger.getInstance(activity).LoginOut(activity);
    }

    @Override
    public void onExit() {
        Log.e(TAG, "onExit");
        activity=getActivity();
        // A return of -1 makes this method show its own confirm dialog. Any other value leaves
        // exit handling to the SDK, and its exit listener finishes the activity and exits on
        // success.
        int ret = WsdkManger.getInstance(activity).showExitDialod(activity);
        if (ret == -1) {
            new AlertDialog.Builder(activity)
                    .setMessage("是否退出游戏？")
                    .setNegativeButton("取消",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    dialog.dismiss();
                                }

                            })
                    .setPositiveButton("确定",
                            new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    // Confirm finishes the activity and kills this process by its
                                    // own pid. Cancel only dismisses the dialog.
                                    activity.finish();
                                    android.os.Process.killProcess(android.os.Process.myPid());
                                }
                            }).create().show();

        }

    }

    @Override
    public void onFloating(boolean show) {
        Log.e(TAG, "onFloating");
    }

    /**
     * The configuration, activity-result, lifecycle and permission callbacks below have empty
     * bodies, so none of these events reach the SDK.
     */
    @Override
    public void onConfiguration(Configuration configuration) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    private void channelToast(String msg) {
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either input returns "无". Any other text
     * is returned unchanged.
     */
    private String fmtNull(String msg) {
        //格式化显示字符串，把空值转换成“无”
        return TextUtils.isEmpty(msg) ? "无" : msg;
    }


}
