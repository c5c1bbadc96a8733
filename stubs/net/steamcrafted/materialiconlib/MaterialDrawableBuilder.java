/**
 * Stand-in for Material Icon Library (net.steamcrafted.materialiconlib), not served: builds an icon
 * drawable in one colour; the icons are drawn with paths (a disc with the play or pause sign cut out).
 */
package net.steamcrafted.materialiconlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public class MaterialDrawableBuilder {

    /**
     * Only two icons exist here; the library's IconValue lists the whole Material Design Icons
     * set, so any other icon name will not compile against this stub.
     */
    public enum IconValue {
        PLAY_CIRCLE,
        PAUSE_CIRCLE
    }

    private final Context mContext;
    private IconValue mIcon;
    private int mColor = Color.BLACK;

    private MaterialDrawableBuilder(Context context) {
        mContext = context;
    }

    public static MaterialDrawableBuilder with(Context context) {
        return new MaterialDrawableBuilder(context);
    }

    public MaterialDrawableBuilder setIcon(IconValue icon) {
        mIcon = icon;
        return this;
    }

    public MaterialDrawableBuilder setColor(int color) {
        mColor = color;
        return this;
    }

    public Drawable build() {
        if (mIcon == null) {
            throw new IllegalStateException("Icon not set. You must call setIcon()");
        }
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                mContext.getResources().getDisplayMetrics());
        return new IconDrawable(mIcon, mColor, size);
    }

    private static class IconDrawable extends Drawable {

        private final IconValue mIcon;
        private final int mSize;
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        IconDrawable(IconValue icon, int color, int size) {
            mIcon = icon;
            mSize = size;
            mPaint.setColor(color);
            mPaint.setStyle(Paint.Style.FILL);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            float side = Math.min(b.width(), b.height());
            float cx = b.exactCenterX();
            float cy = b.exactCenterY();
            // the 24x24 material grid: a disc of radius 10
            float unit = side / 24f;
            Path path = new Path();
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addCircle(cx, cy, 10 * unit, Path.Direction.CW);
            if (mIcon == IconValue.PLAY_CIRCLE) {
                path.moveTo(cx - 2 * unit, cy - 4.5f * unit);
                path.lineTo(cx + 4.5f * unit, cy);
                path.lineTo(cx - 2 * unit, cy + 4.5f * unit);
                path.close();
            } else {
                path.addRect(cx - 3 * unit, cy - 4 * unit, cx - 1 * unit, cy + 4 * unit, Path.Direction.CW);
                path.addRect(cx + 1 * unit, cy - 4 * unit, cx + 3 * unit, cy + 4 * unit, Path.Direction.CW);
            }
            canvas.drawPath(path, mPaint);
        }

        @Override
        public int getIntrinsicWidth() {
            return mSize;
        }

        @Override
        public int getIntrinsicHeight() {
            return mSize;
        }

        @Override
        public void setAlpha(int alpha) {
            mPaint.setAlpha(alpha);
            invalidateSelf();
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            mPaint.setColorFilter(colorFilter);
            invalidateSelf();
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
