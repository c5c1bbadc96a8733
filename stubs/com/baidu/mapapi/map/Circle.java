/** Stand-in for the Baidu Map SDK (com.baidu.mapapi), not served: a circle of a radius in metres. */
package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import com.baidu.mapapi.model.LatLng;

public final class Circle extends Overlay {

    private final LatLng mCenter;
    private final int mRadius;
    private final Paint mFill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mStroke;

    Circle(LatLng center, int radius, int fillColor, Stroke stroke) {
        mCenter = center;
        mRadius = radius;
        mFill.setStyle(Paint.Style.FILL);
        mFill.setColor(fillColor);
        if (stroke != null) {
            mStroke = new Paint(Paint.ANTI_ALIAS_FLAG);
            mStroke.setStyle(Paint.Style.STROKE);
            mStroke.setStrokeWidth(stroke.strokeWidth);
            mStroke.setColor(stroke.color);
        } else {
            mStroke = null;
        }
    }

    @Override
    void draw(Canvas canvas, Projection projection) {
        if (mCenter == null) return;
        PointF p = projection.toScreenF(mCenter);
        float r = projection.metresToPixels(mCenter.latitude, mRadius);
        canvas.drawCircle(p.x, p.y, r, mFill);
        if (mStroke != null) {
            canvas.drawCircle(p.x, p.y, r, mStroke);
        }
    }
}
