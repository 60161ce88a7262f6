package org.cocos2dx.javascript;

/**
 * Ids of this game with the SDKs. Both are placeholders: put the ids the SDK consoles give here.
 */
public class AppConfig {
    public static final String ToBid_placement_id = "tobid_placement_id";
    public static final String TapTap_Client_ID = "taptap_client_id";
}
