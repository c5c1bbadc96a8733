/*
 * Keeps the base shadow's record of scanned paths, then reports each path to the listener on a new
 * thread with a made-up media uri. The ids come from one static counter shared by all calls, so
 * they keep increasing from call to call.
 */
package com.vellator.enthealth.shadows;

import android.content.ContentUris;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The host's part for the media scanner: Robolectric's keeps the paths and never calls back. Here,
 * as on a phone, the listener hears of each scanned path with its media uri, off the main thread.
 */
@Implements(MediaScannerConnection.class)
public class ShadowScanningMediaScanner extends ShadowMediaScannerConnection {

    private static final AtomicLong SCANNED = new AtomicLong();

    @Implementation
    protected static void scanFile(Context context, final String[] paths, String[] mimeTypes,
                                   final MediaScannerConnection.OnScanCompletedListener callback) {
        ShadowMediaScannerConnection.scanFile(context, paths, mimeTypes, callback);
        // With no paths or no listener there is nothing to report, so only the base shadow's
        // record is kept.
        if (paths == null || callback == null) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (String path : paths) {
                    // For example, the first path of the first call gets id 1 appended to the
                    // external files uri, and the next path gets id 2.
                    Uri uri = ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), SCANNED.incrementAndGet());
                    callback.onScanCompleted(path, uri);
                }
            }
        }).start();
    }
}
