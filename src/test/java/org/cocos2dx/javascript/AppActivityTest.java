package org.cocos2dx.javascript;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.huosdk.gamesdk.YLSDK;
import com.huosdk.gamesdk.listener.OnTobidRewardListener;
import com.huosdk.gamesdk.model.LoginErrorMsg;
import com.huosdk.gamesdk.model.LogincallBack;
import com.huosdk.sdkmaster.Tobid.YLTobidRewardAD;

import java.util.Collections;

import org.cocos2dx.javascript.huosdk.MyApplication;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The game shell as Android starts it, answered through the listeners the SDK stand-ins keep. */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    private final YLSDK sdk = YLSDK.getInstance();
    private final YLTobidRewardAD video = YLTobidRewardAD.getInstance();
    private AppActivity activity;

    @Before
    public void launch() {
        // The singletons outlive each test, so their fields are reset here; loginOpened is not
        // reset, so tests compare against its value before acting.
        sdk.initListener = null;
        sdk.loginListener = null;
        sdk.logoutListener = null;
        sdk.role = null;
        sdk.permissions = null;
        video.listener = null;
        Cocos2dxJavascriptJavaBridge.scripts.clear();
        // setup runs onCreate, which sets _activity and calls HuoSdkManager.Init.
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    private void answerOnGLThread() {
        // Under Robolectric, work queued for the GL thread runs on the main looper, and scripts
        // stays empty until it is idled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startInitsTheSdk() {
        // The application is the game's MyApplication, whose onCreate has already run when the
        // activity starts.
        assertTrue(((MyApplication) RuntimeEnvironment.getApplication()).created);
        assertSame(activity, AppActivity._activity);
        // Init sets orientation 1 and initializes the channel SDK with this activity and all three
        // listeners.
        assertEquals(1, sdk.screenOrientation);
        assertSame(activity, sdk.activity);
        assertTrue(sdk.initListener != null && sdk.loginListener != null && sdk.logoutListener != null);
        assertEquals(AppConfig.TapTap_Client_ID, sdk.tapClientId);
    }

    @Test
    public void initSuccessOpensLoginAndLoadsVideo() {
        int opened = sdk.loginOpened;
        // Init success opens login once and starts loading the rewarded video for the ToBid
        // placement id.
        sdk.initListener.initSuccess("0", "ok");
        assertEquals(opened + 1, sdk.loginOpened);
        assertEquals(AppConfig.ToBid_placement_id, video.placementId);
    }

    @Test
    public void initErrorOnlyToasts() {
        int opened = sdk.loginOpened;
        // Init error only shows the message as a toast: no login opens and no video loads.
        sdk.initListener.initError("1", "no network");
        assertEquals("no network", ShadowToast.getTextOfLatestToast());
        assertEquals(opened, sdk.loginOpened);
        assertNull(video.listener);
    }

    @Test
    public void loginUploadsRole() {
        // Login success stores mem_id and uploads the role with event 2; the kept role callback
        // then toasts either success or the failure reason.
        sdk.loginListener.loginSuccess(new LogincallBack("m7", "u7", "t7"));
        assertEquals("m7", AppActivity.mem_id);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, sdk.role.event);
        sdk.roleCallBack.submitSuccess();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        sdk.roleCallBack.submitFail("busy");
        assertEquals("提交失败：busy", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginErrorOnlyLogs() {
        // A login error shows no toast and uploads no role.
        sdk.loginListener.loginError(new LoginErrorMsg(3, "denied"));
        assertEquals(0, ShadowToast.shownToastCount());
        assertNull(sdk.role);
    }

    @Test
    public void logout() {
        int opened = sdk.loginOpened;
        // Logout success opens login again, while a logout error only shows a toast.
        sdk.logoutListener.logoutSuccess(1, "0", "ok");
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
        assertEquals(opened + 1, sdk.loginOpened);
        sdk.logoutListener.logoutError(1, "1", "fail");
        assertEquals("退出失败", ShadowToast.getTextOfLatestToast());
        assertEquals(opened + 1, sdk.loginOpened);
    }

    @Test
    public void videoFinishReachesJavaScriptOnlyWhenRewarded() {
        // The video listener exists only after init success has started the load.
        sdk.initListener.initSuccess("0", "ok");
        OnTobidRewardListener listener = video.listener;
        // A reward between the start and the close makes the close send exactly one finish script.
        listener.onVideoAdPlayStart(null);
        listener.onVideoRewarded(null, null);
        listener.onVideoAdClosed(null);
        answerOnGLThread();
        assertEquals(Collections.singletonList("FMJava.listener_Video_finish();"), Cocos2dxJavascriptJavaBridge.scripts);

        Cocos2dxJavascriptJavaBridge.scripts.clear();
        // Without a reward in this play, the close sends nothing, so the earlier reward does not
        // carry over.
        listener.onVideoAdPlayStart(null);
        listener.onVideoAdClosed(null);
        answerOnGLThread();
        assertTrue(Cocos2dxJavascriptJavaBridge.scripts.isEmpty());
    }

    @Test
    public void videoErrorsReachJavaScript() {
        sdk.initListener.initSuccess("0", "ok");
        // Load errors and play errors each send the same error script.
        video.listener.onVideoAdLoadError(null, "no fill");
        video.listener.onVideoAdPlayError(null, "p");
        answerOnGLThread();
        assertEquals(Collections.nCopies(2, "FMJava.listener_Video_Error();"), Cocos2dxJavascriptJavaBridge.scripts);
    }

    @Test
    public void permissionsReachSdkOnlyWithPhoneState() {
        // Permission results reach the SDK only when READ_PHONE_STATE is among them, so CAMERA
        // alone is dropped.
        activity.onRequestPermissionsResult(1, new String[] {Manifest.permission.CAMERA}, new int[] {0});
        assertNull(sdk.permissions);
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE};
        activity.onRequestPermissionsResult(2, permissions, new int[] {0, 0});
        assertSame(permissions, sdk.permissions);
    }

    @Test
    public void identifierSources() {
        // getIMEI prefers the device id prefixed "aimei", then the SIM serial prefixed "asn", then
        // a stored UUID prefixed "aid".
        TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setDeviceId("860001");
        shadowOf(tm).setSimSerialNumber("123");
        assertEquals("aimei860001", DeviceInfoUtils.getIMEI());
        shadowOf(tm).setDeviceId(null);
        assertEquals("asn123", DeviceInfoUtils.getIMEI());
        shadowOf(tm).setSimSerialNumber(null);
        String id = DeviceInfoUtils.getIMEI();
        // The fallback UUID is kept in the "uuid" preferences in its 36-character standard form,
        // so later calls reuse it.
        String uuid = activity.getSharedPreferences("uuid", Context.MODE_PRIVATE).getString("uuid", "");
        assertEquals("aid" + uuid, id);
        assertEquals(36, uuid.length());

        // Without phone-state permission the stored UUID is returned, even when a device id is
        // present.
        shadowOf(tm).setReadPhoneStatePermission(false);
        shadowOf(tm).setDeviceId("860001");
        assertEquals(id, DeviceInfoUtils.getIMEI());
    }
}
