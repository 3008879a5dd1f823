/*
 * Runs the core SDK against the stub LongMao SDK under Robolectric, with a dynamic proxy playing
 * the game. The proxy records each callback's name in heard and its first argument in lastArg.
 * Because @Before already calls init, heard starts with onInitSuccess and the checks read from
 * index 1. Tests inspect the stub's WsdkManger to see what the channel handed it, and fire its
 * stored listeners to produce answers the stub never sends itself.
 */
package com.quatavan.android.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.os.Looper;
import android.os.Process;

import com.quatavan.android.YWApplication;
import com.quatavan.android.bean.QuataVanPay;
import com.quatavan.android.bean.QuataVanRole;
import com.quatavan.android.bean.QuataVanState;
import com.quatavan.android.event.YWSdkListener;
import com.quatavan.android.platform.LongMaoChannel;
import com.sum.wsdk.WsdkManger;
import com.sum.wsdk.domain.UserInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** A game played through QuataVanApi, on the app that Robolectric creates from the manifest. */
@RunWith(RobolectricTestRunner.class)
public class QuataVanApiTest {
    private final QuataVanApi api = QuataVanApi.getInstance();
    private final List<String> heard = new ArrayList<>();
    private Object lastArg;
    private YWSdkListener game;
    private Activity activity;
    private WsdkManger sdk;

    @Before
    public void initGame() {
        game = (YWSdkListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {YWSdkListener.class}, (proxy, method, args) -> {
                    heard.add(method.getName());
                    // Java passes null args for a method with no arguments, so lastArg becomes
                    // null after onInitSuccess or onLogoutSuccess.
                    lastArg = args == null ? null : args[0];
                    return null;
                });
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        api.init(activity, "game-code", "game-act-code", game);
        // The stub keeps one static instance and ignores the context, so this is the same object
        // the channel uses.
        sdk = WsdkManger.getInstance(activity);
    }

    @Test
    public void appStartsFromManifestWithChannel() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof YWApplication);
        // Application keeps its registered callbacks in this private field, which is read by
        // reflection to prove the channel registered itself.
        List<?> callbacks = ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        assertTrue(callbacks.stream().anyMatch(c -> c instanceof LongMaoChannel));
    }

    @Test
    public void initSucceedsAndProtocolRunsOnce() {
        api.init(activity, "game-code", "game-act-code", game);
        assertEquals(List.of("onInitSuccess"), heard);
    }

    @Test
    public void loginHandsGameGuestAndManifestCodes() {
        api.login(false);
        QuataVanState state = (QuataVanState) lastArg;
        assertEquals("onLoginSuccess", heard.get(1));
        assertEquals(sdk.user.getUsername(), state.getUserId());
        // The codes come from the manifest, not from the "game-code" strings passed to init.
        assertEquals("longmao", state.getSdkCode());
        assertEquals("longmao_sdk", state.getSdkActCode());
    }

    @Test
    public void accountSwitchIsLogoutAndFailedSwitchIsLoginFailure() {
        // A successful account switch reaches the game as a logout, and a failed one as a login
        // failure with an empty message.
        sdk.switchUserLinstener.onSuccess(new UserInfo("other"));
        assertEquals("onLogoutSuccess", heard.get(1));
        sdk.switchUserLinstener.onFailed();
        assertEquals("onLoginFailure", heard.get(2));
        assertEquals("", lastArg);
    }

    @Test
    public void roleUploadFillsRoleInfoAndDropsRoleWithoutIds() {
        QuataVanRole role = new QuataVanRole();
        role.setServerId("s1");
        role.setRoleId("r1");
        role.setRoleName("hero");
        role.setRoleEvent(QuataVanRole.RoleEvent.ENTER_GAME);
        api.upRole(role);
        assertEquals("r1", sdk.roleInfo.roleId);
        assertEquals("hero", sdk.roleInfo.roleName);
        assertEquals("无", sdk.roleInfo.serverName);
        assertEquals("onUpRoleSuccess", heard.get(1));
        assertSame(role, lastArg);

        QuataVanRole noId = new QuataVanRole();
        noId.setServerId("s2");
        // This role has neither a role id nor an event, so roleInfo keeps s1 and no callback is
        // added.
        api.upRole(noId);
        assertEquals("s1", sdk.roleInfo.serverId);
        assertEquals(2, heard.size());
    }

    @Test
    public void paymentIsUnpaidUnlessMadePaid() {
        QuataVanPay pay = new QuataVanPay();
        pay.setOrderNum("order-1");
        pay.setProductPrice("600");
        pay.setProductCount("1");
        api.pay(pay);
        // A price of "600" fen with a count of 1 is handed on as 6.0. The stub always answers
        // unpaid, so the game first hears onPaymentFailure.
        assertEquals(6.0, sdk.payInfor.amount, 0);
        assertEquals("order-1", sdk.payInfor.cpOrderID);
        assertEquals("onPaymentFailure", heard.get(1));
        assertSame(pay, lastArg);

        // Firing the stored listener as if paid reports success for the same pay object the
        // channel kept.
        sdk.payLinstener.onSuccess("paid");
        assertEquals("onPaymentSuccess", heard.get(2));
        assertSame(pay, lastArg);
    }

    @Test
    public void logoutSignsOutAndClearsUser() {
        api.login(false);
        QuataVanState state = (QuataVanState) lastArg;
        api.logout();
        assertEquals("onLogoutSuccess", heard.get(2));
        // The state held since login is the channel's live object, so logout clears its user id in
        // place.
        assertNull(state.getUserId());
        assertNull(sdk.user);
    }

    @Test
    public void exitConfirmedFinishesActivityAndKillsProcess() {
        api.exit();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idle runs whatever the click posted to the main looper; ShadowProcess only records the
        // kill, so the test process stays alive.
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
