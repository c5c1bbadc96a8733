/** Stand-in for the Baidu Map SDK (com.baidu.mapapi), not served: makes icons from app resources,
 * with the context kept by SDKInitializer (or the first MapView).
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.baidu.mapapi.SDKInitializer;

public final class BitmapDescriptorFactory {

    private static final int DEFAULT_SIZE = 48;

    private BitmapDescriptorFactory() {
    }

    /** Null when there is no context yet or the resource gives no image. */
    public static BitmapDescriptor fromResource(int resId) {
        Context context = SDKInitializer.getContext();
        if (context == null) {
            return null;
        }
        try {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
            if (bitmap == null) {
                // Not a bitmap file (shape, vector, layer list): draw the drawable instead.
                Drawable drawable = context.getResources().getDrawable(resId, context.getTheme());
                if (drawable == null) {
                    return null;
                }
                int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : DEFAULT_SIZE;
                int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : DEFAULT_SIZE;
                bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                drawable.setBounds(0, 0, w, h);
                drawable.draw(canvas);
            }
            return new BitmapDescriptor(bitmap);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
