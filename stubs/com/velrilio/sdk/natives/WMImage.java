// Stand-in for the ad-mediation SDK's image of a native ad.
package com.velrilio.sdk.natives;

public interface WMImage {
    String getImageUrl();
}
