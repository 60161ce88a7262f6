// Stand-in for the ad SDK's logger: it writes to android.util.Log.
package com.czhj.sdk.logger;

import android.util.Log;

public class SigmobLog {
    public static void i(String message) {
        Log.i("SigmobLog", message);
    }
}
