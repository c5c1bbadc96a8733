/*
 * Receives the Bitmap that IMap.snapshotScope produces for a requested screen rectangle.
 */
package com.sydevex.baseframework.common.map.listener;

import android.graphics.Bitmap;

public interface ISnapShotListener {
    public void onSnapshotReady(Bitmap bitmap);
}
