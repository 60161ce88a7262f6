/*
 * Receives feed-ad load results for one slot and reports them to the adapter. An error becomes a
 * load failure. A non-empty result stores the first ad on the adapter and wraps it as native ad
 * data. For bidding type 1 it reports a bid price, then it signals load success.
 */
package com.velrilio.taptap;

import com.czhj.sdk.logger.SigmobLog;
import com.tapsdk.tapad.TapAdNative;
import com.tapsdk.tapad.TapFeedAd;
import com.velrilio.sdk.WindMillError;
import com.velrilio.sdk.base.WMAdapterError;
import com.velrilio.sdk.models.BidPrice;

import java.util.List;
import java.util.Map;

public final class TapFeedAdLoadListener implements TapAdNative.FeedAdListener {
    public final TpNSAdapter adapter;
    public final String slotId;

    public TapFeedAdLoadListener(TpNSAdapter adapter, String slotId) {
        this.adapter = adapter;
        this.slotId = slotId;
    }

    @Override
    public final void onError(int code, String message) {
        SigmobLog.i(this.adapter.adConfig.getClass().getSimpleName() + " onError " + code + ":" + message);
        adapter.callLoadFail(new WMAdapterError(code, message));
    }

    @Override
    public final void onFeedAdLoad(List<TapFeedAd> list) {
        SigmobLog.i(this.adapter.adConfig.getClass().getSimpleName() + " onFeedAdLoad:" + list);
        // A null or empty list counts as a failure, reported with the generic adapter load error
        // code and the slot id in the message.
        if (list != null && !list.isEmpty()) {
            this.adapter.isReady = true;
            // Only the first ad is kept; the rest of the list is not used.
            this.adapter.feedAd = list.get(0);
            this.adapter.nativeAdData = new TapNativeAdData(this.adapter.tapAdNative, this.adapter.feedAd, this.adapter.adConfig.getChannelId());
            // bidding type 1: report the price carried in the ad's extra info
            if (this.adapter.getBiddingType() == 1) {
                // Defaults to "0" when the extra-info map or its bid_price entry is absent. Any
                // non-null value becomes text through String.valueOf, e.g. an Integer 150 becomes
                // "150".
                String bidPrice = "0";
                Map<String, Object> map = this.adapter.feedAd.getMediaExtraInfo();
                if (map != null) {
                    Object price = map.get("bid_price");
                    if (price != null) {
                        bidPrice = String.valueOf(price);
                    }
                }
                this.adapter.callLoadBiddingSuccess(new BidPrice(bidPrice));

            }
            // For bidding type 1, callLoadBiddingSuccess has already run, so both callbacks fire
            // in that order.
            this.adapter.callLoadSuccess();
        } else {
            this.adapter.callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), "list is null or size be 0 " + slotId));
        }
    }
}
