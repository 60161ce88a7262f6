package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.javascript.huosdk.HuoSdkManager;
import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's launcher activity. The SDK glue and DeviceInfoUtils reach it through _activity.
 */
public class AppActivity extends Cocos2dxActivity {
    public static AppActivity _activity;
    /** The member id of the logged-in user, set on login success. */
    public static String mem_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _activity = this;
        HuoSdkManager.Init();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        HuoSdkManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
