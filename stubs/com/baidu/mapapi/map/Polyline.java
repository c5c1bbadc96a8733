/** Stand-in for the Baidu Map SDK (com.baidu.mapapi), not served: a line through points. */
package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class Polyline extends Overlay {

    private final List<LatLng> mPoints;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    Polyline(List<LatLng> points, int width, int color) {
        mPoints = points != null ? new ArrayList<>(points) : new ArrayList<LatLng>();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(width);
        mPaint.setColor(color);
    }

    @Override
    void draw(Canvas canvas, Projection projection) {
        // A null or too short point list just draws nothing in this stub, while the SDK's
        // PolylineOptions.points throws IllegalArgumentException for fewer than two points.
        if (mPoints.size() < 2) return;
        Path path = new Path();
        for (int i = 0; i < mPoints.size(); i++) {
            PointF p = projection.toScreenF(mPoints.get(i));
            if (i == 0) path.moveTo(p.x, p.y);
            else path.lineTo(p.x, p.y);
        }
        canvas.drawPath(path, mPaint);
    }
}
