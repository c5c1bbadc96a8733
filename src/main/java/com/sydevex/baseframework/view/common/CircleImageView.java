/*
 * Clips the image view's drawing to a circle centred in the view whose diameter is the shorter
 * side, so whatever the superclass onDraw draws shows only inside that circle.
 */
package com.sydevex.baseframework.view.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆形图片（头像等）：把图片裁剪成以 view 中心为圆心、短边为直径的圆。
 */
public class CircleImageView extends AppCompatImageView {

    private final Path mClipPath = new Path();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // Before the view has a size there is nothing to clip to, so it draws unclipped.
        if (w == 0 || h == 0) {
            super.onDraw(canvas);
            return;
        }
        mClipPath.reset();
        // For a 200 by 100 view the circle sits at (100, 50) with radius 50.
        mClipPath.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        // Saving and restoring around the clip keeps it from affecting anything drawn on this
        // canvas afterwards.
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
