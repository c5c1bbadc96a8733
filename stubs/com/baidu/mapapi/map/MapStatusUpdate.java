/** Stand-in for the Baidu Map SDK (com.baidu.mapapi), not served: a change of map centre and zoom, either to a given
 * status or to fit a box into a size in pixels.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdate {

    private final MapStatus mStatus;
    private final LatLngBounds mBounds;
    private final int mWidth;
    private final int mHeight;

    MapStatusUpdate(MapStatus status) {
        this(status, null, 0, 0);
    }

    MapStatusUpdate(LatLngBounds bounds, int width, int height) {
        this(null, bounds, width, height);
    }

    private MapStatusUpdate(MapStatus status, LatLngBounds bounds, int width, int height) {
        mStatus = status;
        mBounds = bounds;
        mWidth = width;
        mHeight = height;
    }

    /** The status that results from applying this update to current. */
    MapStatus apply(MapStatus current) {
        if (mStatus != null) {
            LatLng target = mStatus.target != null ? mStatus.target : current.target;
            float zoom = Float.isNaN(mStatus.zoom) ? current.zoom : Projection.clampZoom(mStatus.zoom);
            return new MapStatus(target, zoom);
        }
        if (mBounds == null) {
            return current;
        }
        LatLng center = mBounds.getCenter();
        double spanX = Math.abs(Projection.mercatorX(mBounds.northeast.longitude) - Projection.mercatorX(mBounds.southwest.longitude));
        double spanY = Math.abs(Projection.mercatorY(mBounds.northeast.latitude) - Projection.mercatorY(mBounds.southwest.latitude));
        float zoom = current.zoom;
        if ((spanX > 0 || spanY > 0) && mWidth > 0 && mHeight > 0) {
            // world size (px) that makes the box fill the size in the tighter direction
            double world = Math.min(spanX > 0 ? mWidth / spanX : Double.MAX_VALUE,
                    spanY > 0 ? mHeight / spanY : Double.MAX_VALUE);
            zoom = Projection.clampZoom((float) (Math.log(world / Projection.TILE_SIZE) / Math.log(2)));
        }
        return new MapStatus(center, zoom);
    }
}
