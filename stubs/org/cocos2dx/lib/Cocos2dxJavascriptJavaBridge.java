// Stand-in for the Cocos engine's Java-to-JavaScript bridge: no JavaScript engine here.
package org.cocos2dx.lib;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Cocos2dxJavascriptJavaBridge {
    /** Each script handed to evalString, in order. */
    public static final List<String> scripts = new ArrayList<>();

    public static void evalString(String script) {
        Log.i("Cocos2dxJavascriptJavaBridge", script);
        scripts.add(script);
    }
}
