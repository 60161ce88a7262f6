// Stand-in for the game-channel SDK's rewarded video (an ad service): it keeps the placement and
// the listener; a test calls the listener as the ad would.
package com.huosdk.sdkmaster.Tobid;

import android.app.Activity;

import com.huosdk.gamesdk.listener.OnTobidRewardListener;

public class YLTobidRewardAD {
    private static final YLTobidRewardAD instance = new YLTobidRewardAD();

    public String placementId;
    public OnTobidRewardListener listener;

    public static YLTobidRewardAD getInstance() {
        return instance;
    }

    public void loadAD(Activity activity, String placementId, String userId, OnTobidRewardListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }
}
