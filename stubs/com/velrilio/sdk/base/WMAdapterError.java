// Stand-in for the ad-mediation SDK's adapter error.
package com.velrilio.sdk.base;

public class WMAdapterError {
    public final int code;
    public final String message;

    public WMAdapterError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
