// Stand-in for the ad SDK's image loader: a small working one. The placeholder shows first, the
// URL is loaded off the main thread, then the bitmap shows, or the error image on failure.
package com.czhj.sdk.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageManager {
    private static final ExecutorService loader = Executors.newSingleThreadExecutor();

    private String url;
    private int placeholder;
    private int error;

    public static ImageManager with(Context context) {
        return new ImageManager();
    }

    public ImageManager load(String url) {
        this.url = url;
        return this;
    }

    public ImageManager placeholder(int resId) {
        placeholder = resId;
        return this;
    }

    public ImageManager error(int resId) {
        error = resId;
        return this;
    }

    public void into(ImageView view) {
        if (placeholder != 0) {
            view.setImageResource(placeholder);
        }
        String url = this.url;
        int error = this.error;
        loader.execute(() -> {
            Bitmap bitmap = null;
            try (InputStream in = new URL(url).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                // shown as the error image below
            }
            Bitmap loaded = bitmap;
            view.post(() -> {
                if (loaded != null) {
                    view.setImageBitmap(loaded);
                } else if (error != 0) {
                    view.setImageResource(error);
                }
            });
        });
    }
}
