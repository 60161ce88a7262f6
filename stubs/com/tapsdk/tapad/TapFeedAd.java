// Stand-in for the TapTap ad SDK's feed ad, as the ad network delivers it: its content is set by
// whoever delivers it; it keeps the interaction callback and the download listener it is given.
package com.tapsdk.tapad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.tapsdk.tapad.model.entities.ImageInfo;

import java.util.List;
import java.util.Map;

public class TapFeedAd {
    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();
    }

    public interface DownloadListener {
        void onDownloadProgress(int percent);

        void onDownloadComplete();

        void onDownloadError();

        void onInstalled();
    }

    public String title, description, iconUrl;
    public int imageMode, interactionType;
    public List<ImageInfo> imageInfoList;
    public ComplianceInfo complianceInfo;
    public Map<String, Object> mediaExtraInfo;
    public View adView;

    public Activity registeredActivity;
    public List<View> clickViews;
    public AdInteractionListener interactionListener;
    public DownloadListener downloadListener;
    public boolean disposed;

    public String getTitle() { return title; }
    public String getDescription() { return description; }
    public String getIconUrl() { return iconUrl; }
    public int getImageMode() { return imageMode; }
    public int getInteractionType() { return interactionType; }
    public List<ImageInfo> getImageInfoList() { return imageInfoList; }
    public ComplianceInfo getComplianceInfo() { return complianceInfo; }
    public Map<String, Object> getMediaExtraInfo() { return mediaExtraInfo; }
    public View getAdView() { return adView; }

    /**
     * Only stores the activity, the click views and the listener, whereas the TapTap SDK watches
     * the views for clicks and exposure itself.
     */
    public void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews,
            List<View> creativeViews, View closeView, View downloadView, View privacyView,
            AdInteractionListener listener) {
        registeredActivity = activity;
        this.clickViews = clickViews;
        interactionListener = listener;
    }

    public void setDownloadListener(DownloadListener listener) {
        downloadListener = listener;
    }

    /**
     * Only sets a flag, whereas the SDK's dispose releases the ad.
     */
    public void dispose() {
        disposed = true;
    }
}
