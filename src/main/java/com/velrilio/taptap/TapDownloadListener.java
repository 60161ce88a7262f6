/*
 * Turns each TapTap feed-ad download callback into the matching mediation AppDownloadListener
 * call, naming the app given at construction. With a null listener every callback does nothing.
 */
package com.velrilio.taptap;

import com.tapsdk.tapad.TapFeedAd;
import com.velrilio.sdk.natives.WMNativeAdData;

/**
 * Reports the feed ad's app download to the mediation SDK's listener, under the app's name.
 * Progress is in percent, so the total is 100.
 */
public final class TapDownloadListener implements TapFeedAd.DownloadListener {
    public final TapNativeAdData adData;
    public final WMNativeAdData.AppDownloadListener listener;
    public final String appName;

    public TapDownloadListener(TapNativeAdData adData, WMNativeAdData.AppDownloadListener listener, String appName) {
        this.adData = adData;
        this.listener = listener;
        this.appName = appName;
    }

    @Override
    public void onDownloadProgress(int percent) {
        if (listener != null) {
            // Progress 40 arrives as onDownloadActive(100, 40, appName), so current over total
            // gives the same 40 percent.
            listener.onDownloadActive(100, percent, appName);
        }
    }

    @Override
    public void onDownloadComplete() {
        if (listener != null) {
            // Completion passes only the total, 100, which is the full percentage.
            listener.onDownloadFinished(100, appName);
        }
    }

    @Override
    public void onDownloadError() {
        if (listener != null) {
            listener.onDownloadFailed(appName);
        }
    }

    @Override
    public void onInstalled() {
        if (listener != null) {
            listener.onInstalled(appName);
        }
    }
}
