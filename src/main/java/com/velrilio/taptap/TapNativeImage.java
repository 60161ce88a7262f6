package com.velrilio.taptap;

import com.tapsdk.tapad.model.entities.ImageInfo;
import com.velrilio.sdk.natives.WMImage;

/**
 * One of the feed ad's images as the mediation SDK sees it.
 */
public final class TapNativeImage implements WMImage {
    public final ImageInfo imageInfo;

    public TapNativeImage(ImageInfo imageInfo) {
        this.imageInfo = imageInfo;
    }

    @Override
    public String getImageUrl() {
        return imageInfo.imageUrl;
    }
}
