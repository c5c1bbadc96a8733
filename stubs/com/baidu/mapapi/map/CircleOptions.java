/** Stand-in for the Baidu Map SDK (com.baidu.mapapi), not served: describes a circle. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class CircleOptions extends OverlayOptions {

    private LatLng mCenter;
    private int mRadius;
    private int mFillColor = 0xFF000000;
    private Stroke mStroke;

    public CircleOptions center(LatLng center) {
        mCenter = center;
        return this;
    }

    /** metres */
    public CircleOptions radius(int radius) {
        mRadius = radius;
        return this;
    }

    public CircleOptions fillColor(int color) {
        mFillColor = color;
        return this;
    }

    public CircleOptions stroke(Stroke stroke) {
        mStroke = stroke;
        return this;
    }

    @Override
    Overlay createOverlay() {
        return new Circle(mCenter, mRadius, mFillColor, mStroke);
    }
}
