/** Stand-in for the Baidu Map SDK (com.baidu.mapapi), not served: turns points into screen pixels with a
 * Web-Mercator projection around the map centre (world width 256 * 2^zoom px).
 */
package com.baidu.mapapi.map;

import android.graphics.Point;
import android.graphics.PointF;

import com.baidu.mapapi.model.LatLng;

public final class Projection {

    static final double TILE_SIZE = 256;
    static final float MIN_ZOOM = 4f;
    static final float MAX_ZOOM = 21f;
    private static final double MAX_LAT = 85.05112878;
    private static final double EARTH_CIRCUMFERENCE = 2 * Math.PI * 6378137.0;

    private final MapStatus mStatus;
    private final int mWidth;
    private final int mHeight;

    Projection(MapStatus status, int width, int height) {
        mStatus = status;
        mWidth = width;
        mHeight = height;
    }

    public Point toScreenLocation(LatLng latLng) {
        PointF p = toScreenF(latLng);
        return new Point(Math.round(p.x), Math.round(p.y));
    }

    PointF toScreenF(LatLng latLng) {
        double world = worldSize(mStatus.zoom);
        double dx = (mercatorX(latLng.longitude) - mercatorX(mStatus.target.longitude)) * world;
        double dy = (mercatorY(latLng.latitude) - mercatorY(mStatus.target.latitude)) * world;
        return new PointF((float) (mWidth / 2.0 + dx), (float) (mHeight / 2.0 + dy));
    }

    /** Length on screen of a distance in metres at the given latitude. */
    float metresToPixels(double latitude, double metres) {
        double metresPerPixel = EARTH_CIRCUMFERENCE * Math.cos(Math.toRadians(latitude)) / worldSize(mStatus.zoom);
        return (float) (metres / metresPerPixel);
    }

    static double worldSize(float zoom) {
        return TILE_SIZE * Math.pow(2, zoom);
    }

    /** 0 at 180 W, 1 at 180 E */
    static double mercatorX(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    /** 0 at the northern limit, 1 at the southern */
    static double mercatorY(double latitude) {
        double lat = Math.max(-MAX_LAT, Math.min(MAX_LAT, latitude));
        double sin = Math.sin(Math.toRadians(lat));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }
}
