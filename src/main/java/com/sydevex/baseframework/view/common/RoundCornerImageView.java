/*
 * Clips an image view to a rounded rectangle with a fixed 6 dp radius, converted to pixels once at
 * construction; onDraw rebuilds the clip path from the current width and height before letting the
 * image draw.
 */
package com.sydevex.baseframework.view.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆角图片（聊天图片等），圆角半径为 6dp。
 */
public class RoundCornerImageView extends AppCompatImageView {

    private final float mRadius;
    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();

    public RoundCornerImageView(Context context) {
        this(context, null);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Density converts dp to px; for example a density of 3 gives an 18 px radius, which then
        // stays fixed for the view's life.
        mRadius = 6 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mRect.set(0, 0, getWidth(), getHeight());
        mClipPath.reset();
        mClipPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
