/*
 * Adapts one loaded feed ad to the mediation layer's native-ad-data interface, exposing its text,
 * icon, images, interaction type, pattern type and compliance info. It is a self-rendered,
 * non-express ad. connectAdToView stores the activity, asks the caller's render to build and fill
 * a view, and places that view in the container. Click and download events go through
 * TapInteractionCallback, TapClickListener and TapDownloadListener, each of which receives this
 * object. destroy disposes the SDK ad.
 */
package com.velrilio.taptap;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.czhj.sdk.common.utils.ImageManager;
import com.tapsdk.tapad.ComplianceInfo;
import com.tapsdk.tapad.TapAdNative;
import com.tapsdk.tapad.TapFeedAd;
import com.tapsdk.tapad.model.entities.ImageInfo;
import com.velrilio.sdk.natives.WMNativeAdContainer;
import com.velrilio.sdk.natives.WMNativeAdData;
import com.velrilio.sdk.natives.WMNativeAdRender;
import com.velrilio.sdk.natives.WMNativePrivacyInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public final class TapNativeAdData extends WMNativeAdData {
    public final TapAdNative adNative;
    public final TapFeedAd feedAd;
    /**
     * Maps the feed ad to its download listener; with weak keys, the entry can be dropped once the
     * ad is otherwise unreachable.
     */
    public final WeakHashMap downloadListeners = new WeakHashMap();
    /**
     * Held weakly so this object does not keep the activity alive; bindViewForInteraction reads it
     * when given a non-Activity context.
     */
    public WeakReference<Activity> activityRef;
    public final int networkId;
    public WMNativeAdData.NativeAdInteractionListener interactionListener;
    public WMNativeAdData.DislikeInteractionCallback dislikeCallback;

    public TapNativeAdData(TapAdNative adNative, TapFeedAd feedAd, int sourceId) {
        this.adNative = adNative;
        this.feedAd = feedAd;
        this.networkId = sourceId;
    }

    @Override
    public void setDislikeInteractionCallback(Activity activity, WMNativeAdData.DislikeInteractionCallback callback) {
        // A null callback is ignored, so an earlier one stays set; setInteractionListener follows
        // the same rule.
        if (callback != null) {
            this.dislikeCallback = callback;
        }

    }

    @Override
    public void setInteractionListener(WMNativeAdData.NativeAdInteractionListener listener) {
        if (listener != null) {
            this.interactionListener = listener;
        }

    }

    @Override
    public void setMediaListener(WMNativeAdData.NativeADMediaListener listener) {
    }

    /**
     * Declared non-express, so getExpressAdView returns null and render does nothing; the host
     * builds the view itself through connectAdToView.
     */
    @Override
    public boolean isExpressAd() {
        return false;
    }


    @Override
    public void render() {
    }

    @Override
    public Bitmap getAdLogo() {
        return null;
    }

    @Override
    public void bindMediaView(Context context, ViewGroup mediaViewGroup) {
        if (this.feedAd != null && mediaViewGroup != null) {
            // The SDK supplies the ad view itself. It is detached from any earlier parent first,
            // because a View can have only one parent and addView would throw otherwise.
            View view = this.feedAd.getAdView();
            if (view != null) {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                if (params == null) {
                    // Falls back to full width and content height when the view has no layout
                    // params yet.
                    params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }

                if (view.getParent() != null && view.getParent() instanceof ViewGroup) {
                    ViewGroup parent = (ViewGroup) view.getParent();
                    parent.removeView(view);
                }

                // Checked again so the view is added only if detaching worked; the target group is
                // cleared so the ad view is its only child.
                if (view.getParent() == null) {
                    mediaViewGroup.removeAllViews();
                    mediaViewGroup.addView(view, params);
                }
            }

        }
    }

    @Override
    public int getAdPatternType() {
        if (this.feedAd != null) {
            // Translates the SDK image mode to a pattern code: mode 1 gives 2, mode 2 gives 4, and
            // any other mode or a missing ad gives 0.
            if (this.feedAd.getImageMode() == 1) {
                return 2;
            }
            if (this.feedAd.getImageMode() == 2) {
                return 4;
            }

        }
        return 0;


    }

    @Override
    public boolean isNativeDrawAd() {
        return false;
    }


    @Override
    public final View getExpressAdView() {
        return null;
    }

    @Override
    public void destroy() {
        // Disposes the SDK ad and drops the interaction listener so later events are not delivered
        // to it.
        if (this.feedAd != null) {
            this.feedAd.dispose();
        }

        if (this.interactionListener != null) {
            this.interactionListener = null;
        }

    }

    @Override
    public Object getOriginNativeAdData() {
        // Exposes the raw SDK ad for callers that need SDK-specific calls.
        return this.feedAd;
    }

    @Override
    public String getCTAText() {
        // Fixed label returned for every ad, not taken from the SDK.
        return "获取详情";
    }

    @Override
    public int getInteractionType() {
        if (this.feedAd != null) {
            // SDK type 1 maps to 1, types 2 to 4 all map to 2, and anything else maps to 0; e.g.
            // SDK type 3 reports 2.
            switch (this.feedAd.getInteractionType()) {
                case 1:
                    return 1;
                case 2:
                case 3:
                case 4:
                    return 2;
                default:
                    return 0;
            }
        }

        return 0;
    }

    @Override
    public String getTitle() {
        // Each text getter returns the empty string when there is no ad and otherwise passes the
        // SDK value through.
        return this.feedAd != null ? this.feedAd.getTitle() : "";
    }

    @Override
    public String getDesc() {
        return this.feedAd != null ? this.feedAd.getDescription() : "";
    }

    @Override
    public String getIconUrl() {
        return this.feedAd != null ? this.feedAd.getIconUrl() : "";
    }

    @Override
    public void bindImageViews(Context context, List<ImageView> imageViews, int defaultImageRes) {
        if (this.feedAd != null) {
            if (imageViews.isEmpty()) {
                return;
            }
            // Only image mode 1 is handled, and only the first image goes into the first view;
            // other modes and extra views are left untouched. defaultImageRes serves as both the
            // placeholder and the error image.
            if (this.feedAd.getImageMode() == 1) {
                if (this.feedAd.getImageInfoList() != null && this.feedAd.getImageInfoList().size() > 0) {
                    ImageInfo info = this.feedAd.getImageInfoList().get(0);
                    if (info != null && !TextUtils.isEmpty(info.imageUrl)) {
                        ImageManager.with(context).load(info.imageUrl).placeholder(defaultImageRes).error(defaultImageRes).into(imageViews.get(0));
                    }

                }

            }
        }


    }

    @Override
    public void bindViewForInteraction(Context context, View container, List clickViews, List creativeViews, View downloadView) {
        if (this.feedAd != null) {
            Activity activity = null;
            // A non-Activity context falls back to the activity saved by connectAdToView; if
            // neither is available, null is passed as the activity.
            if (!(context instanceof Activity)) {
                if (this.activityRef != null && this.activityRef.get() != null) {
                    activity = this.activityRef.get();
                }
            } else {
                activity = (Activity) context;
            }

            // The click and creative view lists go straight to the SDK, and interaction events
            // come back through TapInteractionCallback.
            this.feedAd.registerViewForInteraction(activity, (ViewGroup) container, clickViews, creativeViews, null, null, null, new TapInteractionCallback(this));
            // The optional download view gets its own click handler bound to this ad data.
            if (downloadView != null)
                downloadView.setOnClickListener(new TapClickListener(this));
        }
    }

    @Override
    public int getNetworkId() {
        return this.networkId;
    }

    @Override
    public AppInfo getAppInfo() {
        if (this.feedAd != null) {
            ComplianceInfo complianceInfo = this.feedAd.getComplianceInfo();
            if (complianceInfo != null) {
                // The positions the compliance info does not cover are filled with 0L and empty
                // strings; with no ad or no compliance info the method returns null.
                return new WMNativePrivacyInfo(
                        complianceInfo.getAppName(),
                        complianceInfo.getAppVersion(),
                        0L,
                        "",
                        complianceInfo.getDeveloperName(),
                        complianceInfo.getPrivacyUrl(),
                        "",
                        complianceInfo.getPermissionUrl(),
                        complianceInfo.getFunctionDescUrl());
            }

        }
        return null;
    }

    @Override
    public void setDownloadListener(WMNativeAdData.AppDownloadListener downloadListener) {
        if (this.feedAd != null) {
            ComplianceInfo complianceInfo = this.feedAd.getComplianceInfo();
            // The app name stays empty when compliance info is missing; it is passed to the
            // wrapper along with the caller's listener.
            String appName = "";
            if (complianceInfo != null) {
                appName = complianceInfo.getAppName();
            }

            TapDownloadListener listener = new TapDownloadListener(this, downloadListener, appName);
            this.feedAd.setDownloadListener(listener);
            // Records the wrapper keyed by the ad; with no ad, nothing is registered.
            this.downloadListeners.put(this.feedAd, listener);
        }

    }


    @Override
    public void connectAdToView(Activity activity, WMNativeAdContainer containerView, WMNativeAdRender render) {
        // Saved first so later calls to bindViewForInteraction with a non-Activity context can
        // still reach this activity.
        this.activityRef = new WeakReference<>(activity);
        View adView;
        if (render != null) {
            // The render builds a layout for the current pattern type and fills it from this
            // object. Without a render nothing is built, and without a container the view is built
            // but not attached.
            adView = render.createView(activity, this.getAdPatternType());
            render.renderAdView(adView, this);
            if (containerView != null) {
                containerView.removeAllViews();
                containerView.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
    }

    @Override
    public List getImageUrlList() {
        if (this.feedAd != null) {
            List<ImageInfo> imageInfos = this.feedAd.getImageInfoList();
            if (imageInfos != null && imageInfos.size() > 0) {
                List imageUrls = new ArrayList();

                // Entries with an empty URL are skipped, so the result can be shorter than the SDK
                // list; a missing or empty SDK list gives null, not an empty list.
                for (int i = 0; i < imageInfos.size(); ++i) {
                    ImageInfo imageInfo = imageInfos.get(i);
                    if (!TextUtils.isEmpty(imageInfo.imageUrl)) {
                        imageUrls.add(imageInfo.imageUrl);
                    }
                }

                return imageUrls;
            }
        }

        return null;
    }

    @Override
    public List getImageList() {
        if (this.feedAd != null) {
            List<ImageInfo> imageInfos = this.feedAd.getImageInfoList();
            if (imageInfos != null && imageInfos.size() > 0) {
                List imageList = new ArrayList();

                // Null entries are skipped and each remaining one is wrapped in TapNativeImage;
                // like getImageUrlList, it returns null when there are no images.
                for (int i = 0; i < imageInfos.size(); ++i) {
                    ImageInfo imageInfo = imageInfos.get(i);
                    if (imageInfo != null) {
                        imageList.add(new TapNativeImage(imageInfo));
                    }
                }

                return imageList;
            }
        }

        return null;
    }
}
