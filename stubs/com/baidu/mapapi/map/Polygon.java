/** Stand-in for the Baidu Map SDK (com.baidu.mapapi), not served: a filled area inside points. */
package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class Polygon extends Overlay {

    private final List<LatLng> mPoints;
    private final Paint mFill = new Paint(Paint.ANTI_ALIAS_FLAG);

    Polygon(List<LatLng> points, int fillColor) {
        mPoints = points != null ? new ArrayList<>(points) : new ArrayList<LatLng>();
        mFill.setStyle(Paint.Style.FILL);
        mFill.setColor(fillColor);
    }

    @Override
    void draw(Canvas canvas, Projection projection) {
        // A null or too short point list just draws nothing in this stub, while the SDK's
        // PolygonOptions.points throws IllegalArgumentException for fewer than three points.
        if (mPoints.size() < 3) return;
        Path path = new Path();
        for (int i = 0; i < mPoints.size(); i++) {
            PointF p = projection.toScreenF(mPoints.get(i));
            if (i == 0) path.moveTo(p.x, p.y);
            else path.lineTo(p.x, p.y);
        }
        path.close();
        canvas.drawPath(path, mFill);
    }
}
