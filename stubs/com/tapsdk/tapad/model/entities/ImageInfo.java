// Stand-in for the TapTap ad SDK's image of a feed ad.
package com.tapsdk.tapad.model.entities;

public class ImageInfo {
    public final String imageUrl;

    public ImageInfo(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
