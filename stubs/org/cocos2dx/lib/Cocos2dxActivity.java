// Stand-in for the Cocos engine's activity: no engine or GL view here.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Cocos2dxActivity extends Activity {
    /** Queues the runnable on the main thread, where this stand-in's "GL thread" runs. */
    public void runOnGLThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
