/** Stand-in for the Baidu Map SDK (com.baidu.mapapi), not served: describes a line. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public final class PolylineOptions extends OverlayOptions {

    private List<LatLng> mPoints;
    private int mWidth = 5;
    private int mColor = 0xFF000000;

    public PolylineOptions points(List<LatLng> points) {
        mPoints = points;
        return this;
    }

    /** pixels */
    public PolylineOptions width(int width) {
        mWidth = width;
        return this;
    }

    public PolylineOptions color(int color) {
        mColor = color;
        return this;
    }

    @Override
    Overlay createOverlay() {
        return new Polyline(mPoints, mWidth, mColor);
    }
}
