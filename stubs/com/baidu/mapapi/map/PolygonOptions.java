/** Stand-in for the Baidu Map SDK (com.baidu.mapapi), not served: describes a filled area. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public final class PolygonOptions extends OverlayOptions {

    private List<LatLng> mPoints;
    private int mFillColor = 0xFF000000;

    public PolygonOptions points(List<LatLng> points) {
        mPoints = points;
        return this;
    }

    public PolygonOptions fillColor(int color) {
        mFillColor = color;
        return this;
    }

    @Override
    Overlay createOverlay() {
        return new Polygon(mPoints, mFillColor);
    }
}
