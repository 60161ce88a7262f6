// Stand-in for the ad-mediation SDK's app and privacy information of a download ad.
package com.velrilio.sdk.natives;

public class WMNativePrivacyInfo implements WMNativeAdData.AppInfo {
    public final String appName, versionName, packageName, developerName, privacyUrl,
            description, permissionsUrl, functionDescUrl;
    public final long appSize;

    public WMNativePrivacyInfo(String appName, String versionName, long appSize, String packageName,
            String developerName, String privacyUrl, String description, String permissionsUrl,
            String functionDescUrl) {
        this.appName = appName;
        this.versionName = versionName;
        this.appSize = appSize;
        this.packageName = packageName;
        this.developerName = developerName;
        this.privacyUrl = privacyUrl;
        this.description = description;
        this.permissionsUrl = permissionsUrl;
        this.functionDescUrl = functionDescUrl;
    }
}
