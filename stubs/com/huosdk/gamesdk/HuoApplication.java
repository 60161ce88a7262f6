// Stand-in for the game-channel SDK's Application: the SDK's own start-up is not rebuilt.
package com.huosdk.gamesdk;

import android.app.Application;

public class HuoApplication extends Application {
    public boolean created;

    @Override
    public void onCreate() {
        super.onCreate();
        created = true;
    }
}
