package com.velrilio.taptap;

import com.tapsdk.tapad.TapFeedAd;

/**
 * Passes the feed ad's clicks and exposure to the interaction listener the ad data holds at that
 * moment.
 */
public final class TapInteractionCallback implements TapFeedAd.AdInteractionListener {
    public final TapNativeAdData adData;

    public TapInteractionCallback(TapNativeAdData adData) {
        this.adData = adData;
    }

    @Override
    public void onAdClicked() {
        if (adData.interactionListener != null) {
            adData.interactionListener.onADClicked();
        }
    }

    @Override
    public void onAdShow() {
        if (adData.interactionListener != null) {
            adData.interactionListener.onADExposed();
        }
    }
}
