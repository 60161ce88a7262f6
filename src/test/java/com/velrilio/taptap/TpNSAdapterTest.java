/*
 * Drives TpNSAdapter through a load, the TapTap loader's kept listener and the resulting
 * TapNativeAdData. It checks what the adapter reports, how ad fields map to mediation values, how
 * views are bound and how events flow back. load creates an adapter, loads slot "slot1" with
 * network id 9, then answers through the listener the loader kept, so each test's data wraps ads
 * built by ad(). Interaction, render and download calls are appended to the events list in the
 * order they arrive.
 */
package com.velrilio.taptap;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tapsdk.tapad.ComplianceInfo;
import com.tapsdk.tapad.TapFeedAd;
import com.tapsdk.tapad.model.entities.ImageInfo;
import com.velrilio.sdk.WindMillError;
import com.velrilio.sdk.base.WMAdapterError;
import com.velrilio.sdk.custom.WMAdSlotConfig;
import com.velrilio.sdk.models.BidPrice;
import com.velrilio.sdk.natives.WMNativeAdContainer;
import com.velrilio.sdk.natives.WMNativeAdData;
import com.velrilio.sdk.natives.WMNativeAdRender;
import com.velrilio.sdk.natives.WMNativePrivacyInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The adapter as the mediation SDK drives it, with ads delivered through the TapTap stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TpNSAdapterTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * JUnit builds a new test object for each test method, so every test starts with an empty
     * list.
     */
    private final List<String> events = new ArrayList<>();

    private TpNSAdapter load(int biddingType, List<TapFeedAd> ads) {
        TpNSAdapter adapter = new TpNSAdapter();
        // biddingType 1 makes the load report a bid price before success; 0 reports success only,
        // as biddingLoadReportsPriceThenSuccess checks.
        adapter.biddingType = biddingType;
        // 9 is the network id that getNetworkId returns later; "slot1" is the slot id handed on to
        // the TapTap loader.
        adapter.loadAd(activity, new WMAdSlotConfig(9, "slot1"));
        assertEquals("slot1", adapter.tapAdNative.slotId);
        // The loader answers nothing by itself, so the test delivers the ad list as the network
        // would; readiness and reports are already set when this call returns.
        adapter.tapAdNative.feedAdListener.onFeedAdLoad(ads);
        return adapter;
    }

    /**
     * One ImageInfo is added for each URL, in order, and an empty URL still gets its own entry.
     */
    private static TapFeedAd ad(int imageMode, String... urls) {
        TapFeedAd ad = new TapFeedAd();
        ad.imageMode = imageMode;
        ad.imageInfoList = new ArrayList<>();
        for (String url : urls) {
            ad.imageInfoList.add(new ImageInfo(url));
        }
        return ad;
    }

    private TapNativeAdData loaded(TapFeedAd ad) {
        // The load does not bid, and the cast reaches the adapter's own data type with its bind
        // methods.
        return (TapNativeAdData) load(0, Collections.singletonList(ad)).getNativeAdData();
    }

    private WMNativeAdData.NativeAdInteractionListener recorder() {
        return new WMNativeAdData.NativeAdInteractionListener() {
            @Override public void onADExposed() { events.add("exposed"); }
            @Override public void onADClicked() { events.add("clicked"); }
        };
    }

    @Test
    public void biddingLoadReportsPriceThenSuccess() {
        TapFeedAd first = ad(1);
        // The price is an Integer under "bid_price" in mediaExtraInfo, and it is reported as the
        // string "120".
        first.mediaExtraInfo = Collections.singletonMap("bid_price", 120);
        // Two ads arrive, but the data wraps the first one, as the assertSame below shows.
        TpNSAdapter adapter = load(1, Arrays.asList(first, ad(2)));
        assertTrue(adapter.isReady());
        // reports keeps the order of reporting: the bid price comes first, then the "loaded"
        // marker.
        assertEquals("120", ((BidPrice) adapter.reports.get(0)).price);
        assertEquals("loaded", adapter.reports.get(1));
        assertSame(first, adapter.getNativeAdData().getOriginNativeAdData());
        assertEquals(9, adapter.getNativeAdData().getNetworkId());

        // An ad without mediaExtraInfo still bids, at "0", and does not fail the load.
        assertEquals("0", ((BidPrice) load(1, Collections.singletonList(ad(1))).reports.get(0)).price);
        assertEquals(Collections.singletonList("loaded"), load(0, Collections.singletonList(ad(1))).reports);
    }

    @Test
    public void errorAndEmptyListFailTheLoad() {
        // An empty list counts as a failed load: it gives the load-adapter error code with a
        // message that ends in the slot id, and the adapter stays not ready.
        TpNSAdapter adapter = load(0, Collections.emptyList());
        WMAdapterError error = (WMAdapterError) adapter.reports.get(0);
        assertEquals(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), error.code);
        assertTrue(error.message.endsWith("slot1"));
        assertFalse(adapter.isReady());

        // A network error passes its own code and message through unchanged, as the next report.
        adapter.tapAdNative.feedAdListener.onError(40001, "no fill");
        error = (WMAdapterError) adapter.reports.get(1);
        assertEquals(40001, error.code);
        assertEquals("no fill", error.message);
    }

    @Test
    public void adData() {
        TapFeedAd ad = ad(1, "file:/a.png", "", "file:/c.png");
        ad.title = "T";
        ad.description = "D";
        ad.iconUrl = "I";
        ad.interactionType = 3;
        ad.complianceInfo = new ComplianceInfo("App", "1.0", "Dev", "privacy", "perm", "func");
        TapNativeAdData data = loaded(ad);
        assertEquals(Arrays.asList("T", "D", "I", "获取详情"), Arrays.asList(data.getTitle(), data.getDesc(), data.getIconUrl(), data.getCTAText()));
        // The empty middle URL is left out of the URL list but still counted by getImageList,
        // giving 2 URLs and 3 images.
        assertEquals(Arrays.asList("file:/a.png", "file:/c.png"), data.getImageUrlList());
        assertEquals(3, data.getImageList().size());
        // The six compliance fields appear in the privacy info in the same order as the
        // ComplianceInfo constructor.
        WMNativePrivacyInfo info = (WMNativePrivacyInfo) data.getAppInfo();
        assertEquals(Arrays.asList("App", "1.0", "Dev", "privacy", "perm", "func"), Arrays.asList(info.appName,
                info.versionName, info.developerName, info.privacyUrl, info.permissionsUrl, info.functionDescUrl));

        // The data reads the ad on each call, so changing imageMode after the load changes the
        // result: mode 1 gives 2, 2 gives 4, and 3 gives 0.
        int[][] patterns = {{1, 2}, {2, 4}, {3, 0}};
        for (int[] p : patterns) {
            ad.imageMode = p[0];
            assertEquals(p[1], data.getAdPatternType());
        }
        // Interaction types 1 stays 1, 2 and 4 both become 2, and 5 becomes 0.
        int[][] interactions = {{1, 1}, {2, 2}, {4, 2}, {5, 0}};
        for (int[] i : interactions) {
            ad.interactionType = i[0];
            assertEquals(i[1], data.getInteractionType());
        }
        // Null compliance info and a null image list give null results instead of exceptions.
        ad.complianceInfo = null;
        ad.imageInfoList = null;
        assertNull(data.getAppInfo());
        assertNull(data.getImageUrlList());
    }

    @Test
    public void showing() {
        TapFeedAd ad = ad(1, "file:/missing.png");
        // Giving adView a parent checks that bindMediaView moves it, because Android refuses to
        // add a view that already has a parent.
        ad.adView = new View(activity);
        FrameLayout oldParent = new FrameLayout(activity);
        oldParent.addView(ad.adView);
        TapNativeAdData data = loaded(ad);

        View rendered = new View(activity);
        WMNativeAdContainer container = new WMNativeAdContainer(activity);
        // The render is asked for a view of pattern type 2, since image mode 1 maps to 2, then
        // renders this data into it; the view ends up as the container's first child.
        data.connectAdToView(activity, container, new WMNativeAdRender() {
            @Override public View createView(Context context, int adPatternType) {
                events.add("create " + adPatternType);
                return rendered;
            }
            @Override public void renderAdView(View view, WMNativeAdData adData) {
                events.add(view == rendered && adData == data ? "render" : "wrong");
            }
        });
        assertEquals(Arrays.asList("create 2", "render"), events);
        assertSame(rendered, container.getChildAt(0));

        FrameLayout media = new FrameLayout(activity);
        // The ad's own view moves into the media layout and leaves its old parent empty.
        data.bindMediaView(activity, media);
        assertSame(media, ad.adView.getParent());
        assertEquals(0, oldParent.getChildCount());

        List<ImageView> images = Arrays.asList(new ImageView(activity), new ImageView(activity));
        // In image mode 1 only the first ImageView gets a drawable, and the second stays empty.
        data.bindImageViews(activity, images, android.R.drawable.ic_menu_gallery);
        assertTrue(images.get(0).getDrawable() != null);
        assertNull(images.get(1).getDrawable());
        // With image mode 2, bindImageViews leaves the given views untouched.
        ad.imageMode = 2;
        ImageView untouched = new ImageView(activity);
        data.bindImageViews(activity, Collections.singletonList(untouched), android.R.drawable.ic_menu_gallery);
        assertNull(untouched.getDrawable());
    }

    @Test
    public void interactionAndDownload() {
        TapFeedAd ad = ad(1);
        ad.complianceInfo = new ComplianceInfo("App", null, null, null, null, null);
        TapNativeAdData data = loaded(ad);
        data.setInteractionListener(recorder());
        // connectAdToView accepts a null container and a null render without failing.
        data.connectAdToView(activity, null, null);
        List<View> clickViews = Collections.singletonList(new View(activity));
        View download = new View(activity);
        // The application context is passed here, yet the ad records the activity, as the next
        // assert shows.
        data.bindViewForInteraction(activity.getApplicationContext(), new FrameLayout(activity), clickViews, clickViews, download);
        assertSame(activity, ad.registeredActivity);
        assertSame(clickViews, ad.clickViews);
        ad.interactionListener.onAdShow();
        ad.interactionListener.onAdClicked();
        // A click on the download view is recorded as a second "clicked".
        download.performClick();
        assertEquals(Arrays.asList("exposed", "clicked", "clicked"), events);

        // A download listener set after binding still reaches the ad's kept listener, named with
        // the compliance app name "App".
        data.setDownloadListener(new WMNativeAdData.AppDownloadListener() {
            @Override public void onDownloadActive(long total, long current, String appName) { events.add(current + "% " + appName); }
            @Override public void onDownloadFinished(long total, String appName) { events.add("done " + appName); }
            @Override public void onDownloadFailed(String appName) { events.add("failed " + appName); }
            @Override public void onInstalled(String appName) { events.add("installed " + appName); }
        });
        events.clear();
        // The 40 becomes current 40 of total 100, which the recorder prints as "40% App".
        ad.downloadListener.onDownloadProgress(40);
        ad.downloadListener.onDownloadComplete();
        assertEquals(Arrays.asList("40% App", "done App"), events);
    }

    @Test
    public void destroyDisposesAndStopsEvents() {
        TapFeedAd ad = ad(1);
        TapNativeAdData data = loaded(ad);
        data.setInteractionListener(recorder());
        data.bindViewForInteraction(activity, new FrameLayout(activity), new ArrayList<>(), new ArrayList<>(), null);
        // After destroy the ad is disposed, and its kept interaction listener no longer reaches
        // the recorder.
        data.destroy();
        assertTrue(ad.disposed);
        ad.interactionListener.onAdClicked();
        assertTrue(events.isEmpty());
    }
}
