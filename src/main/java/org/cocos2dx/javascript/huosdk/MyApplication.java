/*
 * Application class that only runs the game SDK's base onCreate.
 */
package org.cocos2dx.javascript.huosdk;

import com.huosdk.gamesdk.HuoApplication;

public class MyApplication extends HuoApplication {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
