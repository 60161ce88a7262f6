// Stand-in for the ad-mediation SDK's base of custom native-ad adapters: the SDK creates the
// adapter and asks it to load; this base keeps, in order, what the adapter reports.
package com.velrilio.sdk.custom;

import android.app.Activity;

import com.velrilio.sdk.base.WMAdapterError;
import com.velrilio.sdk.models.BidPrice;
import com.velrilio.sdk.natives.WMNativeAdData;

import java.util.ArrayList;
import java.util.List;

public abstract class WMCustomNativeAdapter {
    /** The slot's bidding type as the SDK set it; 1 asks for a bid price. */
    public int biddingType;
    /** "loaded", a WMAdapterError or a BidPrice for each report. */
    public final List<Object> reports = new ArrayList<>();

    public abstract void loadAd(Activity activity, WMAdSlotConfig adConfig);

    public abstract boolean isReady();

    public abstract WMNativeAdData getNativeAdData();

    public int getBiddingType() {
        return biddingType;
    }

    public void callLoadSuccess() {
        reports.add("loaded");
    }

    public void callLoadFail(WMAdapterError error) {
        reports.add(error);
    }

    public void callLoadBiddingSuccess(BidPrice price) {
        reports.add(price);
    }
}
