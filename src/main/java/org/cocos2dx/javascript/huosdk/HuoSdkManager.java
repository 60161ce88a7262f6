/*
 * Wires the game SDK into the Cocos2d-x activity. Init fetches the SDK singleton, and sdkInit sets
 * screen orientation 1, starts initialization, registers login and logout listeners and calls
 * initTapSDK. On a successful init it opens login and preloads a rewarded video, whose events
 * reach JavaScript through Cocos2dxJavascriptJavaBridge on the GL thread. The static mRewardVerify
 * flag carries reward state between the ad callbacks. All of it relies on AppActivity._activity
 * being set beforehand.
 */
package org.cocos2dx.javascript.huosdk;

import android.util.Log;
import android.widget.Toast;

import com.huosdk.gamesdk.YLSDK;
import com.huosdk.gamesdk.listener.OnInitSdkListener;
import com.huosdk.gamesdk.listener.OnLoginListener;
import com.huosdk.gamesdk.listener.OnLogoutListener;
import com.huosdk.gamesdk.listener.OnTobidRewardListener;
import com.huosdk.gamesdk.listener.SubmitRoleInfoCallBack;
import com.huosdk.gamesdk.model.LoginErrorMsg;
import com.huosdk.gamesdk.model.LogincallBack;
import com.huosdk.gamesdk.model.RoleInfo;
import com.huosdk.sdkmaster.Tobid.YLTobidRewardAD;
import com.velrilio.sdk.WindMillError;
import com.velrilio.sdk.models.AdInfo;
import com.velrilio.sdk.reward.WMRewardInfo;

import java.util.Random;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppConfig;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class HuoSdkManager {

    private static final String TAG = "游龙sdk";
    private static YLSDK sdkManager;

    /**
     * Shared generator for the random role ids built in initTestRoleInfo.
     */
    private static Random random = new Random();

    /**
     * 初始化
     *
     */
    public static void Init()
    {
        // Must run after AppActivity._activity is set, since sdkInit passes it to the SDK.
        sdkManager = YLSDK.getInstance();
        sdkInit();
    }


    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards the whole permission result to the SDK only when READ_PHONE_STATE was
        // requested; the loop stops at the first match, so the SDK is called at most once.
        for (int i = 0; i < permissions.length; i++) {
            if (permissions[i].equals("android.permission.READ_PHONE_STATE")) {
                YLSDK.getInstance().baiduPermissions(requestCode, permissions, grantResults);
                break;
            }
        }
    }

    private static void sdkInit()
    {
        /**
         * 初始化
         */
        sdkManager.setScreenOrientation(1);
        sdkManager.initSDK(AppActivity._activity, new OnInitSdkListener() {

            @Override
            public void initSuccess(String code, String msg) {
                Log.e(TAG, "initSDK 初始化成功了 code:" + code + ",msg:" + msg);
                sdkManager.openLogin();
                // Preloads the rewarded video for the configured placement. Load errors and play
                // errors both call the same JavaScript error handler.
                YLTobidRewardAD.getInstance().loadAD(AppActivity._activity, AppConfig.ToBid_placement_id, "", new OnTobidRewardListener() {
                    @Override
                    public void onVideoAdLoadSuccess(String s) {
                        Log.e(TAG, "onVideoAdLoadSuccess" );
                    }

                    @Override
                    public void onVideoAdPlayError(WindMillError windMillError, String s) {
                        Log.e(TAG, "onVideoAdPlayError" );
                        // Script evaluation is posted to the GL thread, where Cocos2d-x runs its
                        // JavaScript engine; any exception from evalString is swallowed.
                        AppActivity._activity.runOnGLThread(new Runnable() {
                            @Override public void run() {
                                try {
                                    Cocos2dxJavascriptJavaBridge.evalString("FMJava.listener_Video_Error();");
                                } catch (Exception e) {
                                }
                            }
                        });
                    }

                    @Override
                    public void onVideoAdPlayEnd(AdInfo adInfo) {
                        Log.e(TAG, "onVideoAdPlayEnd" );
                    }

                    @Override
                    public void onVideoAdPlayStart(AdInfo adInfo) {
                        Log.e(TAG, "onVideoAdPlayStart" );
                        // Cleared at each playback start so a reward from an earlier ad cannot
                        // carry over to this one.
                        mRewardVerify = false;
                    }

                    @Override
                    public void onVideoAdClicked(AdInfo adInfo) {
                        Log.e(TAG, "onVideoAdClicked" );
                    }

                    @Override
                    public void onVideoAdLoadError(WindMillError windMillError, String errorMsg) {
                        Log.e(TAG, "onVideoAdLoadError:" + errorMsg );
                        AppActivity._activity.runOnGLThread(new Runnable() {
                            @Override public void run() {
                                try {
                                    Cocos2dxJavascriptJavaBridge.evalString("FMJava.listener_Video_Error();");
                                } catch (Exception e) {
                                }
                            }
                        });
                    }



                    @Override
                    public void onVideoRewarded(AdInfo adInfo, WMRewardInfo wmRewardInfo) {
                        Log.e(TAG, "onVideoRewarded" );
                        mRewardVerify = true;
                    }

                    @Override
                    public void onVideoAdClosed(AdInfo adInfo) {
                        Log.e(TAG, "onVideoAdClosed:" + mRewardVerify);
                        // Completion reaches JavaScript only for a close that follows
                        // onVideoRewarded in the same playback; closing early sends nothing.
                        if (mRewardVerify) {
                            AppActivity._activity.runOnGLThread(new Runnable() {
                                @Override public void run() {
                                    try {
                                        Cocos2dxJavascriptJavaBridge.evalString("FMJava.listener_Video_finish();");
                                    } catch (Exception e) {
                                    }
                                }
                            });
                        }
                    }

                });
            }
            @Override
            public void initError(String code, String msg) {
                Log.e(TAG, "初始化失败了code=" + code + "==msg=" + msg);
                Toast.makeText(AppActivity._activity, msg, Toast.LENGTH_SHORT).show();
            }
        });
        /**
         * 添加登录监听
         */
        sdkManager.addLoginListener(new OnLoginListener() {
            @Override
            public void loginSuccess(LogincallBack back) {
                // Stores the member id on AppActivity, then reports role info with event type 2.
                AppActivity.mem_id = back.mem_id;
                Toast.makeText(AppActivity._activity, "登录成功", Toast.LENGTH_SHORT).show();
                Log.d(TAG, "登陆成功！=" + back.mem_id +"==" + back.uid +"=="+back.user_token);
                uploadRoleInfo(2);
            }
            @Override
            public void loginError(LoginErrorMsg msg) {
                Log.e(TAG, "登录失败 code=" + msg.code + " msg=" + msg.msg);

            }
        });
        /**
         * 添加登出监听
         */
        sdkManager.addLogoutListener(new OnLogoutListener() {
            @Override
            public void logoutSuccess(int type, String code, String msg) {
                Log.e(TAG, "登出成功，类型type=" + type + " code=" + code + " msg=" + msg);
                Toast.makeText(AppActivity._activity, "退出成功", Toast.LENGTH_SHORT).show();
                // Reopens login right after a successful logout, so the player has to sign in
                // again.
                sdkManager.openLogin();
            }
            @Override
            public void logoutError(int type, String code, String msg) {
                Log.e(TAG, "登出失败，类型type=" + type + " code=" + code + " msg=" + msg);
                Toast.makeText(AppActivity._activity, "退出失败", Toast.LENGTH_SHORT).show();
            }
        });

        sdkManager.initTapSDK(AppActivity._activity, AppConfig.TapTap_Client_ID);
    }

    protected void onDestroy() {
        // Only forwards the destroy call to the SDK singleton.
        YLSDK.getInstance().onDestroy();
    }

    private static void loadAD() {
    }

    private static boolean isHave = false;
    public static boolean mRewardVerify = false;

    /**
     * 上传角色信息方法
     * @param eventType
     */
    private static void uploadRoleInfo(int eventType) {
        // Upload results are only shown as toasts; nothing is retried.
        sdkManager.uploadRole(initTestRoleInfo(eventType), new SubmitRoleInfoCallBack() {

            @Override
            public void submitSuccess() {
                Toast.makeText(AppActivity._activity, "提交成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void submitFail(String reason) {
                Toast.makeText(AppActivity._activity, "提交失败：" + reason, Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * 测试数据
     *
     * @param event
     * @return
     */
    private static RoleInfo initTestRoleInfo(int event) {
        RoleInfo roleData = new RoleInfo();
        // The role id is a random number from 0 to 999 as text, e.g. "427", so it can change
        // between uploads; level, VIP and server fields are fixed values.
        roleData.setRole_id("" + random.nextInt(1000));//用户角色id
        roleData.setRole_level(0);//用户角色等级
        roleData.setRole_name("我是测试角色名");//角色名称
        roleData.setRole_vip(0);//vip等级
        roleData.setServer_id("1");//所在游戏区服id
        roleData.setServer_name("我是测试服务器名");//所在游戏区服名
        roleData.setEvent(event);//当前角色信息上报的类型


        //特殊数据，针对场景类型数据收集
        if (event == 4) {
            roleData.setScene("峡谷秘境");//游戏场景名
            roleData.setAxis("(100,100,100)");//当前位置坐标
            roleData.setLast_operation("峡谷秘境打怪");//前一个操作类型
        }
        return roleData;
    }
}
