// Stand-in for the game-channel SDK (a sign-in service): it keeps what it is handed and answers
// nothing by itself; a test calls the kept listeners as the SDK's server would.
package com.huosdk.gamesdk;

import android.app.Activity;

import com.huosdk.gamesdk.listener.OnInitSdkListener;
import com.huosdk.gamesdk.listener.OnLoginListener;
import com.huosdk.gamesdk.listener.OnLogoutListener;
import com.huosdk.gamesdk.listener.SubmitRoleInfoCallBack;
import com.huosdk.gamesdk.model.RoleInfo;

public class YLSDK {
    private static final YLSDK instance = new YLSDK();

    public int screenOrientation;
    public Activity activity;
    public OnInitSdkListener initListener;
    public OnLoginListener loginListener;
    public OnLogoutListener logoutListener;
    public String tapClientId;
    public int loginOpened;
    public RoleInfo role;
    public SubmitRoleInfoCallBack roleCallBack;
    public String[] permissions;

    public static YLSDK getInstance() {
        return instance;
    }

    public void setScreenOrientation(int orientation) {
        screenOrientation = orientation;
    }

    /**
     * Keeps the listener but never calls it, whereas the channel SDK reports its init result
     * through that listener.
     */
    public void initSDK(Activity activity, OnInitSdkListener listener) {
        this.activity = activity;
        initListener = listener;
    }

    public void addLoginListener(OnLoginListener listener) {
        loginListener = listener;
    }

    public void addLogoutListener(OnLogoutListener listener) {
        logoutListener = listener;
    }

    public void initTapSDK(Activity activity, String clientId) {
        tapClientId = clientId;
    }

    /**
     * Only counts the calls, whereas the channel SDK's openLogin shows its login screen.
     */
    public void openLogin() {
        loginOpened++;
    }

    public void uploadRole(RoleInfo role, SubmitRoleInfoCallBack callBack) {
        this.role = role;
        roleCallBack = callBack;
    }

    public void baiduPermissions(int requestCode, String[] permissions, int[] grantResults) {
        this.permissions = permissions;
    }

    public void onDestroy() {
    }
}
