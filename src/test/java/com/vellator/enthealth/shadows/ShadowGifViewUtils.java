/*
 * Makes the GIF library's helper always answer false to both its loaders, so no native decoder is
 * called and the view falls back to plain ImageView behaviour.
 */
package com.vellator.enthealth.shadows;

import android.net.Uri;
import android.widget.ImageView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part for android-gif-drawable: its GIF decoder is a native Android library, which the
 * JVM can't load. Here a GifImageView declines the GIF, so it shows its resource as a plain
 * ImageView does (the library's own fallback for a resource that isn't a GIF).
 */
@Implements(className = "pl.droidsonroids.gif.GifViewUtils", isInAndroidSdk = false)
public class ShadowGifViewUtils {

    @Implementation
    protected static boolean setResource(ImageView view, boolean isSrc, int resId) {
        // False means the GIF was not taken, which leaves resId to be set the ordinary way.
        return false;
    }

    @Implementation
    protected static boolean setGifImageUri(ImageView imageView, Uri uri) {
        return false;
    }
}
