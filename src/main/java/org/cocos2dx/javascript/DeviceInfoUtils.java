/*
 * Builds a device identifier string that always starts with "a", followed by a tag and the first
 * available value. The sources, in order, are the telephony device id (tag "imei"), the SIM serial
 * ("sn"), and a random UUID persisted in shared preferences ("id"). Every method reads the static
 * AppActivity._activity, so it must be set before any call.
 */
package org.cocos2dx.javascript;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.UUID;

public class DeviceInfoUtils {
    /**
     * Holds the last UUID read or generated; getUUID overwrites it from preferences on every call.
     */
    private static String uuid;

    public static String getIdentifierForIdentifier() {
        StringBuilder identifier = new StringBuilder("a");
        try {
            // Any exception here, e.g. a SecurityException when phone-state permission is missing,
            // falls through to the UUID path. With no device id and no serial, the result is "aid"
            // followed by the stored UUID.
            TelephonyManager tm = (TelephonyManager) AppActivity._activity.getSystemService(Context.TELEPHONY_SERVICE);
            @SuppressLint("MissingPermission")
            String imei = tm.getDeviceId();
            if (!TextUtils.isEmpty(imei)) {
                identifier.append("imei");
                identifier.append(imei);
                return identifier.toString();
            }

            @SuppressLint("MissingPermission")
            String sn = tm.getSimSerialNumber();
            if (!TextUtils.isEmpty(sn)) {
                identifier.append("sn");
                identifier.append(sn);
                return identifier.toString();
            }

            String uuid = getUUID();
            if (!TextUtils.isEmpty(uuid)) {
                identifier.append("id");
                identifier.append(uuid);
                return identifier.toString();
            }

        } catch (Exception e) {
            e.printStackTrace();
            identifier.append("id");
            identifier.append(getUUID());
        }

        return identifier.toString();
    }

    public static String getUUID() {
        SharedPreferences prefs = AppActivity._activity.getSharedPreferences("uuid", Context.MODE_PRIVATE);
        if (prefs != null) {
            uuid = prefs.getString("uuid", "");
        }
        // A UUID is generated and saved synchronously with commit only when none is stored, so
        // later calls and launches return the same value.
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            prefs.edit().putString("uuid", uuid).commit();
        }
        return uuid;
    }

    public static String getIMEI() {
        // Returns the same composite identifier as getIdentifierForIdentifier, prefix and tag
        // included, not a bare device id.
        return DeviceInfoUtils.getIdentifierForIdentifier();
    }
}
