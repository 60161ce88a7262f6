// Stand-in for the TapTap ad SDK's loader (an ad service): it keeps each request; a test answers
// through the kept listener as the ad network would.
package com.tapsdk.tapad;

import android.content.Context;

import java.util.List;

public class TapAdNative {
    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TapFeedAd> ads);
    }

    public final Context context;
    public String slotId;
    public FeedAdListener feedAdListener;

    public TapAdNative(Context context) {
        this.context = context;
    }

    public void loadFeedAd(String slotId, FeedAdListener listener) {
        this.slotId = slotId;
        feedAdListener = listener;
    }
}
