package com.velrilio.taptap;

import android.app.Activity;

import com.tapsdk.tapad.TapAdNative;
import com.tapsdk.tapad.TapFeedAd;
import com.velrilio.sdk.custom.WMAdSlotConfig;
import com.velrilio.sdk.custom.WMCustomNativeAdapter;
import com.velrilio.sdk.natives.WMNativeAdData;

/**
 * Serves TapTap feed ads to the mediation SDK as self-rendered native ads. The SDK creates it and
 * asks it to load; TapFeedAdLoadListener fills in the result.
 */
public class TpNSAdapter extends WMCustomNativeAdapter {
    public WMAdSlotConfig adConfig;
    public TapAdNative tapAdNative;
    public TapFeedAd feedAd;
    public TapNativeAdData nativeAdData;
    public boolean isReady;

    @Override
    public void loadAd(Activity activity, WMAdSlotConfig adConfig) {
        this.adConfig = adConfig;
        this.isReady = false;
        this.tapAdNative = new TapAdNative(activity);
        this.tapAdNative.loadFeedAd(adConfig.getSlotId(), new TapFeedAdLoadListener(this, adConfig.getSlotId()));
    }

    @Override
    public boolean isReady() {
        return this.isReady;
    }

    @Override
    public WMNativeAdData getNativeAdData() {
        return this.nativeAdData;
    }
}
