/** Stand-in for the Baidu Map SDK (com.baidu.mapapi), not served: an icon at a point, its bottom centre on the point. */
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {

    private static final float DEFAULT_RADIUS = 12f;

    private final LatLng mPosition;
    private final BitmapDescriptor mIcon;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    Marker(LatLng position, BitmapDescriptor icon) {
        mPosition = position;
        mIcon = icon;
        mPaint.setColor(0xFFE53935);
    }

    @Override
    void draw(Canvas canvas, Projection projection) {
        if (mPosition == null) return;
        PointF p = projection.toScreenF(mPosition);
        Bitmap bitmap = mIcon != null ? mIcon.getBitmap() : null;
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, p.x - bitmap.getWidth() / 2f, p.y - bitmap.getHeight(), null);
        } else {
            canvas.drawCircle(p.x, p.y - DEFAULT_RADIUS, DEFAULT_RADIUS, mPaint);
        }
    }
}
