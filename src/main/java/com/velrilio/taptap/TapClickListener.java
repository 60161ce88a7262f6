package com.velrilio.taptap;

import android.view.View;

/**
 * A click on the download view counts as a click on the ad.
 */
public final class TapClickListener implements View.OnClickListener {
    public final TapNativeAdData adData;

    public TapClickListener(TapNativeAdData adData) {
        this.adData = adData;
    }

    @Override
    public void onClick(View view) {
        new TapInteractionCallback(adData).onAdClicked();
    }
}
