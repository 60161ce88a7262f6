// Stand-in for the ad-mediation SDK's native ad as an adapter hands it over.
package com.velrilio.sdk.natives;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public abstract class WMNativeAdData {
    public interface NativeAdInteractionListener {
        void onADExposed();

        void onADClicked();
    }

    public interface DislikeInteractionCallback {
    }

    public interface NativeADMediaListener {
    }

    public interface AppDownloadListener {
        void onDownloadActive(long totalBytes, long currBytes, String appName);

        void onDownloadFinished(long totalBytes, String appName);

        void onDownloadFailed(String appName);

        void onInstalled(String appName);
    }

    public interface AppInfo {
    }

    public abstract void setDislikeInteractionCallback(Activity activity, DislikeInteractionCallback callback);

    public abstract void setInteractionListener(NativeAdInteractionListener listener);

    public abstract void setMediaListener(NativeADMediaListener listener);

    public abstract void setDownloadListener(AppDownloadListener listener);

    public abstract boolean isExpressAd();

    public abstract boolean isNativeDrawAd();

    public abstract void render();

    public abstract View getExpressAdView();

    public abstract Bitmap getAdLogo();

    public abstract int getAdPatternType();

    public abstract int getInteractionType();

    public abstract int getNetworkId();

    public abstract String getTitle();

    public abstract String getDesc();

    public abstract String getIconUrl();

    public abstract String getCTAText();

    public abstract List getImageUrlList();

    public abstract List getImageList();

    public abstract AppInfo getAppInfo();

    public abstract Object getOriginNativeAdData();

    public abstract void connectAdToView(Activity activity, WMNativeAdContainer container, WMNativeAdRender render);

    public abstract void bindMediaView(Context context, ViewGroup mediaViewGroup);

    public abstract void bindImageViews(Context context, List<ImageView> imageViews, int defaultImageRes);

    public abstract void bindViewForInteraction(Context context, View container, List clickViews, List creativeViews, View downloadView);

    public abstract void destroy();
}
